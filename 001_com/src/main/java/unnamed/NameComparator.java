/*
 * Orders WeightedEntry rows by the toString text of their nodes, ignoring case.
 */
package unnamed;

import java.util.Comparator;

class NameComparator implements Comparator {

    final boolean ascending;

    final SongTableModel owner;

    NameComparator(SongTableModel owner, boolean ascending) {
        this.owner = owner;
        this.ascending = ascending;
    }

    public int compareNames(WeightedEntry a, WeightedEntry b) {
        String s1 = a.node.toString();
        String s2 = b.node.toString();
        // The ascending flag only swaps the operands, so "b" and "A" order as A then b, or b then
        // A.
        return (ascending ? s1.compareToIgnoreCase(s2) : s2.compareToIgnoreCase(s1));
    }

    public int compare(Object arg0, Object arg1) {
        return compareNames((WeightedEntry) arg0, (WeightedEntry) arg1);
    }
}
