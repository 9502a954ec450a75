/*
 * Handles selection changes in the playlist table. A single selected playlist is shown in the song
 * panel, and a multi-row selection clears it. Any song selection is dropped first. The Delete
 * button state is recomputed on every final event.
 */
package com.dorrivan.fenrir.view;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import unnamed.Playlist;

class PlaylistSelectionListener implements ListSelectionListener {
    final PlaylistPanel owner;
    final LuxView view;

    PlaylistSelectionListener(PlaylistPanel playlistPanel, LuxView luxView) {
        owner = playlistPanel;
        view = luxView;
    }

    public void valueChanged(ListSelectionEvent event) {
        // Only final selection events are handled, which avoids reloading the song panel during a
        // drag.
        if (event.getValueIsAdjusting()) {
            return;
        }

        ListSelectionModel lsm = (ListSelectionModel)event.getSource();
        if (!lsm.isSelectionEmpty() && (view.player != null)) {
            // Song rows from the previous playlist are deselected so Delete cannot act on songs
            // that are no longer shown.
            owner.songPanel.table.getSelectionModel().clearSelection();
            if (owner.playlistTable.getSelectedRows().length == 1) {
                int selectedIndex = lsm.getMinSelectionIndex();
                // The row's first column holds the Playlist object itself.
                Playlist selectedList = (Playlist)view.player.playlistController.getValueAt(selectedIndex, 0);
                owner.songPanel.showPlaylist(selectedList);
            } else {
                owner.songPanel.showPlaylist(null);
            }
        }
        // This runs even when the selection is empty or there is no player. For example, one
        // selected song with no playlist selected keeps Delete enabled.
        owner.deleteButton.setEnabled((owner.playlistTable.getSelectedRowCount() > 0) ||
                                      (owner.songPanel.table.getSelectedRowCount() > 0));
    }
}
