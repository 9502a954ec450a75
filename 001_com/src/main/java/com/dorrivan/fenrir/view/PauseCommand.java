/*
 * Player command with priority 2. It pauses whichever back end is active and busy. A decoded
 * stream is faded out over fadeTime, and a PlaybackControl is paused with busy cleared. notify
 * runs in a finally block so a thread waiting on this command wakes even if the pause fails.
 */
package com.dorrivan.fenrir.view;

import com.sellerix.rec.ErrorReporter;

class PauseCommand extends PlayerCommand {
    final AudioPlayer player;
    int fadeTime;

    PauseCommand(AudioPlayer audioPlayer, int fadeTime) {
        super(audioPlayer);
        player = audioPlayer;
        priority = 2;
        this.fadeTime = fadeTime;
    }

    @Override
    public synchronized void execute() {
        try {
            // When the player is not busy, neither branch runs and the command only notifies.
            if ((player.decodedStream != null) && player.busy) {
                player.fadeOut(fadeTime);
            } else if ((player.currentPlayer != null) && player.busy) {
                player.busy = false;
                player.currentPlayer.pause();
            }
        } catch (PlaybackException e) {
            e.printStackTrace();
            ErrorReporter.reset();
        } finally {
            // execute is synchronized, which is required to call notify on this object.
            notify();
        }
    }
}
