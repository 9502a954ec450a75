/*
 * Text area for the sample sentence that asks its scroll pane for a 400 by 60 viewport.
 */
package com.dorrivan.fenrir.util;

import java.awt.Dimension;

import javax.swing.JTextArea;

class PreviewTextArea extends JTextArea {
	final FontDialog dialog;

	PreviewTextArea(FontDialog dialog) {
		super();
		this.dialog = dialog;
	}

	public Dimension getPreferredScrollableViewportSize() {
		return new Dimension(400, 60);
	}
}
