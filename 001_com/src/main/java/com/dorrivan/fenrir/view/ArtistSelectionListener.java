/*
 * Listens for selection changes in the artist table. When the player is in artist mode, it selects
 * the matching song in both the album tree and the artist tree, then scrolls the table to the
 * chosen row if needed.
 */
package com.dorrivan.fenrir.view;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import unnamed.GraphNode;
import unnamed.GroupType;
import unnamed.SongEntry;

class ArtistSelectionListener implements ListSelectionListener {
    final LuxView view;

    ArtistSelectionListener(LuxView luxView) {
        view = luxView;
    }

    public void valueChanged(ListSelectionEvent event) {
        // Intermediate events while a drag is still adjusting are skipped, so the trees update
        // once per final selection.
        if (event.getValueIsAdjusting()) {
            return;
        }

        ListSelectionModel lsm = (ListSelectionModel)event.getSource();
        if (!lsm.isSelectionEmpty()) {
            if (view.player == null) {
                return;
            }

            // In any other mode the selection does not touch the trees.
            if (view.player.getMode() == GroupType.ARTIST) {
                int selectedIndex = lsm.getMinSelectionIndex();
                // The artist at the lowest selected row must have at least one album, and that
                // album at least one song, because next() on an empty iterator throws.
                GraphNode firstAlbum = (GraphNode)view.player.artistTable.getArtist(selectedIndex).getChildren().iterator().next();
                SongEntry song = (SongEntry)firstAlbum.getEdges().iterator().next();
                view.treeNodeSelector.selectNode(song, view.albumTreeModel, view.albumTree);
                view.treeNodeSelector.selectNodeWithArtist(song, view.artistTreeModel, view.artistTree);

                // Scrolling happens only when the row's first cell is off screen, so a visible row
                // does not make the view jump.
                if (!view.isCellVisible(view.artistTable, selectedIndex, 0)) {
                    view.scrollCellToVisible(view.artistTable, selectedIndex, 0);
                }
            }
        }
    }
}
