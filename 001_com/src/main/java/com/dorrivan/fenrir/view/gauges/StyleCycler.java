/*
 * On each click, puts the gauge's current style at the back of the queue, takes the front one as
 * current and runs its initComponent.
 */
package com.dorrivan.fenrir.view.gauges;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class StyleCycler extends MouseAdapter {


	final SpectrumGauge owner;

	StyleCycler(SpectrumGauge spectrumGauge) {
		super();
		this.owner = spectrumGauge;
	}
	@Override
	public void mouseClicked(MouseEvent e) {
		owner.styles.add(owner.style);
		owner.style = (Style) owner.styles.remove();
		owner.style.initComponent(owner);
	}
}
