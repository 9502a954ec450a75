/*
 * Starts a playlist from the playlist table: a double click, or any click while
 * GlobalFlags.enabled is set, resets the clicked playlist's index and makes it the player's
 * selection, in any mode.
 */
package com.dorrivan.fenrir.view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import unnamed.GlobalFlags;
import unnamed.Playlist;

class PlaylistTableClickListener extends MouseAdapter {

    final LuxView view;

    PlaylistTableClickListener(LuxView luxView) {
        super();
        view = luxView;
    }

    public void mouseClicked(MouseEvent event) {
        if (view.player == null) {
            return;
        }
        if (event.getClickCount() == 2 || GlobalFlags.enabled) {
            int i = view.playlistTable.rowAtPoint(event.getPoint());
            // A click below the last row is on no playlist
            if (i == -1) {
                return;
            }
            Playlist playlist = view.player.playlistTable.getPlaylist(i);
            // resetIndex runs before setSelection hands the playlist to the player.
            playlist.resetIndex();
            view.player.setSelection(playlist);
        }
    }
}
