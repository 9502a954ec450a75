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
     * Space works as push-to-talk: press starts listening and release stops it. 'p' matches key
     * code 112 and 'r' matches 113; codes 112 to 118 are KeyEvent.VK_F1 to VK_F7.
     */
    public void keyPressed(KeyEvent event) {
        if (event.getKeyChar() == ' ') {
            view.startListening();
            view.meter.setProcessing(true);
        } else if (event.getKeyChar() == 'p') {
            // 100000 is passed unchanged to both enqueueTimedPlay and enqueueFade.
            VoiceRecognizer.frame.enqueueTimedPlay(100000);
        } else if (event.getKeyChar() == 'r') {
            VoiceRecognizer.frame.enqueueFade(100000);
        } else if (event.getKeyCode() == 112) {
            VoiceRecognizer.frame.enqueueTimedPlay(100000);
        } else if (event.getKeyCode() == 113) {
            VoiceRecognizer.frame.enqueueFade(100000);
        } else if (event.getKeyCode() == 114) {
            view.transport.volumeDown();
        } else if (event.getKeyCode() == 115) {
            view.transport.volumeUp();
        } else if (event.getKeyCode() == 116) {
            view.transport.previousButton.doClick();
        } else if (event.getKeyCode() == 117) {
            view.transport.nextButton.doClick();
        } else if (event.getKeyCode() == 118) {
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
