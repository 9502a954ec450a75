/*
 * Handler for the bold and italic boxes that rebuilds the preview's font after each toggle.
 */
package com.dorrivan.fenrir.util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PreviewListener implements ActionListener {
	final FontDialog dialog;

	PreviewListener(FontDialog dialog) {
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent event) {
		dialog.previewArea.setFont(dialog.currentFont());
	}
}
