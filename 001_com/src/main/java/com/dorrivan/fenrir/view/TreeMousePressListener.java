/*
 * Reacts to presses on a tree: a double press on a row, or any press while GlobalFlags.enabled is
 * set, makes the pressed node's song the selected song, and nodes that hold other objects are
 * ignored.
 */
package com.dorrivan.fenrir.view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import unnamed.GlobalFlags;
import unnamed.SongEntry;

class TreeMousePressListener extends MouseAdapter {

    final JTree tree;
    final LuxView view;

    TreeMousePressListener(LuxView luxView, JTree jTree) {
        super();
        view = luxView;
        tree = jTree;
    }

    public void mousePressed(MouseEvent event) {
        int row = tree.getRowForLocation(event.getX(), event.getY());
        TreePath path = tree.getPathForLocation(event.getX(), event.getY());
        // A row of -1 means the press missed every row, and path would then be null.
        if (row != -1) {
            if (event.getClickCount() == 2 || GlobalFlags.enabled) {
                // The cast needs every node of this tree to be a DefaultMutableTreeNode.
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
                Object obj = node.getUserObject();
                if (obj instanceof SongEntry) {
                    view.player.setSelectedSong((SongEntry) obj);
                }
            }
        }
    }
}
