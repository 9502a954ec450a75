/*
 * Playlist table that copies every add, insert, removal and rename into a second model, left.
 * After each change it renumbers both models and rebuilds the summary's playlist index from this
 * model's playlists. Both models hold the same Playlist objects.
 */
package unnamed;

import java.util.ArrayList;

public class SyncedTableModel extends PlaylistTableModel
{
    PlaylistTableModel left;
    Summary summary;

    public SyncedTableModel(final PlaylistTableModel left,
            final Summary summary) {
        this.left = left;
        this.summary = summary;

        for (final TableRow row : (ArrayList<TableRow>) left.rows) {
            // Calls the superclass method rather than the override, so copying left's rows does
            // not add them to left a second time.
            super.addPlaylist(row.entry);
        }

        refreshTotals();
    }

    @Override
    public void addPlaylist(final Playlist data) {
        super.addPlaylist(data);
        left.addPlaylist(data);
        refreshTotals();
    }

    private void refreshTotals() {
        renumberRows();
        left.renumberRows();
        summary.playlists = DictionaryBuilder.buildIndex(getPlaylists());
    }

    @Override
    public void insertPlaylist(final int row, final Playlist data) {
        super.insertPlaylist(row, data);
        left.insertPlaylist(row, data);
        refreshTotals();
    }

    @Override
    public void removeRow(final int row) {
        // The id is read before the row is removed, and left's row is then found by id, because
        // its position can differ from this model's.
        final Integer id = ((TableRow) rows.get(row)).entry.id;
        super.removeRow(row);
        left.removeRow(left.rowOf(id));
        refreshTotals();
    }

    @Override
    public boolean isCellEditable(
            @SuppressWarnings("unused") final int row,
            @SuppressWarnings("unused") final int col) {
        return true;
    }

    @Override
    public void setValueAt(final Object val, final int row, final int col) {
        ((TableRow) rows.get(row)).entry.name = (String) val;
        // The new name is set on the Playlist that left shares, so left only needs a cell update
        // event and a save.
        left.fireTableCellUpdated(left.rowOf(((TableRow) rows.get(row)).entry.id), col);
        refreshTotals();
        left.save();
    }
}
