/*
 * Shows one playlist's tracks in a non-editable, multi-select table backed by a TrackTableModel.
 * It supports drag transfer and a key handler. Rows can be removed, another playlist can be shown,
 * and the view's playlist tree can be rebuilt before the playlists are saved.
 */
package com.dorrivan.fenrir.view;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import unnamed.Playlist;
import unnamed.PlaylistTransferHandler;
import unnamed.SongTableListener;
import unnamed.TrackTableModel;

public class SongTablePanel extends JComponent implements SongTableListener {

    /**
     * The table refuses all edits. Rows change only through the model.
     */
    JTable table = new NonEditableTable(this);

    TrackTableModel model = new TrackTableModel(this);
    LuxView view;
    SongTablePanel(LuxView luxView) {
        view = luxView;
	
    	FontManager.addComponent(table);
    	
        setLayout(new BorderLayout());
        table.setModel(model);

        add(table, BorderLayout.CENTER);
        table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        table.setTransferHandler(new PlaylistTransferHandler());
        table.setDragEnabled(true);

        // The table sits directly in a BorderLayout, not in a JScrollPane, so its header has to be
        // added separately to be visible.
        add(table.getTableHeader(), BorderLayout.NORTH);

        TableKeyHandler keyHandler = new TableKeyHandler(this);
        table.addKeyListener(keyHandler);
    }

    /**
     * Rows are removed from the highest index down so lower indexes stay valid. For selection {0,
     * 2}, track 2 goes first and then track 0.
     */
    public void removeSelected() {
        int[] selected = table.getSelectedRows();
        if ((selected != null) && (selected.length > 0)) {
            ArrayList<Integer> list = new ArrayList();

            for (int i : selected) {
                list.add(i);
            }

            Collections.sort(list, Collections.reverseOrder());

            for (Integer i : list) {
                model.removeTrack(i);
            }

            model.fireTableStructureChanged();
        }
    }

    /**
     * Passing null clears the table. The structure event makes the table rebuild its columns and
     * rows.
     */
    public void showPlaylist(Playlist list) {
        model.setList(list);
        model.fireTableStructureChanged();
    }

    /**
     * Rebuilds the view's playlist tree when the shown playlist is the one selected in the view's
     * playlist table, then always saves the playlist table.
     */
    public void refreshSelection() {
        Playlist list = model.getList();
        int selectedPlaylist = view.playlistTable.getSelectionModel().getMinSelectionIndex();
        // -1 means no playlist is selected, and then the tree is left as it is.
        if (selectedPlaylist != -1) {
            Playlist selectedList = (Playlist)view.player.playlistTable.getValueAt(selectedPlaylist, 0);
            // The check compares object identity, so a different playlist with the same contents
            // does not match.
            if (selectedList == list) {
                if (list.size() > 0) {
                    view.playlistTreeModel.setRoot(list.toTreeNode());
                } else {
                    // An empty playlist clears the tree root.
                    view.playlistTreeModel.setRoot(null);
                }
            }
        }
        view.player.playlistTable.save();
    }
}
