/*
 * Table model over song entries, each wrapped in a WeightedEntry with a score and indexed by song
 * number, so scores can be set and rows found by number. The columns are Score, Artist and Song.
 * When sortEnabled is set, Score is hidden and every view column index is shifted up by one.
 * installSortListener attaches a header mouse listener. sortBy re-sorts the row list in place and
 * fires a data change, keeping a sort order on one column at most and falling back to ascending
 * score.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.table.JTableHeader;

public class SongTableModel extends ScoreTableModel {
    private String[] columnNames = { "Score", "Artist", "Song" };
    private SortOrder[] sortOrders = { SortOrder.ASCEND, SortOrder.NONE, SortOrder.NONE };
    private ArrayList rows;

    private Map rowsById;

    public SongTableModel(Collection songs) {
        rows = new ArrayList();
        rowsById = new HashMap();

        for (Iterator iter = songs.iterator(); iter.hasNext();) {
            SongEntry song = (SongEntry) iter.next();
            WeightedEntry entry = new WeightedEntry(
                    this, song, 0f);
            rows.add(entry);
            // A repeated song number keeps only the last entry in the map, while every entry
            // remains as a row.
            rowsById.put(song.number, entry);
        }
    }

    public void installSortListener(JTableHeader header) {
        header.addMouseListener(new SortHeaderListener(this));
    }

    public int getRowCount() {
        return rows.size();
    }

    public int getColumnCount() {
        // With sortEnabled, view column 0 maps to Artist at index 1.
        return sortEnabled ? columnNames.length - 1 : columnNames.length;
    }

    @Override
    public String getColumnName(int col) {
        return sortEnabled ? columnNames[col + 1] : columnNames[col];
    }

    public Object getValueAt(int row, int col) {
        if (sortEnabled) {
            // Same shift as getColumnName, so view column 0 reads the artist.
            col++;
        }
        switch (col) {
            case 0: return ((WeightedEntry) rows.get(row)).weight;
            case 1: return ((WeightedEntry) rows.get(row)).node.album.group;
            case 2: return ((WeightedEntry) rows.get(row)).node;
        }
        return null;
    }

    /**
     * The song number must be one passed to the constructor, since the lookup result is cast and
     * assigned without a null check.
     */
    @Override
    public void setScore(Integer song, Float score) {
        ((WeightedEntry) rowsById.get(song)).weight = score;
    }

    public int rowIndexOf(Integer song) {
        // Returns -1 for an unknown number, and the index of a known number changes after every
        // sort.
        return rows.indexOf(rowsById.get(song));
    }

    public SongEntry getSong(Integer row) {
        return ((WeightedEntry) rows.get(row)).node;
    }

    /**
     * Every order is reset first, so at most one column is marked; NONE restores ascending score
     * as the default.
     */
    public void sortBy(int col, SortOrder order) {
        for (int i = 0; i < sortOrders.length; i++)
            sortOrders[i] = SortOrder.NONE;
        if (order != SortOrder.NONE) {
            sortOrders[col] = order;
            switch (col) {
                case 0: sortByScore(order == SortOrder.ASCEND); break;
                case 1: sortByArtist(order == SortOrder.ASCEND); break;
                case 2: sortBySong(order == SortOrder.ASCEND); break;
            }
        } else {
            sortOrders[0] = SortOrder.ASCEND;
            sortByScore(true);
        }
        fireTableDataChanged();
    }

    private void sortByScore(boolean asc) {
        Collections.sort(rows, new NumericRowComparator(this, asc));
    }

    private void sortByArtist(boolean asc) {
        Collections.sort(rows, new SongArtistComparator(this, asc));
    }

    private void sortBySong(boolean asc) {
        Collections.sort(rows, new NameComparator(this, asc));
    }

    public SortOrder getSortOrder(int col) {
        // Columns past the end of sortOrders report NONE.
        if (col > sortOrders.length - 1)
            return SortOrder.NONE;
        return sortOrders[col];
    }
}
