/*
 * Shows the preferences panel in a new modal dialog owned and centred on the panel's parent dialog
 * each time the action fires.
 */
package com.dorrivan.fenrir.view;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JDialog;

class ShowPreferencesAction extends AbstractAction {

	final PreferencesDialog dialog;
	
	ShowPreferencesAction(PreferencesDialog dialog, String label, Icon icon){
		super(label, icon);
		this.dialog=dialog;
	}

	public void actionPerformed(ActionEvent ev) {
		//create a modal dialog holding the preferences panel
		JDialog preferencesJDialog=new JDialog(dialog.parentDialog, true);
		// Adding the same panel to each new dialog moves it out of any earlier dialog.
		preferencesJDialog.add(dialog);
		
		preferencesJDialog.pack();
		preferencesJDialog.setLocationRelativeTo(dialog.parentDialog);
		// Being modal, this call blocks until the user closes the dialog.
		preferencesJDialog.setVisible(true);		
	}

}
