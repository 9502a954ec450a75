package com.dorrivan.fenrir.view;

import java.io.IOException;

import com.sellerix.rec.ErrorReporter;

/**
 * Priority 4 command that skips ahead in the decoded stream by the given number of bytes, then,
 * while the music plays, queues a load with no song, which continues the current track.
 */
class SeekCommand extends PlayerCommand {
    final AudioPlayer player;
    int skipAmount;

    SeekCommand(AudioPlayer audioPlayer, int skipValue) {
        super(audioPlayer);
        player = audioPlayer;
        priority = 4;
        skipAmount = skipValue;
    }

    @Override
    public void execute() {
        if (player.decodedStream != null) {
            try {
                // Read past, as the decoders don't support skip
                player.decodedStream.readNBytes(skipAmount);
            } catch (IOException e) {
                e.printStackTrace();
                ErrorReporter.reset();
            }
            // Paused music stays paused; playing music carries on from the new place
            if (player.busy) {
                player.enqueueTrack(null);
            }
        }
    }
}
