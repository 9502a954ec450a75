/*
 * Shows the chosen playlist in the playlist tree when the playlist table's selection settles in
 * playlist mode, and scrolls that row into view.
 */
package com.dorrivan.fenrir.view;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import unnamed.GroupType;
import unnamed.Playlist;

class LuxPlaylistSelectionListener implements ListSelectionListener {

    final LuxView view;

    LuxPlaylistSelectionListener(LuxView luxView) {
        view = luxView;
    }

    public void valueChanged(ListSelectionEvent event) {
        // Events in mid-adjustment and empty selections are skipped, so only a final, non-empty
        // selection is acted on.
        if (event.getValueIsAdjusting()) {
            return;
        }
        ListSelectionModel selectionModel = (ListSelectionModel) event.getSource();
        if (selectionModel.isSelectionEmpty()) {
            return;
        }
        if (view.player == null) {
            return;
        }
        if (view.player.getMode() != GroupType.PLAYLIST) {
            return;
        }
        // With several rows selected, only the lowest index is used.
        int i = selectionModel.getMinSelectionIndex();
        Playlist playlist = (Playlist) view.player.playlistTable.getValueAt(i, 0);
        // An empty playlist clears the tree with a null root instead of showing a bare root node.
        if (playlist.size() > 0) {
            view.playlistTreeModel.setRoot(playlist.toTreeNode());
        } else {
            view.playlistTreeModel.setRoot(null);
        }
        if (!view.isCellVisible(view.playlistTable, i, 0)) {
            view.scrollCellToVisible(view.playlistTable, i, 0);
        }
    }
}
