/*
 * Brings every selection in the view in line with one song: row numbers come from the player's
 * song, album and artist tables, and the view's tables and trees show the result.
 */
package com.dorrivan.fenrir.view;

import unnamed.SongEntry;

class SongSelectionSyncTask implements Runnable {

    final SongEntry song;
    final LuxView view;

    SongSelectionSyncTask(LuxView luxView, SongEntry songEntry) {
        view = luxView;
        song = songEntry;
    }

    /**
     * Selects the song, its album and its artist in the three tables, keyed by song.number,
     * album.id and group.id, then selects them in the trees.
     */
    public void run() {
        int i = view.player.songTable.rowIndexOf(Integer.valueOf(song.number));
        int j = view.player.albumTable.rowOf(Integer.valueOf(song.album.id));
        int k = view.player.artistTable.rowOf(Integer.valueOf(song.album.group.id));
        // The adjusting flag is raised on all three selection models before the rows change and
        // lowered after, so listeners that skip adjusting events, as LuxPlaylistSelectionListener
        // does, act once per table.
        view.songTable.getSelectionModel().setValueIsAdjusting(true);
        view.albumTable.getSelectionModel().setValueIsAdjusting(true);
        view.artistTable.getSelectionModel().setValueIsAdjusting(true);
        // A lookup that returned -1 would make setRowSelectionInterval throw, so the song, its
        // album and its artist must all be in their tables.
        view.songTable.setRowSelectionInterval(i, i);
        view.albumTable.setRowSelectionInterval(j, j);
        view.artistTable.setRowSelectionInterval(k, k);
        view.songTable.getSelectionModel().setValueIsAdjusting(false);
        view.albumTable.getSelectionModel().setValueIsAdjusting(false);
        view.artistTable.getSelectionModel().setValueIsAdjusting(false);
        // The two tree selections use the song read back from row i, while the playlist step uses
        // the song passed in.
        SongEntry songAtRow = view.player.songTable.getSong(i);
        view.treeNodeSelector.selectNode(songAtRow, view.albumTreeModel, view.albumTree);
        view.treeNodeSelector.selectNodeWithArtist(songAtRow, view.artistTreeModel, view.artistTree);
        view.treeNodeSelector.selectInView(view, song);
    }
}
