/*
 * Shared by both lists: every selection event, including adjusting ones, rebuilds the preview's
 * font from the dialog's current choices.
 */
package com.dorrivan.fenrir.util;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class FontSelectionListener implements ListSelectionListener {
	final FontDialog dialog;

	FontSelectionListener(FontDialog dialog) {
		this.dialog = dialog;
	}

	public void valueChanged(ListSelectionEvent event) {
		dialog.previewArea.setFont(dialog.currentFont());
	}
}
