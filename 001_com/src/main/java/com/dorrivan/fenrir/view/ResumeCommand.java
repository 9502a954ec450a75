package com.dorrivan.fenrir.view;

import com.sellerix.rec.ErrorReporter;

/**
 * Priority 4 command. With a decoded stream it fades in and then queues a load with no song, which
 * continues the current track. Otherwise it marks the player busy and calls play on the current
 * player.
 */
class ResumeCommand extends PlayerCommand {
    final AudioPlayer player;
    int fadeAmount;

    ResumeCommand(AudioPlayer audioPlayer, int fadeValue) {
        super(audioPlayer);
        player = audioPlayer;
        priority = 4;
        fadeAmount = fadeValue;
    }

    @Override
    public synchronized void execute() {
        if (player.decodedStream != null) {
            player.fadeIn(fadeAmount);
            player.enqueueTrack(null);
            notifyAll();
        } else if (player.currentPlayer != null) {
            try {
                player.busy = true;
                player.currentPlayer.play();
            } catch (PlaybackException e) {
                e.printStackTrace();
                ErrorReporter.reset();
            }
        }
    }
}
