package unnamed;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Wraps a list of songs with a Transferable so it can be sent through native
 * data transfer.
 */
class SongListTransferable implements Transferable {
	
	/** The songs. */
	ArrayList songs;
	
	/** The file. */
	File file = null;
	
	/**
	 * Constructs an instance from a list of songs.
	 * 
	 * @param songs
	 *            the songs
	 */
	SongListTransferable(ArrayList songs) {
		this.songs = songs;
	}

	private static DataFlavor[] flavors = {
			DataFlavor.javaFileListFlavor, PlaylistTransferHandler.trackFlavor };

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * java.awt.datatransfer.Transferable#getTransferData(java.awt.datatransfer
	 * .DataFlavor)
	 */
	public Object getTransferData(DataFlavor flavor)
			throws UnsupportedFlavorException {
		if (flavor.equals(PlaylistTransferHandler.trackFlavor)) {
			List result = new LinkedList();
			for (SongEntry s : (ArrayList<SongEntry>) songs) {
				result.add(s.number);
			}
			return result;
		} else if (flavor.equals(DataFlavor.javaFileListFlavor)) {
			List result = new LinkedList();
			for (SongEntry s : (ArrayList<SongEntry>) songs) {
				result.add(s.findFileByPreference());
			}
			return result;
		} else if (flavor.equals(PlaylistTransferHandler.uriListFlavor)) {
			String uri = "";
			for (SongEntry s : (ArrayList<SongEntry>) songs) {
				uri += s.findFileByPreference().toURI() + "\r\n";
			}
			return uri;
		} else
			throw new UnsupportedFlavorException(flavor);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * java.awt.datatransfer.Transferable#getTransferDataFlavors()
	 */
	public DataFlavor[] getTransferDataFlavors() {
		return flavors.clone();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.datatransfer.Transferable#isDataFlavorSupported(java.awt.
	 * datatransfer.DataFlavor)
	 */
	public boolean isDataFlavorSupported(DataFlavor flavor) {
		for (DataFlavor f : flavors) {
			if (flavor.equals(f)) {
				return true;
			}
		}
		return false;
	}
}
