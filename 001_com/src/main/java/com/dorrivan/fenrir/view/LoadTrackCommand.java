/*
 * Player command with priority 3. It starts a track, or continues the current one when the song is
 * null, and runs it to the end. Two back ends are handled: a decoded stream written to an audio
 * line, and a PlaybackControl polled until it finishes. When playback ends and no command is
 * waiting, the listener's playNext is called. When a later load is queued, a pause is queued
 * first.
 */
package com.dorrivan.fenrir.view;

import com.sellerix.rec.ErrorReporter;

import java.io.IOException;

import unnamed.SongEntry;

class LoadTrackCommand extends PlayerCommand {
    final AudioPlayer player;
    SongEntry song;

    public LoadTrackCommand(AudioPlayer audioPlayer, SongEntry nextTrack) {
        super(audioPlayer);
        player = audioPlayer;
        song = nextTrack;
        priority = 3;
    }

    @Override
    void execute() {
        // A null song skips loading, so whatever stream or player is already set keeps playing.
        if (song != null) {
            player.playTrack(song);
        }
        if (player.decodedStream != null) {
            try {

                // A true result is taken to mean the stream played through, so the next track is
                // requested.
                if (player.streamToLine()) {

                    if (player.listener != null) {
                        player.listener.playNext();
                    }
                } else {
                    // When a newer load is waiting after the stream stops, a pause with fade time
                    // 100000 is queued ahead of it.
                    if (player.commandQueue.peek() instanceof LoadTrackCommand) {
                        player.enqueuePause(100000);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                ErrorReporter.reset();
            }
        } else if (player.currentPlayer != null) {
            try {

                player.busy = true;
                player.currentPlayer.play();

                // Polls every 500 ms and leaves early as soon as any command is queued, so a pause
                // or new load is not held up by the current track.
                while (!player.currentPlayer.isFinished() && (player.commandQueue.peek() == null)) {
                    Thread.sleep(500);
                }

                // playNext is called only on a natural finish with an empty queue. An interrupted
                // track does not advance.
                if ((player.commandQueue.peek() == null) && (player.listener != null)) {
                    player.listener.playNext();
                } else if (player.commandQueue.peek() instanceof LoadTrackCommand) {
                    player.enqueuePause(100000);
                }
            } catch (PlaybackException e) {
                e.printStackTrace();
                ErrorReporter.reset();
            } catch (InterruptedException e) {
                e.printStackTrace();
                ErrorReporter.reset();
            }
        }
    }
}
