package com.dorrivan.fenrir.view;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

@SuppressWarnings("serial")
class RefreshAction extends AbstractAction {

	final PlaybackControls owner;
	
	RefreshAction(PlaybackControls pc, String text) {
		super(text);
		this.owner = pc;
	}

	public void actionPerformed(ActionEvent arg0) {
		// restart the current player, if there is one.
		if (owner.player != null) {
			// Going back a song and on again starts the current song over; with no player the
			// action does nothing.
			owner.player.playPrevious();
			owner.player.playNext();
		}
	}
}
