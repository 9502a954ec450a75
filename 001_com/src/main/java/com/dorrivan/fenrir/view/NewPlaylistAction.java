/*
 * Creates an empty playlist named "New Playlist" at the top of the playlist table. It then selects
 * that row and opens its name cell for editing.
 */
package com.dorrivan.fenrir.view;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import unnamed.Playlist;

class NewPlaylistAction extends AbstractAction {
    final LuxView view;
    final PlaylistPanel panel;

    NewPlaylistAction(PlaylistPanel playlistPanel, String title, LuxView luxView) {
        super(title);

        panel = playlistPanel;
        view = luxView;
    }

    public void actionPerformed(ActionEvent event) {
        Playlist playlist = new Playlist();
        playlist.name = "New Playlist";
        // Inserting at index 0 places the new row first, which the selection and edit calls below
        // rely on.
        view.player.playlistController.insertPlaylist(0, playlist);
        panel.playlistTable.getSelectionModel().setSelectionInterval(0, 0);
        // Row 0 is selected first so the cell being edited belongs to the selected row.
        panel.playlistTable.editCellAt(0, 0);
    }
}
