/*
 * Paints a horizontal meter from skin images. An on or off face is chosen by the microphone state,
 * then the matching lit image is clipped to a width grown from band 10's level. Loading the icons
 * also sizes the gauge to 153 by 50.
 */
package com.dorrivan.fenrir.view.gauges;

import com.dorrivan.fenrir.util.ImageLoader;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.Icon;

public class HorizontalStyle extends Style {

	private Icon onIcon = null;
	private Icon offIcon = null;
	private Icon onLitIcon = null;
	private Icon offLitIcon = null;

	@Override
	public void initComponent(SpectrumGauge spectrumGauge) {
		sizeComponent(spectrumGauge, 138+15, 45+5);
	}

	@Override
	void loadIcons(SpectrumGauge spectrumGauge, ImageLoader loader) {
		onIcon = ImageLoader.loadIcon(loader, "gauges/zontal_on.png");
		offIcon = ImageLoader.loadIcon(loader, "gauges/zontal_off.png");

		onLitIcon = ImageLoader.loadIcon(loader, "gauges/zontal_on_lit.png");
		offLitIcon = ImageLoader.loadIcon(loader, "gauges/zontal_off_lit.png");
		initComponent(spectrumGauge);
	}

	@Override
	public void paint(SpectrumGauge spectrumGauge, Graphics2D g) {
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		g.setClip(spectrumGauge.clipShape);
		if (spectrumGauge.microphoneOn && onIcon != null) {
			onIcon.paintIcon(spectrumGauge, g, 0, 5);
		} else if (offIcon != null) {
			offIcon.paintIcon(spectrumGauge, g, 0, 5);
		}
		// Levels of 8 or less (chunk under 17) light nothing. A level of 20 gives chunk 40 and a
		// lit width of 40*3-10 = 110 pixels.
		int chunk = spectrumGauge.levels[10] * 2;
		if (chunk < 17)
			return;

		// paint the lit image only up to the current level
		g.setClip(new Rectangle(0, 0, chunk * 3 - 10, 60));
		if (spectrumGauge.microphoneOn && onIcon != null) {
			onLitIcon.paintIcon(spectrumGauge, g, 0, 5);
		} else if (offIcon != null) {
			offLitIcon.paintIcon(spectrumGauge, g, 0, 5);
		}

	}

}
