package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.zip.CRC32;

import javax.swing.table.JTableHeader;

import org.jdom.JDOMException;

import com.sellerix.rec.ErrorReporter;

/**
 * Builds the model for a user's playlists and scores.
 */
public class PlaylistTableModel extends ScoreTableModel {

	/** The playlist file. */
	final File playlistFile = Settings.getAppFile("playlists.xspf");

	/** The column names. */
	protected String[] columnNames = { "Score", "Playlist" };

	/** The sort orders. */
	protected SortOrder[] sortOrders = new SortOrder[] { SortOrder.ASCEND,
			SortOrder.NONE };

	/** The rows. */
	protected ArrayList rows = new ArrayList();

	/** The rows by id. */
	protected Map rowsById = new HashMap();

	/**
	 * Constructs an empty instance.
	 */
	public PlaylistTableModel() {
	}

	/**
	 * Constructs an instance. Parses the XSPF playlist file from the user's
	 * application directory.
	 * 
	 * @param library
	 *            the library
	 */
	public PlaylistTableModel(MusicLibrary library) {
		try {
			// Load up the current playlist
			if (playlistFile.exists()) {
				for (Playlist playlist : (List<Playlist>) Playlist.parse(
						new FileInputStream(playlistFile), library)) {
					addPlaylist(playlist);
				}
			}

			// save the playlists and update the ngram model
			save();
		} catch (IOException ex) {
			ex.printStackTrace();
			ErrorReporter.reset();
		} catch (JDOMException ex) {
			ex.printStackTrace();
			ErrorReporter.reset();
		}
	}

	/**
	 * Tracks to see if a change has been made to the playlist names.
	 */
	private Long lastNamesChecksum = 255l;

	/**
	 * Tracks to see if a change has been made to the playlist contents.
	 */
	private Long lastTracksChecksum = 255l;

	/** Flag indicating that the playlist names have been changed. */
	private boolean namesChanged = true;

	/** Flag indicating that the track list has been changed. */
	private boolean tracksChanged = true;

	/**
	 * Save saves the playlist for the user.
	 * 
	 * @return true, if the playlist names have changed
	 */
	public boolean save() {
		SortedSet playlists = sortedPlaylists();
		try {
			if (tracksChanged) {
				try (FileOutputStream out = new FileOutputStream(playlistFile)) {
					Playlist.write(out, playlists);
				}
			}
			if (namesChanged) {
				List<String> playlistNames = new LinkedList<String>();
				for (Playlist p : (SortedSet<Playlist>) playlists) {
					playlistNames.add(p.toString());
				}
				// update the ngram model with new playlists
				NgramBuilder.writeArpaModel(new ListNgramCounter("lmPlaylists", playlistNames));
			}
		} catch (IOException e) {
			e.printStackTrace();
			ErrorReporter.reset();
		} catch (Exception e) {
			e.printStackTrace();
			ErrorReporter.reset();
		}
		return namesChanged;
	}

	/**
	 * Return a Set of Playlists sorted by Playlist.
	 * 
	 * @return the sorted playlists
	 */
	private SortedSet sortedPlaylists() {
		SortedSet playlists = new TreeSet();
		for (Iterator iter = rows.iterator(); iter.hasNext();) {
			playlists.add(((TableRow) iter.next()).entry);
		}

		CRC32 namesCRC = new CRC32();
		CRC32 tracksCRC = new CRC32();
		namesCRC.reset();
		tracksCRC.reset();
		for (Playlist p : (SortedSet<Playlist>) playlists) {
			namesCRC.update(p.name.getBytes());
			tracksCRC.update(p.name.getBytes());
			for (SongEntry s : p.tracks) {
				tracksCRC.update(s.getText().getBytes());
			}
		}

		namesChanged = !lastNamesChecksum.equals(namesCRC.getValue());
		tracksChanged = !lastTracksChecksum.equals(tracksCRC.getValue());
		lastNamesChecksum = namesCRC.getValue();
		lastTracksChecksum = tracksCRC.getValue();

		return playlists;
	}

	/**
	 * Gets the playlists.
	 * 
	 * @return the playlists
	 */
	public List getPlaylists() {
		List result = new LinkedList();
		for (Iterator iter = rows.iterator(); iter.hasNext();) {
			result.add(((TableRow) iter.next()).entry);
		}
		return result;
	}

	/**
	 * Renumbers the rows: each playlist gets its row index as id and the
	 * id map is rebuilt.
	 */
	protected void renumberRows() {
		rowsById.clear();
		int id = -1;
		for (Iterator iter = rows.iterator(); iter.hasNext();) {
			Playlist playlist = ((TableRow) iter.next()).entry;
			playlist.id = ++id;
			rowsById.put(playlist.id, rows.get(id));
		}
	}

	/**
	 * Adds a playlist table header listener.
	 * 
	 * @param header
	 *            the j table header
	 */
	public void installHeaderListener(JTableHeader header) {
		header.addMouseListener(new TableHeaderSortListener(this));
	}

