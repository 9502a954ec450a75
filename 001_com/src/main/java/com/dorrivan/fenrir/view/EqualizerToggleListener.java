/*
 * Turns equalizer processing on or off from a toggle button. The button's selected state is copied
 * into the static audio player's processingEnabled flag on each click.
 */
package com.dorrivan.fenrir.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JToggleButton;

import unnamed.VoiceRecognizer;

class EqualizerToggleListener implements ActionListener {
    final EqualizerDialog dialog;
    final JToggleButton button;

    EqualizerToggleListener(EqualizerDialog equalizerDialog, JToggleButton eqToggleButton) {
        dialog = equalizerDialog;
        button = eqToggleButton;
    }

    public void actionPerformed(ActionEvent event) {
    		System.out.println("action");
            // The model's selected state is read after the click has flipped it, so it matches
            // what the button now shows.
            VoiceRecognizer.audioPlayer.processingEnabled = button.getModel().isSelected();
    }
}
