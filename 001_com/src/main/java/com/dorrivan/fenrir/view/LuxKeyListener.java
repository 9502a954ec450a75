package com.dorrivan.fenrir.view;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import unnamed.VoiceRecognizer;

class LuxKeyListener extends KeyAdapter {

    final LuxView view;

    LuxKeyListener(LuxView luxView) {
        super();
        view = luxView;
    }

    /**
     * Space works as push-to-talk: press starts listening and release stops it. The chars 'p' and
     * 'r' have the values 112 and 113, the same numbers as the key codes VK_F1 and VK_F2.
     */
    public void keyPressed(KeyEvent event) {
        if (event.getKeyChar() == ' ') {
            view.startListening();
            view.meter.setProcessing(true);
        } else if (event.getKeyChar() == 'p') {
            // 100000 is passed unchanged to both enqueuePause and enqueueResume.
            VoiceRecognizer.audioPlayer.enqueuePause(100000);
        } else if (event.getKeyChar() == 'r') {
            VoiceRecognizer.audioPlayer.enqueueResume(100000);
        } else if (event.getKeyCode() == KeyEvent.VK_F1) {
            VoiceRecognizer.audioPlayer.enqueuePause(100000);
        } else if (event.getKeyCode() == KeyEvent.VK_F2) {
            VoiceRecognizer.audioPlayer.enqueueResume(100000);
        } else if (event.getKeyCode() == KeyEvent.VK_F3) {
            view.transport.volumeDown();
        } else if (event.getKeyCode() == KeyEvent.VK_F4) {
            view.transport.volumeUp();
        } else if (event.getKeyCode() == KeyEvent.VK_F5) {
            view.transport.previousButton.doClick();
        } else if (event.getKeyCode() == KeyEvent.VK_F6) {
            view.transport.nextButton.doClick();
        } else if (event.getKeyCode() == KeyEvent.VK_F7) {
            view.transport.shuffleButton.doClick();
        }
    }

    public void keyReleased(KeyEvent event) {
        if (event.getKeyChar() == ' ') {
            view.stopListening();
            view.meter.setProcessing(false);
        }
    }
}
