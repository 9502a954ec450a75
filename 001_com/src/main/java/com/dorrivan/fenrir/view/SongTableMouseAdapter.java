/*
 * Clears the selection in both tables when a click on the song panel misses a row.
 */
package com.dorrivan.fenrir.view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SongTableMouseAdapter extends MouseAdapter {
    final PlaylistPanel panel;

    SongTableMouseAdapter(PlaylistPanel playlistPanel) {
        panel = playlistPanel;
    }

    public void mouseClicked(MouseEvent event) {
        // The click point is in song-panel coordinates and is tested against both tables. A row
        // only counts as hit when rowAtPoint returns something other than -1.
        if ((panel.songPanel.table.rowAtPoint(event.getPoint()) == -1) &&
            (panel.playlistTable.rowAtPoint(event.getPoint()) == -1)) {
            panel.songPanel.table.clearSelection();
            panel.playlistTable.clearSelection();
        }
    }
}
