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

    TreeMousePressListener(LuxView luxview, JTree jtree) {
        super();
        view = luxview;
        tree = jtree;
    }

    /**
     * Acts on press, not click. A row of -1 means no row was hit, and then the path is null, so
     * the row check must come first.
     */
    public void mousePressed(MouseEvent mouseevent) {
        int j = tree.getRowForLocation(mouseevent.getX(), mouseevent.getY());
        TreePath treepath = tree.getPathForLocation(mouseevent.getX(), mouseevent.getY());
        if (j != -1) {
            // Needs a double press unless GlobalFlags.enabled is set. Only song leaves are
            // selected; group and album nodes are ignored.
            if (mouseevent.getClickCount() == 2 || GlobalFlags.enabled) {
                DefaultMutableTreeNode defaultmutabletreenode = (DefaultMutableTreeNode) treepath.getLastPathComponent();
                Object obj = defaultmutabletreenode.getUserObject();
                if (obj instanceof SongEntry) {
                    view.player.setSelectedSong((SongEntry) obj);
                }
            }
        }
    }
}
