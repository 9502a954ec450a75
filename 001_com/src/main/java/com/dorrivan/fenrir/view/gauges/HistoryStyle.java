/*
 * Draws a scrolling history of band 15's level. Each paint stores the current level in a 60-slot
 * ring buffer and draws the stored values oldest first, as vertical lines centred 12 pixels above
 * the gauge centre and about as tall as the level.
 */
package com.dorrivan.fenrir.view.gauges;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

public class HistoryStyle extends Style {
	
	HistoryStyle() {
		this.history = new int[60];
	}
    

	int history[];
	int historyIndex = 0;
    @Override
    public void paint(SpectrumGauge spectrumGauge, Graphics2D graphics) {

        super.paint(spectrumGauge, graphics);
		int stroke = 1;
		graphics.setStroke(new BasicStroke(stroke, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER));
		long now = System.currentTimeMillis();
		if (now - spectrumGauge.lastPeakReset > 2000) {
			for (int i = 0; i < spectrumGauge.peaks.length; i++) // reset peaks
				spectrumGauge.peaks[i] = 0;
			spectrumGauge.lastPeakReset = now;
		}

		int scale = 12;
		
		int centerX = 10;
		int centerY = spectrumGauge.centerY - scale;

		// ring buffer of recent levels from a single band
		historyIndex++;
		if (historyIndex==history.length)
			historyIndex=0;
		history[historyIndex] = spectrumGauge.levels[15];

		graphics.setColor(new Color(77, 56, 239));
		// With historyIndex at 10, i runs over slots 12 to 59 and then 0 to 9. The sample just
		// written to slot 10 and the one in slot 11 are not drawn.
		for (int i = 2; i < history.length; i++) {
			int yo = history[(historyIndex+i)%history.length];
			yo/=2;
			graphics.drawLine(centerX + 2*i, centerY-yo, centerX + 2*i, centerY+yo);
		}

	}
    
}
