package com.dorrivan.fenrir.view;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class RemoveSelectedAction extends AbstractAction {

	final PlayerHolder context;
	final CollectionDialog dialog;

	RemoveSelectedAction(CollectionDialog dialog, String label, PlayerHolder context){
		super(label);
		this.dialog=dialog;
		this.context=context;
	}

	public void actionPerformed(ActionEvent ev) {
		//remove the selected entries
		int[] selectedRows=dialog.fileTable.getSelectedRows();

		// Entries are removed by value from column 0. The selected row indexes stay valid
		// throughout the loop because the table is refreshed only afterwards.
		for (int row : selectedRows){
			dialog.selectedDirectories.remove(dialog.tableModel.getValueAt(row, 0));
		}

		//disable the build action.  don't disable if the player is not null
		dialog.buildButton.setEnabled((context.getPlayer() == null && dialog.selectedDirectories.size() > 0) || (context.getPlayer() != null));
		//refresh directories to display
		dialog.fileTable.removeRowSelectionInterval(0, dialog.fileTable.getRowCount() - 1);

		dialog.refreshTable(dialog.selectedDirectories);

	}


}
