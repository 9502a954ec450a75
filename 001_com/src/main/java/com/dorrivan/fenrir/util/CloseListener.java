/*
 * Handler for the Close button: it sets the result to NO, which makes the dialog's getFont return
 * null, then hides the dialog.
 */
package com.dorrivan.fenrir.util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class CloseListener implements ActionListener {
	final FontDialog dialog;

	CloseListener(FontDialog dialog) {
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent event) {
		dialog.result = JOptionPane.NO_OPTION;
		dialog.setVisible(false);
	}
}
