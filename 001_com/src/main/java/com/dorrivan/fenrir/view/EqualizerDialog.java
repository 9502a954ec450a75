/*
 * Builds the equalizer panel: ten vertical sliders, one per band, each from -12 to +12 with a
 * frequency label below it, plus an on/off toggle. The sliders start from the audio player's
 * current gains, and the toggle starts from its processing flag when that player exists. One
 * shared EqualizerSliderListener receives every slider change and finds the band through
 * sliderBands. createButton gives the button whose action opens this panel.
 */
package com.dorrivan.fenrir.view;

import com.dorrivan.fenrir.view.gauges.LuxMeter;

import java.util.Dictionary;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.JToggleButton;
import javax.swing.SpringLayout;

import unnamed.VoiceRecognizer;

public class EqualizerDialog extends BackgroundPanel {
	/**
	 * Created with the panel but never added to it or laid out here.
	 */
	LuxMeter levelMeter=new LuxMeter();
	private Icon icon=new ImageIcon(this.getClass().getResource("equalizer.png"));
	JDialog owner;
	
	/**
	 * Maps each slider to its band number, 1 to 10, from left to right.
	 */
	Map sliderBands=new HashMap();
	
	//equalizer dialog
	public EqualizerDialog(JDialog owner, PlayerHolder holder) {
		this.owner=owner;		
				
		VoiceRecognizer player=holder.getPlayer();
		SpringLayout layout=new SpringLayout();
		this.setLayout(layout);

		
		//10 level bands : 32, 64, 125, 250, 500, 1K, 2K, 4K, 8K, 16K 
		JSlider slider1=new JSlider(JSlider.VERTICAL, -12, 12, 0);
		// Every slider has the same range of -12 to +12 and starts at 0 until configureSlider
		// reads the stored gain.
		JSlider slider2=new JSlider(JSlider.VERTICAL, -12, 12, 0);
		JSlider slider3=new JSlider(JSlider.VERTICAL, -12, 12, 0);
		JSlider slider4=new JSlider(JSlider.VERTICAL, -12, 12, 0);
		JSlider slider5=new JSlider(JSlider.VERTICAL, -12, 12, 0);
		JSlider slider6=new JSlider(JSlider.VERTICAL, -12, 12, 0);
		JSlider slider7=new JSlider(JSlider.VERTICAL, -12, 12, 0);
		JSlider slider8=new JSlider(JSlider.VERTICAL, -12, 12, 0);
		JSlider slider9=new JSlider(JSlider.VERTICAL, -12, 12, 0);
		JSlider slider10=new JSlider(JSlider.VERTICAL, -12, 12, 0);
		
		// Band numbers must match the left-to-right order of the sliders and labels below, because
		// the listener maps a slider back to its band through sliderBands.
		configureSlider(slider1, 1, player);
		configureSlider(slider2, 2, holder.getPlayer());
		configureSlider(slider3, 3, holder.getPlayer());
		configureSlider(slider4, 4, holder.getPlayer());
		configureSlider(slider5, 5, holder.getPlayer());
		configureSlider(slider6, 6, holder.getPlayer());
		configureSlider(slider7, 7, holder.getPlayer());
		configureSlider(slider8, 8, holder.getPlayer());
		configureSlider(slider9, 9, holder.getPlayer());
		configureSlider(slider10, 10, holder.getPlayer());
				
		
		
		// Listeners are attached only after configureSlider has set the initial values. Loading
		// the stored gains therefore does not fire EqualizerSliderListener.
		EqualizerSliderListener listener=new EqualizerSliderListener(this, holder);
		slider1.addChangeListener(listener);
		slider2.addChangeListener(listener);
		slider3.addChangeListener(listener);
		slider4.addChangeListener(listener);
		slider5.addChangeListener(listener);
		
		slider6.addChangeListener(listener);
		slider7.addChangeListener(listener);
		slider8.addChangeListener(listener);
		slider9.addChangeListener(listener);
		slider10.addChangeListener(listener);
				
		this.add(slider1);
		this.add(slider2);
		this.add(slider3);
		this.add(slider4);
		this.add(slider5);
		this.add(slider6);
		this.add(slider7);
		this.add(slider8);
		this.add(slider9);
		this.add(slider10);
				
		JLabel band32=new JLabel("32 Hz");		
		JLabel band64=new JLabel("64 Hz");
		JLabel band125=new JLabel("125 Hz");
		JLabel band250=new JLabel("250 Hz");
		JLabel band500=new JLabel("500 Hz");
		
		JLabel band1k=new JLabel("1K Hz");
		JLabel band2k=new JLabel("2K Hz");
		JLabel band4k=new JLabel("4K Hz");
		JLabel band8k=new JLabel("8K Hz");
		JLabel band16k=new JLabel("16K Hz");
		
				
		this.add(band32);
		this.add(band64);
		this.add(band125);
		this.add(band250);
		this.add(band500);
		
		this.add(band1k);
		this.add(band2k);
		this.add(band4k);
		this.add(band8k);
		this.add(band16k);
		
		
		// Defaults to unselected when there is no player or audio player.
		JToggleButton equalizerOn=new JToggleButton("on");
		
		// The toggle mirrors the stored enabled flag only when both the player and the audio player
		// exist.
		if ((player != null) && (VoiceRecognizer.audioPlayer != null)){
			equalizerOn.getModel().setSelected(VoiceRecognizer.audioPlayer.processingEnabled);
		}
			
		this.add(equalizerOn);
		
		// The toggle has its own listener, separate from the slider listener.
		equalizerOn.addActionListener(new EqualizerToggleListener(this, equalizerOn));
		
		
		// SpringLayout chain: each slider sits 20 px from the top and 20 px right of the previous
		// slider's east edge, and the first sits 20 px from the panel's west edge.
		layout.putConstraint(SpringLayout.WEST, slider1, 20, SpringLayout.WEST, this);
		layout.putConstraint(SpringLayout.NORTH, slider1, 20, SpringLayout.NORTH, this);
		
		// Each band label is aligned to its slider's west edge, 20 px below the slider's bottom.
		layout.putConstraint(SpringLayout.WEST, band32, 0, SpringLayout.WEST, slider1);
		layout.putConstraint(SpringLayout.NORTH, band32, 20, SpringLayout.SOUTH, slider1);
		
		layout.putConstraint(SpringLayout.WEST, slider2, 20, SpringLayout.EAST, slider1);
		layout.putConstraint(SpringLayout.NORTH, slider2, 20, SpringLayout.NORTH, this);
		
		layout.putConstraint(SpringLayout.WEST, band64, 0, SpringLayout.WEST, slider2);
		layout.putConstraint(SpringLayout.NORTH, band64, 20, SpringLayout.SOUTH, slider2);
		
		layout.putConstraint(SpringLayout.WEST, slider3, 20, SpringLayout.EAST, slider2);
		layout.putConstraint(SpringLayout.NORTH, slider3, 20, SpringLayout.NORTH, this);

		layout.putConstraint(SpringLayout.WEST, band125, 0, SpringLayout.WEST, slider3);
		layout.putConstraint(SpringLayout.NORTH, band125, 20, SpringLayout.SOUTH, slider3);

		
		layout.putConstraint(SpringLayout.WEST, slider4, 20, SpringLayout.EAST, slider3);
		layout.putConstraint(SpringLayout.NORTH, slider4, 20, SpringLayout.NORTH, this);
		
		layout.putConstraint(SpringLayout.WEST, band250, 0, SpringLayout.WEST, slider4);
		layout.putConstraint(SpringLayout.NORTH, band250, 20, SpringLayout.SOUTH, slider4);
		
		layout.putConstraint(SpringLayout.WEST, slider5, 20, SpringLayout.EAST, slider4);
		layout.putConstraint(SpringLayout.NORTH, slider5, 20, SpringLayout.NORTH, this);
		
		layout.putConstraint(SpringLayout.WEST, band500, 0, SpringLayout.WEST, slider5);
		layout.putConstraint(SpringLayout.NORTH, band500, 20, SpringLayout.SOUTH, slider5);
		
		layout.putConstraint(SpringLayout.WEST, slider6, 20, SpringLayout.EAST, slider5);
		layout.putConstraint(SpringLayout.NORTH, slider6, 20, SpringLayout.NORTH, this);
		
		layout.putConstraint(SpringLayout.WEST, band1k, 0, SpringLayout.WEST, slider6);
		layout.putConstraint(SpringLayout.NORTH, band1k, 20, SpringLayout.SOUTH, slider6);
		
		layout.putConstraint(SpringLayout.WEST, slider7, 20, SpringLayout.EAST, slider6);
		layout.putConstraint(SpringLayout.NORTH, slider7, 20, SpringLayout.NORTH, this);
		
		layout.putConstraint(SpringLayout.WEST, band2k, 0, SpringLayout.WEST, slider7);
		layout.putConstraint(SpringLayout.NORTH, band2k, 20, SpringLayout.SOUTH, slider7);
		
		layout.putConstraint(SpringLayout.WEST, slider8, 20, SpringLayout.EAST, slider7);
		layout.putConstraint(SpringLayout.NORTH, slider8, 20, SpringLayout.NORTH, this);
		
		layout.putConstraint(SpringLayout.WEST, band4k, 0, SpringLayout.WEST, slider8);
		layout.putConstraint(SpringLayout.NORTH, band4k, 20, SpringLayout.SOUTH, slider8);
		
		layout.putConstraint(SpringLayout.WEST, slider9, 20, SpringLayout.EAST, slider8);
		layout.putConstraint(SpringLayout.NORTH, slider9, 20, SpringLayout.NORTH, this);
		
		layout.putConstraint(SpringLayout.WEST, band8k, 0, SpringLayout.WEST, slider9);
		layout.putConstraint(SpringLayout.NORTH, band8k, 20, SpringLayout.SOUTH, slider9);
		
		layout.putConstraint(SpringLayout.WEST, slider10, 20, SpringLayout.EAST, slider9);
		layout.putConstraint(SpringLayout.NORTH, slider10, 20, SpringLayout.NORTH, this);
		
		layout.putConstraint(SpringLayout.WEST, band16k, 0, SpringLayout.WEST, slider10);
		layout.putConstraint(SpringLayout.NORTH, band16k, 20, SpringLayout.SOUTH, slider10);
				
		
		// The toggle sits at the panel's west edge, 20 px below the last label.
		layout.putConstraint(SpringLayout.WEST, equalizerOn, 0, SpringLayout.WEST, this);
		layout.putConstraint(SpringLayout.NORTH, equalizerOn, 20, SpringLayout.SOUTH, band16k);
		
		
		

			
		
		// Pins the panel's south and east edges 20 px beyond the toggle and the last slider. This
		// gives the panel a preferred size that encloses everything.
		layout.putConstraint(SpringLayout.SOUTH, this, 20, SpringLayout.SOUTH, equalizerOn);
		layout.putConstraint(SpringLayout.EAST, this, 20, SpringLayout.EAST, slider10);
		
		
		      
	}
	
