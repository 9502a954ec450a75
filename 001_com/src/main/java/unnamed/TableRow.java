/*
 * One playlist table row: the playlist, the score used for sorting, and the owning model.
 */
package unnamed;

class TableRow
{
    Playlist entry;
    Float score;
    final PlaylistTableModel table;

    TableRow(final PlaylistTableModel table, final Playlist entry, final Float score) {
        this.table = table;
        this.entry = entry;
        this.score = score;
    }
}
