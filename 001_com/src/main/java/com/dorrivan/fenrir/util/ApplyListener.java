/*
 * Handler for the Apply button: it marks the dialog result as OK, so getFont returns a font, and
 * pushes the dialog's current selection to FontManager.
 */
package com.dorrivan.fenrir.util;

import com.dorrivan.fenrir.view.FontManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class ApplyListener implements ActionListener {
	final FontDialog dialog;

	ApplyListener(FontDialog dialog) {
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent event) {
		dialog.result = JOptionPane.OK_OPTION;
		FontManager.applyFont(dialog.currentFont());
	}
}
