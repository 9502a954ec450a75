/*
 * Acts only when a song-table selection has settled, a player exists and it is in song mode; the
 * song at the lowest selected row is selected in both trees, and the table scrolls only if that
 * row's first cell is hidden.
 */
package com.dorrivan.fenrir.view;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import unnamed.GroupType;
import unnamed.SongEntry;

/*
 * Scroll to the selected row in the song table and
 * show its song in the album and artist trees.
 */
class SongSelectionListener implements ListSelectionListener {

	final LuxView view;
	
	SongSelectionListener(LuxView luxView) {
		this.view = luxView;
	}

	public void valueChanged(ListSelectionEvent e) {
		// Events from a selection that is still changing are skipped, so the trees update once it
		// settles.
		if (e.getValueIsAdjusting())
			return;
		ListSelectionModel lsm = (ListSelectionModel)e.getSource();
		if (!lsm.isSelectionEmpty() && view.player != null && view.player.getMode() == GroupType.SONG) {
			// With several rows selected, the lowest one is used; e.g. rows 4 to 7 show row 4.
			int i = lsm.getMinSelectionIndex();
			SongEntry song = view.player.songTable.getSong(i);
			view.treeNodeSelector.selectNode(song, view.albumTreeModel, view.albumTree);
			view.treeNodeSelector.selectNodeWithArtist(song, view.artistTreeModel, view.artistTree);
			if (!view.isCellVisible(view.songTable, i, 0)) {
				view.scrollCellToVisible(view.songTable, i, 0);
			}
		}
	}
}
