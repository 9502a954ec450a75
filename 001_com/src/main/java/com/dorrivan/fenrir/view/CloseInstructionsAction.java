/*
 * Swing action, titled by its caller, that closes the one dialog it was built with when fired.
 */
package com.dorrivan.fenrir.view;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JDialog;

class CloseInstructionsAction extends AbstractAction {


	final JDialog dialog;
	final InstructionsPanel owner;

	CloseInstructionsAction(InstructionsPanel instructionsPanel, String title,
			JDialog dialog) {
		// The title becomes the action's name, which a button built from this action shows as its
		// text.
		super(title);
		this.owner = instructionsPanel;
		this.dialog = dialog;
	}

	/**
	 * Disposes only the dialog passed in, not the owner panel.
	 */
	public void actionPerformed(ActionEvent arg0) {
		dialog.dispose();
	}

}
