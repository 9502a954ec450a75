/*
 * Draws one vertical line per band, two pixels apart from x = 30, over the base style's microphone
 * icon. A single-pixel dot marks each band's peak, and the gauge's shared peaks are cleared every
 * two seconds.
 */
package com.dorrivan.fenrir.view.gauges;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

public class BarStyle extends Style {
	
	
    @Override
    public void paint(SpectrumGauge spectrumGauge, Graphics2D graphics) {

        super.paint(spectrumGauge, graphics);

		int stroke = 1;
		graphics.setStroke(new BasicStroke(stroke, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER));
		long now = System.currentTimeMillis();
		// Peaks are zeroed once more than 2000 ms have passed since lastPeakReset;
		// SpectrumGauge.onFrame then raises them again.
		if (now - spectrumGauge.lastPeakReset > 2000) {
			for (int i = 0; i < spectrumGauge.peaks.length; i++) // reset peaks
				spectrumGauge.peaks[i] = 0;
			spectrumGauge.lastPeakReset = now;
		}

		Color lightLow = new Color(77, 56, 239);
		Color darkLow = new Color(99, 100, 242);
		Color lightHigh = new Color(135, 190, 247);
		Color darkHigh = new Color(117, 212, 244);

		for (int i = 0; i < spectrumGauge.levels.length; i++) {
			if (i%2==0)
				graphics.setColor(lightLow);
			else
				graphics.setColor(darkLow);
			// Up to 15 pixels are drawn in the low colours, and anything above is drawn on top in
			// the high colours. A level of 22 gives 15 low pixels and 7 high ones, while even and
			// odd bands alternate light and dark shades.
			int maxLow = spectrumGauge.levels[i] <= 15 ? spectrumGauge.levels[i] : 15;
			int x = 30 +i * 2;
			graphics.drawLine(x, spectrumGauge.centerY, x, spectrumGauge.centerY - maxLow);
			if (spectrumGauge.levels[i] > 15) {
				if (i%2==0)
					graphics.setColor(lightHigh);
				else
					graphics.setColor(darkHigh);
				graphics.drawLine(x, spectrumGauge.centerY - 15, x, spectrumGauge.centerY - spectrumGauge.levels[i]);
			}
			if (spectrumGauge.peaks[i] > 15) {
				if (i%2==0)
					graphics.setColor(lightHigh);
				else
					graphics.setColor(darkHigh);
			} else {
				if (i%2==0)
					graphics.setColor(lightLow);
				else
					graphics.setColor(darkLow);
			}
			graphics.drawLine(x, spectrumGauge.centerY - spectrumGauge.peaks[i], x, spectrumGauge.centerY - spectrumGauge.peaks[i]);
		}
	}
}
