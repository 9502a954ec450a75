/*
 * Handles clicks on the song table in song mode: a double click, or any click while
 * GlobalFlags.enabled is set, makes the clicked row's song the player's selected song.
 */
package com.dorrivan.fenrir.view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import unnamed.GlobalFlags;
import unnamed.GroupType;
import unnamed.SongEntry;

class SongTableClickListener extends MouseAdapter {

    final LuxView view;

    SongTableClickListener(LuxView luxView) {
        super();
        view = luxView;
    }

    public void mouseClicked(MouseEvent event) {
        if (view.player == null) {
            return;
        }
        if (view.player.getMode() != GroupType.SONG) {
            return;
        }
        if (event.getClickCount() == 2 || GlobalFlags.enabled) {
            int i = view.songTable.rowAtPoint(event.getPoint());
            // A click below the last row is on no song
            if (i == -1) {
                return;
            }
            // The view row is used unchanged as the index into the player's song table.
            SongEntry song = view.player.songTable.getSong(i);
            view.player.setSelectedSong(song);
        }
        return;
    }
}
