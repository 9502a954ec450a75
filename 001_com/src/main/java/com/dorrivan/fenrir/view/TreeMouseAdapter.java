/*
 * On a mouse press over a tree row, a double click selects the song under the pointer; so does any
 * click while GlobalFlags.enabled is set. The song's position is written into its parent playlist,
 * and that playlist is handed to the view's player.
 */
package com.dorrivan.fenrir.view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import unnamed.Playlist;
import unnamed.GlobalFlags;
import unnamed.SongEntry;

class TreeMouseAdapter extends MouseAdapter {
    
    TreeMouseAdapter(LuxView view, JTree tree) {
        // Store inputs
        this.view = view;
        this.tree = tree;
    }

    /**
     * When the user clicks on a song, change the playback to that selection
     * 
     * @see java.awt.event.MouseAdapter#mousePressed(java.awt.event.MouseEvent)
     */
    @Override
    public void mousePressed(MouseEvent event) {
        int           selRow  = tree.getRowForLocation(event.getX(), event.getY());
        TreePath  selPath = tree.getPathForLocation(event.getX(), event.getY());
        // getRowForLocation returns -1 when the press misses every row. selPath is then null, so
        // this check must come before selPath is used.
        if (selRow != -1) {
            if (event.getClickCount() == 2 || GlobalFlags.enabled) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) selPath.getLastPathComponent();

                // Only song nodes react; presses on playlist or other nodes are ignored.
                if (node.getUserObject() instanceof SongEntry) {
                    DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode) node.getParent();

                    // The song's position among its siblings: the third child gives index 2. The
                    // parent node's user object must be a Playlist for the cast below.
                    Integer index = parentNode.getIndex(node);
                    Playlist playlist = (Playlist) parentNode.getUserObject();
                    playlist.setIndex(index);

                    view.player.setSelection(playlist);
                }
            }
        }
    }

    final LuxView        view;
    final JTree         tree;
}
