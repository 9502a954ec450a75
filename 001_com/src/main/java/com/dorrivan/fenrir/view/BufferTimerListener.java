package com.dorrivan.fenrir.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import unnamed.VoiceRecognizer;

/**
 * Flushes the voice recognizer's buffers on each action event.
 */
class BufferTimerListener implements ActionListener {
    
    BufferTimerListener(PlaybackControls owner) {
        // Store inputs
        this.owner = owner;
    }

    /**
     * Flushes the buffer of the microphone listener.
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent event) {
        // Every timer event flushes the shared static VoiceRecognizer.audioPlayer with the argument 100
        // * 1000 = 100000.
        VoiceRecognizer.audioPlayer.flush(100 * 1000);
    }

    final PlaybackControls owner;
}
