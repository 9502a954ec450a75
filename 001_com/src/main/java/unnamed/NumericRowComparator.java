/*
 * Orders WeightedEntry rows by weight for table sorting. The float difference is reduced to -1, 0
 * or 1, so a fractional gap is not truncated to zero.
 */
package unnamed;

import java.util.Comparator;

class NumericRowComparator implements Comparator {

    final boolean ascending;

    final SongTableModel owner;

    NumericRowComparator(SongTableModel owner, boolean ascending) {
        this.owner = owner;
        this.ascending = ascending;
    }

    public int compareValues(WeightedEntry a,
                             WeightedEntry b) {
        // With ascending set, weights 1.5 and 4.0 give 2.5, so the heavier row sorts first.
        float val = (ascending ? b.weight.floatValue() - a.weight.floatValue() :
                     a.weight.floatValue() - b.weight.floatValue());
        return val > 0 ? 1 : val < 0 ? -1 : 0;
    }

    public int compare(Object arg0, Object arg1) {
        return compareValues((WeightedEntry) arg0, (WeightedEntry) arg1);
    }
}
