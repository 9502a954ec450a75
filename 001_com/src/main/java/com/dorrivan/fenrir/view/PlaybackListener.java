/*
 * Toggles playback on the owning PlaybackControls' player on every action event.
 */
package com.dorrivan.fenrir.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PlaybackListener implements ActionListener {

	final PlaybackControls owner; 
	PlaybackListener(PlaybackControls pc) {
		this.owner = pc;
	}

	public void actionPerformed(ActionEvent arg0) {
		owner.player.togglePlayback();
	}
}
