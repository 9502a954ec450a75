/*
 * Passes slider values to the shared audio player as volume divided by 1000, so 500 becomes 0.5,
 * and does nothing while no audio player is set.
 */
package com.dorrivan.fenrir.view;

import com.dorrivan.fenrir.widgets.SliderValueListener;

import unnamed.VoiceRecognizer;

class VolumeSliderListener implements SliderValueListener {

    final PlaybackControls owner;

    VolumeSliderListener(PlaybackControls playbackControls) {
        owner = playbackControls;
    }

    public void valueChanged(int i) {
        if (VoiceRecognizer.audioPlayer != null) {
            VoiceRecognizer.audioPlayer.setVolume((i * 1.0F) / 1000F);
        }
    }
}
