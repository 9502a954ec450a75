package com.dorrivan.fenrir.view;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.sound.sampled.FloatControl;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import com.dorrivan.fenrir.util.ImageLoader;
import com.dorrivan.fenrir.widgets.KSlider;
import com.dorrivan.fenrir.widgets.SliderValueListener;

import unnamed.VoiceRecognizer;

/**
 * The transport: previous, play/pause, next, seek forward, shuffle and refresh buttons, and the
 * volume slider that LuxView places under it.
 */
public class PlaybackControls extends JPanel implements ActionListener {

	VoiceRecognizer player;
	KSlider volumeSlider = new KSlider();
	SliderValueListener volumeListener;
	JButton previousButton = new IconButton("Previous");
	JButton playButton = new IconButton("Play/Pause");
	JButton nextButton = new IconButton("Next");
	JButton seekButton = new IconButton("Seek");
	JButton shuffleButton = new IconButton("Shuffle");
	JButton refreshButton = new IconButton(new RefreshAction(this, "Refresh"));

	PlaybackControls(VoiceRecognizer player) {
		super(new FlowLayout(FlowLayout.LEFT, 0, 0));
		this.player = player;
		setOpaque(false);
		previousButton.addActionListener(this);
		playButton.addActionListener(new PlaybackListener(this));
		nextButton.addActionListener(new PlayerDelegateListener(this));
		seekButton.addActionListener(new SeekForwardListener(this));
		shuffleButton.addActionListener(this);
		for (JButton button : new JButton[] { previousButton, playButton, nextButton, seekButton, shuffleButton, refreshButton }) {
			button.setFocusable(false);
			FontManager.addComponent(button);
			add(button);
		}
		// Until a line's gain control arrives, the slider sets the volume of the other players.
		volumeSlider.setValueListener(new VolumeSliderListener(this));
	}

	/**
	 * Previous plays the previous song of the current playlist; shuffle puts every view in a new
	 * random order. Both do nothing without a player.
	 */
	public void actionPerformed(ActionEvent event) {
		if (player == null) {
			return;
		}
		if (event.getSource() == previousButton) {
			player.playPrevious();
		} else {
			player.resetOrdering();
		}
	}

	public void setPlayer(VoiceRecognizer player) {
		this.player = player;
	}

	/**
	 * The slider is attached to the new line's gain on the event thread.
	 */
	public void updateControl(FloatControl control) {
		SwingUtilities.invokeLater(new VolumeUpdater(this, control));
	}

	public void volumeUp() {
		volumeSlider.setValue(Math.min(1000, volumeSlider.getValue() + 100));
	}

	public void volumeDown() {
		volumeSlider.setValue(Math.max(0, volumeSlider.getValue() - 100));
	}

	/**
	 * Bends the 0 to 1000 slider scale so that the upper part of the slider changes the gain
	 * less: 0 and 1000 stay, 250 gives 500.
	 */
	public static int scaleVolume(int value) {
		return (int) Math.sqrt(value * 1000.0);
	}

	/**
	 * The buttons take the images transport/previous.png, play, next, seek, shuffle and refresh,
	 * with their rollover and down variants.
	 */
	public void applyIcons(ImageLoader loader) {
		SearchTypeBar.applyIcons(loader, previousButton, "transport/previous");
		SearchTypeBar.applyIcons(loader, playButton, "transport/play");
		SearchTypeBar.applyIcons(loader, nextButton, "transport/next");
		SearchTypeBar.applyIcons(loader, seekButton, "transport/seek");
		SearchTypeBar.applyIcons(loader, shuffleButton, "transport/shuffle");
		SearchTypeBar.applyIcons(loader, refreshButton, "transport/refresh");
	}
}
