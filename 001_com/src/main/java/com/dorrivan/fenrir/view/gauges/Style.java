/*
 * Base gauge style the others extend. initComponent sets alignment and focus, and sizeComponent
 * fixes the gauge's clip shape and every size to one width and height. paint draws the shared
 * microphone on or off icon at (0, 35), and loadIcons is empty here, with HorizontalStyle
 * overriding it.
 */
package com.dorrivan.fenrir.view.gauges;

import com.dorrivan.fenrir.util.ImageLoader;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;

import javax.swing.Icon;
import javax.swing.ImageIcon;

class Style {


	/**
	 * Static, so all gauges and styles share these icons; SpectrumGauge.applySkin replaces both.
	 */
	public static Icon genericOnIcon = new ImageIcon(Style.class.getResource("genericon.png"));
	public static Icon genericOffIcon = new ImageIcon(Style.class.getResource("genericoff.png"));

	void initComponent(SpectrumGauge spectrumGauge) {
		spectrumGauge.setAlignmentX(Component.LEFT_ALIGNMENT);
        spectrumGauge.setFocusable(false); 				 //never receive focus.
	}

	protected void sizeComponent(SpectrumGauge spectrumGauge, int w, int h) {
		spectrumGauge.clipShape = new Rectangle2D.Float(0, 0, w, h);
        spectrumGauge.setPreferredSize(new Dimension(w, h));
        spectrumGauge.setMinimumSize(new Dimension(w, h));
        spectrumGauge.setMaximumSize(new Dimension(w, h));
        spectrumGauge.setSize(w,h);
	}
	
	void loadIcons(SpectrumGauge spectrumGauge, ImageLoader loader) {
	}

    void paint(SpectrumGauge spectrumGauge, Graphics2D g) {
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                   RenderingHints.VALUE_ANTIALIAS_ON);

		// If either icon is null, neither is drawn.
		if (genericOnIcon != null && genericOffIcon != null) {
			if (spectrumGauge.microphoneOn) {
				genericOnIcon.paintIcon(spectrumGauge, g, 0, 35);
			} else {
				genericOffIcon.paintIcon(spectrumGauge, g, 0, 35);
			}
		}
    }
}
