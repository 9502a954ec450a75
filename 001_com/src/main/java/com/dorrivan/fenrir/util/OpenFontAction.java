/*
 * Action behind the open button: it centers the font dialog over its owner and shows it. Since the
 * dialog is modal, showing it blocks until the dialog is hidden.
 */
package com.dorrivan.fenrir.util;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class OpenFontAction extends AbstractAction {
	final FontDialog dialog;

	OpenFontAction(FontDialog dialog, String name, Icon icon) {
		super(name, icon);
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent event) {
		dialog.setLocationRelativeTo(dialog.owner);
		dialog.setVisible(true);
	}
}
