/*
 * Pushes equalizer slider values to the audio processor. Each slider is mapped to a band id
 * through the dialog's sliderBands map.
 */
package com.dorrivan.fenrir.view;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import unnamed.VoiceRecognizer;

class EqualizerSliderListener implements ChangeListener {
    final EqualizerDialog dialog;
    final PlayerHolder host;

    EqualizerSliderListener(EqualizerDialog equalizerDialog, PlayerHolder owner) {
        dialog = equalizerDialog;
        host = owner;
    }

    @Override
    public void stateChanged(ChangeEvent event) {
        JSlider slider = (JSlider)event.getSource();
        // The id is cast straight from the map, so every slider this listener watches must be
        // registered in sliderBands.
        Integer id = (Integer)dialog.sliderBands.get(slider);
        // Only the released value is applied, so a drag sends one gain update rather than one per
        // step.
        if (!slider.getValueIsAdjusting()) {
            if (host.getPlayer() != null) {
                // The gain goes to the static VoiceRecognizer audio player, not to the holder's
                // instance, which is only checked for null.
                VoiceRecognizer.audioPlayer.fftProcessor.setGain(id, slider.getValue());
            }
        }
    }
}
