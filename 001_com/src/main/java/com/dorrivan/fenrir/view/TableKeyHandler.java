package com.dorrivan.fenrir.view;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TableKeyHandler extends KeyAdapter {

	final SongTablePanel owner;

	TableKeyHandler(SongTablePanel songTablePanel) {
		this.owner = songTablePanel;
	}
	
	/**
	 * Removes the selected rows when delete is typed.
	 */
	@Override
	public void keyTyped(KeyEvent e) { 
		
		// keyTyped carries no key code, so Delete is matched by its character, which equals
		// VK_DELETE.
		if (e.getKeyChar() == KeyEvent.VK_DELETE) {
			owner.removeSelected();
		}
	}

	/**
	 * Clears the selection when escape is pressed.
	 */
	@Override
	public void keyPressed(KeyEvent e) {
		if (e.getKeyChar() == KeyEvent.VK_ESCAPE) {
			owner.table.getSelectionModel().clearSelection();
		}	
	}
}
