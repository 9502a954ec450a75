package com.dorrivan.fenrir.view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import unnamed.GlobalFlags;
import unnamed.GraphNode;
import unnamed.GroupType;

/**
 * Selects the album under the mouse on a double click
 * in the album table.
 */
class AlbumClickHandler extends MouseAdapter {


	final LuxView view;

	AlbumClickHandler(LuxView luxView) {
		this.view = luxView;
	}


	@Override
	public void mouseClicked(MouseEvent e) {
		// Ignored unless a library is loaded and grouped by album.
		if (view.player == null || view.player.getMode() != GroupType.ALBUM)
			return;
		// A double click selects; with GlobalFlags.enabled set, a single click also does.
		if (e.getClickCount() == 2 || GlobalFlags.enabled) {
			int index = view.albumTable.rowAtPoint(e.getPoint());
			// A click below the last row is on no album
			if (index == -1)
				return;
			GraphNode g = view.player.albumTable.getAlbum(index);
			view.player.setSelectedAlbum(g);
		}
	}
}
