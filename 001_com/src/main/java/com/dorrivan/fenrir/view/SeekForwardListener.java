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
		// Skips forward a fixed amount on the shared frame, not through owner.
		VoiceRecognizer.frame.skipForward(0x186A0); 
	}
}
