/*
 * When the collection dialog's apply button fires, sets the selected directories on the current
 * player's config. It then starts indexing with that config, or with a new Settings object when
 * there is no player yet.
 */
package com.dorrivan.fenrir.view;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import unnamed.Settings;

class ApplyCollectionAction extends AbstractAction {

	final PlayerHolder context;
	final CollectionDialog dialog;
	
	ApplyCollectionAction(CollectionDialog dialog, String label, PlayerHolder context){
		super(label);
		this.dialog=dialog;
		this.context=context;
	}

	public void actionPerformed(ActionEvent ev) {
		
		// With a player, its directory list is cleared and refilled from the dialog, so the config
		// passed to indexing holds exactly the current selection.
		if (context.getPlayer() != null){
			context.getPlayer().config.directories.clear();
			context.getPlayer().config.directories.addAll(dialog.selectedDirectories);
			
			dialog.startIndexing(context.getPlayer().config, context);
		}
		
		else{
			Settings config = new Settings();
			dialog.startIndexing(config, context);
		}		
		
	}

	
}
