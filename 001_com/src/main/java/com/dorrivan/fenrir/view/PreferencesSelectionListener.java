/*
 * Reacts only to settled selection changes, reading the selected index and the model size to set
 * the two buttons.
 */
package com.dorrivan.fenrir.view;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/*
 * Enables or disables the up and down buttons
 * according to the selected index of the list.
 */
class PreferencesSelectionListener implements ListSelectionListener {

	final JList list;
	final JButton upButton;
	final JButton downButton;
	final DefaultListModel model;
	final PreferencesDialog dialog;


	PreferencesSelectionListener(PreferencesDialog dialog, JList list,
			JButton upButton, JButton downButton, DefaultListModel model) {
		super();
		this.dialog = dialog;
		this.list = list;
		this.upButton = upButton;
		this.downButton = downButton;
		this.model = model;
	}

	public void valueChanged(ListSelectionEvent arg0) {
		if (!arg0.getValueIsAdjusting()) {
			int index = list.getSelectedIndex();
			// For a model of 4 items, index 0 disables up, index 3 disables down because 4 > 4
			// fails, and index 1 enables both. With no selection the index is -1, so both are off.
			upButton.setEnabled(index > 0);
			downButton.setEnabled(index != -1 &&
					model.size() > index + 1);
			return;
		}
	}

}
