package com.dorrivan.fenrir.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import unnamed.VoiceRecognizer;

class SeekForwardListener implements ActionListener {

	
	final PlaybackControls owner; 

	SeekForwardListener(PlaybackControls pc) {
		this.owner = pc;
	}

	public void actionPerformed(ActionEvent arg0) {
		// Skips forward a fixed amount on the shared audio player, not through owner.
		VoiceRecognizer.audioPlayer.skipForward(100000); 
	}
}
