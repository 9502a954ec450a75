/*
 * Orders playlist table rows by score; the stored table is not read by the comparison.
 */
package unnamed;

import java.util.Comparator;

class PlaylistScoreComparator implements Comparator
{
    final boolean ascending;
    final PlaylistTableModel table;

    PlaylistScoreComparator(final PlaylistTableModel table, final boolean ascending) {
        this.table = table;
        this.ascending = ascending;
    }

    public int compareScores(final TableRow n1, final TableRow n2) {
        // With ascending true a higher score sorts first: n1 0.9 and n2 0.4 give 0.4 − 0.9 < 0, so
        // -1. Both Float scores are unboxed and must be non-null.
        final float diff = ascending ? (n2.score - n1.score) : (n1.score - n2.score);
        if (diff > 0.0f) {
            return 1;
        }
        if (diff < 0.0f) {
            return -1;
        }
        return 0;
    }

    public int compare(final Object n1, final Object n2) {
        return this.compareScores((TableRow) n1, (TableRow) n2);
    }
}
