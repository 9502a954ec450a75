package unnamed;

import java.util.Comparator;

class SongArtistComparator implements Comparator
{
    final boolean ascending;
    final SongTableModel owner;

    SongArtistComparator(final SongTableModel owner, final boolean ascending) {
        this.owner = owner;
        this.ascending = ascending;
    }

    /**
     * Sorts by artist name, ignoring case; descending order just swaps the operands. Only the
     * artist is compared, so songs by the same artist tie. The artist shown in the column is the
     * group of the song's album.
     */
    public int compareNames(final WeightedEntry n1, final WeightedEntry n2) {
        final String s1 = n1.node.album.group.toString();
        final String s2 = n2.node.album.group.toString();
        if (ascending) {
            return s1.compareToIgnoreCase(s2);
        }
        return s2.compareToIgnoreCase(s1);
    }

    public int compare(final Object n1, final Object n2) {
        return this.compareNames((WeightedEntry) n1, (WeightedEntry) n2);
    }
}
