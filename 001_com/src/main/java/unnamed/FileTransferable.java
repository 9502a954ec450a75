/*
 * Carries dragged playlist data as a Swing Transferable. The same song list is handed out as the
 * songs themselves, as their preferred files, or as text listing the files' URIs, and the row list
 * is handed out for the integer flavor.
 */
package unnamed;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.LinkedList;
import java.util.List;

class FileTransferable implements Transferable
{
    List tracks;
    List rows;
    /**
     * Only these two flavors are advertised and reported as supported; getTransferData also
     * answers trackFlavor and uriListFlavor when they are requested directly.
     */
    private static DataFlavor[] flavors = {DataFlavor.javaFileListFlavor, PlaylistTransferHandler.integerFlavor};

    FileTransferable(final List tracks, final List rows) {
        this.tracks = tracks;
        this.rows = rows;
    }

    /**
     * Returns rows for the integer flavor, the song list for the track flavor, and each song's
     * preferred file for the file list flavor.
     */
    public Object getTransferData(final DataFlavor flavor) throws UnsupportedFlavorException {
        if (flavor.equals(PlaylistTransferHandler.integerFlavor)) {
            return rows;
        }
        if (flavor.equals(PlaylistTransferHandler.trackFlavor)) {
            return tracks;
        }
        if (flavor.equals(DataFlavor.javaFileListFlavor)) {
            final List toReturn = new LinkedList();
            for (final SongEntry song : (List<SongEntry>) tracks) {
                toReturn.add(song.getPreferredFile());
            }
            return toReturn;
        }
        // Builds one URI per line, each line ending in CRLF; an empty song list gives the empty
        // string.
        if (flavor.equals(PlaylistTransferHandler.uriListFlavor)) {
            String list = "";
            for (final SongEntry song : (List<SongEntry>) tracks) {
                list = list + song.getPreferredFile().toURI() + "\r\n";
            }
            return list;
        }
        throw new UnsupportedFlavorException(flavor);
    }

    public DataFlavor[] getTransferDataFlavors() {
        // Returns a copy, so a caller cannot change the shared static array.
        return flavors.clone();
    }

    public boolean isDataFlavorSupported(final DataFlavor flavor) {
        for (final DataFlavor f : FileTransferable.flavors) {
            if (flavor.equals(f)) {
                return true;
            }
        }
        return false;
    }
}
