package com.dorrivan.fenrir.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PlayerDelegateListener implements ActionListener {

    final PlaybackControls owner;

    PlayerDelegateListener(PlaybackControls playbackcontrols) {
        owner = playbackcontrols;
    }

    /**
     * Any action advances the player to the next item. The event itself is ignored.
     */
    public void actionPerformed(ActionEvent actionevent) {
        owner.player.playNext();
    }
}
