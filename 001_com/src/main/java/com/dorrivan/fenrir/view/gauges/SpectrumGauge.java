/*
 * Spectrum display whose drawing is delegated to a swappable Style. onFrame runs each audio frame
 * through FFT, turns the result into 32 integer log levels and running peaks, and repaints; the
 * current Style then draws those arrays. Clicks cycle the style through horizontal, history and
 * bar, and applySkin loads skin icons into the current style and the shared microphone icons.
 */
package com.dorrivan.fenrir.view.gauges;

import com.dorrivan.fenrir.util.FFT;
import com.dorrivan.fenrir.util.ImageLoader;
import com.dorrivan.fenrir.view.FileLoadable;
import com.sellerix.rec.AudioDataListener;

import edu.cmu.sphinx.frontend.h;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.io.File;
import java.util.LinkedList;
import java.util.Queue;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class SpectrumGauge extends JComponent implements FileLoadable,AudioDataListener {

	protected Shape clipShape;
	
	protected final int centerY = 30;
	protected boolean microphoneOn = false;
	protected boolean musicOn = false;
	
    protected FFT extractor = new FFT();
	final int barCount = 32;
	protected int[] levels = new int[barCount];	
	protected int[] peaks = new int[barCount];

	Style style = new HorizontalStyle();
	Queue styles = new LinkedList();
	
	public SpectrumGauge() {
		super();
		styles.add(new HistoryStyle());
		styles.add(new BarStyle());
		addMouseListener(new StyleCycler(this));
		style.initComponent(this);
	}
	
	double lastValue = 0.0;
	long lastPeakReset = 0;
	Long lastActiveTime = 0L;

	@Override
    protected void paintComponent(Graphics g) {
    		Graphics2D g2d = (Graphics2D)g;
            style .paint(this,  g2d);
    }
	
     @Override
	public boolean contains(int x, int y) {
    	return clipShape.contains(x, y);
	}

	public void setMicrophoneOn(boolean microphoneOn) {
		this.microphoneOn = microphoneOn;
		repaint();
	}
	public void setMusicOn(boolean musicOn) {
		this.musicOn = musicOn;
		repaint();
	}
	boolean enabled = true;
	public void setProcessing(boolean enabled) {
		this.enabled = enabled;
		
	}
	public void onFrame(h data) {
		if (!enabled)
					return;
		try {
			edu.cmu.sphinx.frontend.c feature = (edu.cmu.sphinx.frontend.c) extractor.process(data);
			double[] featureVec = feature.a();

			// Band 0 is the log of the first value. Band i reads index i*(length/32) and stores
			// the log of that index times the value, so with 512 values band 3 stores (int)
			// ln(48*v) for the value at 48.
			levels[0] = (int) Math.log(featureVec[0]);
			for (int i = 1; i < levels.length; i++) {
				int low = i * 1 * (featureVec.length / levels.length);
				levels[i] = (int) Math.log(low* featureVec[low]);
				if (peaks[i] < levels[i]) // paint new high peak if it is one.
					peaks[i] = levels[i];
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		repaint();
	}
	public void onBytes(byte[] bytes) {
			
	}
	
	public void loadFile(File file) {
		
	}
	
	public void applySkin(ImageLoader loader) {
		style.loadIcons(this, loader);
		Style.genericOnIcon = ImageLoader.loadIcon(loader, "gauges/microphone_on.png");
		Style.genericOffIcon = ImageLoader.loadIcon(loader, "gauges/microphone_off.png");
	}
	
	public void setImage(ImageIcon image) {
	}

}