	/**
	 * Return the number of rows in the model.
	 * 
	 * @return the int
	 */
	@Override
	public int getRowCount() {
		return rows.size();
	}

	/**
	 * Return the number of columns in the model.
	 * 
	 * @return the int
	 */
	@Override
	public int getColumnCount() {
		// the score column is hidden when sortEnabled is set
		return sortEnabled ? columnNames.length - 1 : columnNames.length;
	}

	/**
	 * Return the name of the column.
	 * 
	 * @param column
	 *            the column
	 * 
	 * @return the column name
	 */
	@Override
	public String getColumnName(int column) {
		// Same as above: skips the score column if sortEnabled is set
		return sortEnabled ? columnNames[column + 1] : columnNames[column];
	}

	/**
	 * Return the value at the specified row and column.
	 * 
	 * @param row
	 *            the row
	 * @param column
	 *            the column
	 * 
	 * @return the value at
	 */
	@Override
	public Object getValueAt(int row, int column) {
		// Same as above: increments column if sortEnabled is set
		if (sortEnabled)
			column++;
		switch (column) {
		case 0:
			return ((TableRow) rows.get(row)).score;
		case 1:
			return ((TableRow) rows.get(row)).entry;
		default:
			return null;
		}
	}

	/**
	 * Convenience method to add a playlist.
	 * 
	 * @param p
	 *            the p
	 */
	public void addPlaylist(Playlist p) {
		TableRow row = new TableRow(this, p, 0.0f);
		rows.add(row);
		rowsById.put(p.id, row);
		int i = rows.size() - 1;
		fireTableRowsInserted(i, i);
	}

	/**
	 * Convenience method to insert a playlist. Causes IndexOutOfBoundsException
	 * with invalid index value.
	 * 
	 * @param index
	 *            the index
	 * @param p
	 *            the p
	 */
	public void insertPlaylist(int index, Playlist p) {
		TableRow row = new TableRow(this, p, 0.0f);
		rows.add(index, row);
		rowsById.put(p.id, row);
		fireTableRowsInserted(index, index);
	}

	/**
	 * Convenience method to remove a playlist. Causes IndexOutOfBoundsException
	 * with invalid index value.
	 * 
	 * @param index
	 *            the index
	 */
	public void removeRow(int index) {
		TableRow row = (TableRow) rows.get(index);
		rows.remove(index);
		rowsById.remove(row.entry.id);
		fireTableRowsDeleted(index, index);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * unnamed.ScoreTableModel#setScore(java.lang.Integer, java.lang.Float)
	 */
	@Override
	public void setScore(Integer id, Float score) {
		((TableRow) rowsById.get(id)).score = score;
	}

	/**
	 * Change to score at a specific row of the table.
	 * 
	 * @param index
	 *            the index
	 * @param score
	 *            new score
	 */
	public void setScoreAt(Integer index, Float score) {
		((TableRow) rows.get(index)).score = score;
	}

	/**
	 * Return the row number of the row having this id.
	 * 
	 * @param id
	 *            the id
	 * 
	 * @return the int
	 */
	public int rowOf(Integer id) {
		return rows.indexOf(rowsById.get(id));
	}

	/**
	 * Return the playlist having this row.
	 * 
	 * @param row
	 *            the row
	 * 
	 * @return the playlist
	 */
	public Playlist getPlaylist(Integer row) {
		return ((TableRow) rows.get(row)).entry;
	}

	/**
	 * Sets the sort order.
	 * 
	 * @param column
	 *            the column
	 * @param order
	 *            the order
	 */
	public void setSortOrder(int column, SortOrder order) {
		for (int i = 0; i < sortOrders.length; i++)
			sortOrders[i] = SortOrder.NONE;
		if (order != SortOrder.NONE) {
			sortOrders[column] = order;
			switch (column) {
			case 0:
				sortByScore(order == SortOrder.ASCEND);
				break;
			case 1:
				sortByName(order == SortOrder.ASCEND);
				break;
			}
		} else {
			sortOrders[0] = SortOrder.ASCEND;
			sortByScore(true);
		}
		fireTableDataChanged();
	}

	/**
	 * Sort rows by Score.
	 * 
	 * @param ascending
	 *            the ascending
	 */
	private void sortByScore(boolean ascending) {
		Collections.sort(rows, new PlaylistScoreComparator(this, ascending));
	}

	/**
	 * Sort by name.
	 * 
	 * @param ascending
	 *            the ascending
	 */
	private void sortByName(boolean ascending) {
		Collections.sort(rows, new SortOrderComparator(this, ascending));
	}

	/**
	 * Gets the sort order for a column.
	 * 
	 * @param column
	 *            the column
	 * 
	 * @return the sort order
	 */
	public SortOrder getSortOrder(int column) {
		if (column > sortOrders.length - 1) {
			return SortOrder.NONE;
		}
		return sortOrders[column];
	}
}
