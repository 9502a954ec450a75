/*
 * Caches tree nodes for one artist group and uses them to select a song in the album tree and the
 * artist tree, and separately selects it in the playlist tree. buildNodes clears and refills three
 * maps from the group's albums and their songs. The two cache-based select methods rebuild
 * whenever the song is missing, so after a rebuild the maps hold only that song's group.
 * selectInView works from the player's current playlist rather than from the cache.
 */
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

public class TreeNodeSelector {

    /**
     * A TreeMap without a comparator orders by the keys themselves, so the group, album and song
     * objects used as keys must be Comparable.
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
     * All three maps are cleared first, then filled with the group node, one node per album and
     * one child per song edge of each album.
     */
    private DefaultMutableTreeNode buildNodes(NamedNode group) {
        artistNodes.clear();
        albumNodes.clear();
        songNodes.clear();
        DefaultMutableTreeNode groupNode = new DefaultMutableTreeNode(group);
        artistNodes.put(group, groupNode);
        // getChildren gives the albums and getEdges gives each album's songs; both come back as
        // raw collections and are cast here.
        for (GraphNode album : (Collection<GraphNode>) group.getChildren()) {
            DefaultMutableTreeNode albumNode = new DefaultMutableTreeNode(album);
            albumNodes.put(album, albumNode);
            groupNode.add(albumNode);
            for (SongEntry song : (Collection<SongEntry>) album.getEdges()) {
                DefaultMutableTreeNode songNode = new DefaultMutableTreeNode(song);
                songNodes.put(song, songNode);
                albumNode.add(songNode);
            }
        }

        return groupNode;
    }

    public void selectNode(SongEntry song, DefaultTreeModel treeModel, JTree tree) {
        DefaultMutableTreeNode songNode = (DefaultMutableTreeNode) songNodes.get(song);
        // A song missing from the cache means another group was cached, and the rebuild switches
        // the cache to this song's group.
        if (songNode == null) {
            buildNodes(song.album.group);
            songNode = (DefaultMutableTreeNode) songNodes.get(song);
        }
        DefaultMutableTreeNode albumNode = (DefaultMutableTreeNode) albumNodes.get(song.album);
        // The root is replaced only when it differs, so repeated selections in the same album keep
        // the tree as it stands.
        if (albumNode != treeModel.getRoot()) {
            treeModel.setRoot(albumNode);
        }
        // The path starts at the album node because that node is the root of this tree.
        TreePath path = new TreePath(new Object[] { albumNode, songNode });
        tree.setSelectionPath(path);
        if (!tree.isVisible(path)) {
            tree.scrollPathToVisible(path);
        }
    }

    public void selectNodeWithArtist(SongEntry song, DefaultTreeModel treeModel, JTree tree) {
        DefaultMutableTreeNode songNode = (DefaultMutableTreeNode) songNodes.get(song);
        if (songNode == null) {
            buildNodes(song.album.group);
            songNode = (DefaultMutableTreeNode) songNodes.get(song);
        }
        DefaultMutableTreeNode albumNode = (DefaultMutableTreeNode) albumNodes.get(song.album);
        DefaultMutableTreeNode groupNode = (DefaultMutableTreeNode) artistNodes.get(song.album.group);
        // Here the group node is the root, which gives a three-step path of group, album and song.
        if (groupNode != treeModel.getRoot()) {
            treeModel.setRoot(groupNode);
        }
        TreePath path = new TreePath(new Object[] { groupNode, albumNode, songNode });
        tree.setSelectionPath(path);
        if (!tree.isVisible(path)) {
            tree.scrollPathToVisible(path);
        }
    }

    public void selectInView(LuxView view, SongEntry song) {
        Playlist playlist = view.player.getSelection();
        if (playlist == null) {
            return;
        }
        // rowOf finds the playlist by its id; -1 means it is not in the table, and nothing is
        // selected.
        int i = view.player.playlistTable.rowOf(playlist.id);
        if (i == -1) {
            return;
        }
        view.playlistTable.setRowSelectionInterval(i, i);
        if (playlist.size() > 0) {
            // A new tree node is built from the playlist and set as root on every call.
            AttributeTreeNode playlistNode = (AttributeTreeNode) playlist.toTreeNode();
            view.playlistTreeModel.setRoot(playlistNode);
            playlistNode.getUserObjectPath();
            // The child at the playlist's current index is selected only when it holds this song;
            // otherwise the tree is left without a selection.
            DefaultMutableTreeNode currentNode = (DefaultMutableTreeNode) playlistNode.getChildAt(playlist.getIndex());
            if (song.equals(currentNode.getUserObject())) {
                TreePath path = new TreePath(new Object[] { playlistNode, currentNode });
                view.playlistTree.setSelectionPath(path);
                if (!view.playlistTree.isVisible(path)) {
                    view.playlistTree.scrollPathToVisible(path);
                }
            }
        }
    }
}
