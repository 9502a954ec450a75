package com.dorrivan.fenrir.view;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import unnamed.AttributeTreeNode;
import unnamed.GraphNode;
import unnamed.NamedNode;
import unnamed.Playlist;
import unnamed.SongEntry;

/**
 * Caches the Swing tree nodes for one artist group so that a song's node can be found and selected
 * in the album and artist trees.
 */
public class TreeNodeSelector {

    /**
     * Each map links a model object to the tree node wrapping it. Being TreeMaps, their keys must
     * be mutually comparable.
     */
    public Map artistNodes;
    public Map albumNodes;
    public Map songNodes;

    public TreeNodeSelector() {
        artistNodes = new TreeMap();
        albumNodes = new TreeMap();
        songNodes = new TreeMap();
    }

    /**
     * Clears all three caches before building, so only the group built last can be looked up. The
     * shape is group root, then children, then each child's edges as song leaves.
     */
    private DefaultMutableTreeNode buildNodes(NamedNode namednode) {
        artistNodes.clear();
        albumNodes.clear();
        songNodes.clear();
        DefaultMutableTreeNode defaultmutabletreenode = new DefaultMutableTreeNode(namednode);
        artistNodes.put(namednode, defaultmutabletreenode);
        for (GraphNode graphnode : (Collection<GraphNode>) namednode.getChildren()) {
            DefaultMutableTreeNode albumnode = new DefaultMutableTreeNode(graphnode);
            albumNodes.put(graphnode, albumnode);
            defaultmutabletreenode.add(albumnode);
            for (SongEntry songentry : (Collection<SongEntry>) graphnode.getEdges()) {
                DefaultMutableTreeNode songnode = new DefaultMutableTreeNode(songentry);
                songNodes.put(songentry, songnode);
                albumnode.add(songnode);
            }
        }

        return defaultmutabletreenode;
    }

    public void selectNode(SongEntry songentry, DefaultTreeModel defaulttreemodel, JTree jtree) {
        DefaultMutableTreeNode defaultmutabletreenode = (DefaultMutableTreeNode) songNodes.get(songentry);
        // A miss means the song is outside the group built last, or none was built yet. Rebuild
        // from the song's group and look again.
        if (defaultmutabletreenode == null) {
            buildNodes(songentry.artist.group);
            defaultmutabletreenode = (DefaultMutableTreeNode) songNodes.get(songentry);
        }
        // The album tree is rooted at the album node, so its path has two elements: album, then
        // song.
        DefaultMutableTreeNode defaultmutabletreenode1 = (DefaultMutableTreeNode) albumNodes.get(songentry.artist);
        // The root is replaced only when it differs, because setRoot fires a structure change that
        // resets the tree's expansion state.
        if (defaultmutabletreenode1 != defaulttreemodel.getRoot()) {
            defaulttreemodel.setRoot(defaultmutabletreenode1);
        }
        Object aobj[] = {
                defaultmutabletreenode1, defaultmutabletreenode
        };
        TreePath treepath = new TreePath(aobj);
        jtree.setSelectionPath(treepath);
        // Scrolls only when the path is off screen, so an already visible row does not make the
        // view jump.
        if (!jtree.isVisible(treepath)) {
            jtree.scrollPathToVisible(treepath);
        }
    }

    /**
     * Same as selectNode, but the tree is rooted at the artist group node, so the path has three
     * elements: group, album, song.
     */
    public void selectNodeWithArtist(SongEntry songentry, DefaultTreeModel defaulttreemodel, JTree jtree) {
        DefaultMutableTreeNode defaultmutabletreenode = (DefaultMutableTreeNode) songNodes.get(songentry);
        if (defaultmutabletreenode == null) {
            buildNodes(songentry.artist.group);
            defaultmutabletreenode = (DefaultMutableTreeNode) songNodes.get(songentry);
        }
        DefaultMutableTreeNode defaultmutabletreenode1 = (DefaultMutableTreeNode) albumNodes.get(songentry.artist);
        DefaultMutableTreeNode defaultmutabletreenode2 = (DefaultMutableTreeNode) artistNodes.get(songentry.artist.group);
        if (defaultmutabletreenode2 != defaulttreemodel.getRoot()) {
            defaulttreemodel.setRoot(defaultmutabletreenode2);
        }
        Object aobj[] = {
                defaultmutabletreenode2, defaultmutabletreenode1, defaultmutabletreenode
        };
        TreePath treepath = new TreePath(aobj);
        jtree.setSelectionPath(treepath);
        if (!jtree.isVisible(treepath)) {
            jtree.scrollPathToVisible(treepath);
        }
    }

    /**
     * Mirrors the library's selected playlist in the playlist table and tree. Returns quietly if
     * nothing is selected or the playlist's id is not in the table.
     */
    public void selectInView(LuxView luxview, SongEntry songentry) {
        Playlist playlist = luxview.player.getSelection();
        if (playlist == null) {
            return;
        }
        int i = luxview.player.playlistTable.rowOf(playlist.id);
        if (i == -1) {
            return;
        }
        luxview.playlistTable.setRowSelectionInterval(i, i);
        // An empty playlist leaves the tree root as it was.
        if (playlist.size() > 0) {
            AttributeTreeNode attributetreenode = (AttributeTreeNode) playlist.toTreeNode();
            luxview.playlistTreeModel.setRoot(attributetreenode);
            attributetreenode.getUserObjectPath();
            // Selects the song only when it is the entry at the playlist's current index.
            DefaultMutableTreeNode defaultmutabletreenode = (DefaultMutableTreeNode) attributetreenode.getChildAt(playlist.getIndex());
            if (songentry.equals(defaultmutabletreenode.getUserObject())) {
                Object aobj1[] = {
                        attributetreenode, defaultmutabletreenode
                };
                TreePath treepath = new TreePath(aobj1);
                luxview.playlistTree.setSelectionPath(treepath);
                if (!luxview.playlistTree.isVisible(treepath)) {
                    luxview.playlistTree.scrollPathToVisible(treepath);
                }
            }
        }
    }
}