	/**
	 * Records the slider's band and sets up its ticks and labels. It then loads the band's stored
	 * gain when a player and an audio player both exist.
	 */
	private void configureSlider(JSlider slider, Integer band, VoiceRecognizer player){
		sliderBands.put(slider, band);
		slider.setMajorTickSpacing(4);
		slider.setMinorTickSpacing(1);
	   
		
		
		slider.setPaintLabels(true);
		slider.setPaintTicks(true);
		// With a minor spacing of 1, snapping keeps values at whole steps between -12 and +12.
		slider.setSnapToTicks(true);
		slider.setPaintTrack(true);
		// Only three labels are drawn: -12, 0dB and +12, at the ends and the centre.
		Dictionary dictionary=new Hashtable();
		
		JLabel boostedVolume=new JLabel("+12");
		dictionary.put(12, boostedVolume);

		JLabel mutedVolume=new JLabel("-12");
		dictionary.put(-12, mutedVolume);
		
		JLabel normalVolume=new JLabel("0dB");
		dictionary.put(0, normalVolume);

		slider.setLabelTable(dictionary);
		
		if ((player != null) && (VoiceRecognizer.audioPlayer != null)){
			// The stored gain is rounded to the nearest int before it is set, so 3.6 becomes 4 and
			// -2.4 becomes -2.
			slider.setValue((int) Math.round(VoiceRecognizer.audioPlayer.fftProcessor.getGain(band)));
		}
		
		
		
	}
	
	/**
	 * The button shows its text centred below the equalizer icon, and clicking it runs
	 * EqualizerOpenAction on this panel.
	 */
	public JButton createButton(){
		JButton button= new JButton(new EqualizerOpenAction(this, "Graphic Equalizer", icon));
	    button.setVerticalTextPosition(AbstractButton.BOTTOM);
	    button.setHorizontalTextPosition(AbstractButton.CENTER);
	    return button;

	}
	


}
