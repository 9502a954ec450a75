/*
 * Moves the owning PlaybackControls' player to the next item on any action, whatever the event.
 */
package com.dorrivan.fenrir.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PlayerDelegateListener implements ActionListener {

    final PlaybackControls owner;

    PlayerDelegateListener(PlaybackControls playbackControls) {
        owner = playbackControls;
    }

    public void actionPerformed(ActionEvent event) {
        owner.player.playNext();
    }
}
