/*
 * Keeps the album and artist trees and the album table in step with the album table's selection.
 * Once a selection settles in album mode, the album node at the lowest selected row is looked up
 * and its first edge is taken as a song. That song is selected in both trees through the view's
 * tree node selector, and the row is scrolled into view if it is hidden.
 */
package com.dorrivan.fenrir.view;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import unnamed.GraphNode;
import unnamed.GroupType;
import unnamed.SongEntry;

/*
 * Scroll to the selected row in the album table and
 * show its first song in the album and artist trees.
 */
class AlbumSelectionListener implements ListSelectionListener {

	final LuxView view;
	
	AlbumSelectionListener(LuxView luxView) {
		this.view = luxView;
	}

	public void valueChanged(ListSelectionEvent e) {
		if (e.getValueIsAdjusting())
			return;
		else {
			ListSelectionModel lsm = (ListSelectionModel)e.getSource();
			if (lsm.isSelectionEmpty() || view.player == null || view.player.getMode() != GroupType.ALBUM) {	
			} else {
				int i = lsm.getMinSelectionIndex();  

				GraphNode g = view.player.albumTable.getAlbum(i);
				// Every album node must have at least one edge and that edge must be a SongEntry,
				// or next() or the cast throws.
				SongEntry song = (SongEntry) g.getEdges().iterator().next(); 
				view.treeNodeSelector.selectNode(song, view.albumTreeModel, view.albumTree );
				view.treeNodeSelector.selectNodeWithArtist(song, view.artistTreeModel, view.artistTree);
				if (!view.isCellVisible(view.albumTable, i,0)) {
					view.scrollCellToVisible(view.albumTable, i,0);
				}
			}
		}
	}
}
