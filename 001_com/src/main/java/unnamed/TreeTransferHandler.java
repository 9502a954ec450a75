/*
 * Builds a copy-only drag payload from the selected tree node. A song node gives that one song, an
 * album node gives all its songs, and a named node gives the songs of every album beneath it. The
 * songs are wrapped in a song list transferable.
 */
package unnamed;

import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JComponent;

public class TreeTransferHandler extends FileDropHandler {
    @Override
    public int getSourceActions(javax.swing.JComponent c) {
        // Drags from this tree only copy.
        return COPY;
    }

    @Override
    protected Transferable createTransferable(JComponent component) {
        javax.swing.JTree jtree = (javax.swing.JTree)component;
        ArrayList songs = new ArrayList();
        // Requires a selection whose last component is a DefaultMutableTreeNode, and its user
        // object decides which branch collects songs.
        Object chosenObject =
                ((javax.swing.tree.DefaultMutableTreeNode)jtree.getSelectionPath().getLastPathComponent()).getUserObject();
        if ((chosenObject instanceof SongEntry))
            songs.add((SongEntry)chosenObject);
        else if ((chosenObject instanceof GraphNode)) {
            GraphNode album = (GraphNode)chosenObject;
            for (SongEntry song : (Collection<SongEntry>) album.getEdges()) {
                songs.add(song);
            }
        }
        else if ((chosenObject instanceof NamedNode)) {
            NamedNode cluster = (NamedNode)chosenObject;
            Iterator clusterIterator = cluster.getChildren().iterator();
            while (clusterIterator.hasNext()) {
                // Each child of a named node is cast to GraphNode, so a child of any other type
                // throws.
                GraphNode album = (GraphNode)clusterIterator.next();
                for (SongEntry song : (Collection<SongEntry>) album.getEdges()) {
                    songs.add(song);
                }
            }
        }
        // Returns null when no songs were collected, and then no transfer data is offered.
        if (songs.size() > 0) {
            return new SongListTransferable(songs);
        }
        return null;
    }
}
