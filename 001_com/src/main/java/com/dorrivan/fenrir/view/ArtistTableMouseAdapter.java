/*
 * Handles clicks on the artist table in artist mode: the clicked row is scrolled into view, and a
 * double click, or any click while GlobalFlags.enabled is set, makes that row's artist the
 * player's selected artist.
 */
package com.dorrivan.fenrir.view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import unnamed.GlobalFlags;
import unnamed.GroupType;
import unnamed.NamedNode;

class ArtistTableMouseAdapter extends MouseAdapter {

    final LuxView view;

    ArtistTableMouseAdapter(LuxView luxView) {
        super();
        view = luxView;
    }

    public void mouseClicked(MouseEvent event) {
        if (view.player == null) {
            return;
        }
        if (view.player.getMode() != GroupType.ARTIST) {
            return;
        }
        int i = view.artistTable.rowAtPoint(event.getPoint());
        // A click below the last row is on no artist
        if (i == -1) {
            return;
        }
        // The row index from the view's table is passed unchanged as the index into the player's
        // artist table.
        NamedNode artist = view.player.artistTable.getArtist(i);
        if (!view.isCellVisible(view.artistTable, i, 0)) {
            view.scrollCellToVisible(view.artistTable, i, 0);
        }
        if (event.getClickCount() == 2 || GlobalFlags.enabled) {
            view.player.setSelectedArtist(artist);
        }
        return;
    }
}
