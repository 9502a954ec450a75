/*
 * Compares weighted links by their float weight, the direction chosen by the ascending flag.
 */
package unnamed;

import java.util.Comparator;

class ArtistScoreComparator implements Comparator {
    final boolean ascending;
    final ArtistTableModel owner;

    ArtistScoreComparator(ArtistTableModel owner, boolean ascending) {
        this.owner = owner;
        this.ascending = ascending;
    }

    public int compareScores(WeightedLink o1, WeightedLink o2) {
        // With ascending set, weights 0.2 and 0.5 give 0.3 and return 1, so the higher weight
        // sorts first; with it clear, the lower weight does.
        float f = ascending ? o2.weight.floatValue() - o1.weight.floatValue() : o1.weight.floatValue() - o2.weight.floatValue();
        return f > 0.0F ? 1 : (f < 0.0F) ? -1 : 0;
    }

    public int compare(Object o1, Object o2) {
        return compareScores((WeightedLink)o1, (WeightedLink)o2);
    }
}
