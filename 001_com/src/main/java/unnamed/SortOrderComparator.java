/*
 * Orders TableRow objects by comparing their entry fields, swapping the operands to reverse the
 * order when ascending is false; any other object type causes a ClassCastException.
 */
package unnamed;

import java.util.Comparator;

class SortOrderComparator implements Comparator {
    final boolean ascending;
    final PlaylistTableModel table;

    SortOrderComparator(PlaylistTableModel table, boolean ascending) {
        this.table = table;
        this.ascending = ascending;
    }

    public int compareNames(TableRow a, TableRow b) {
        return ascending ?  a.entry.compareTo(b.entry) : b.entry.compareTo(a.entry);
    }

    public int compare(Object o1, Object o2) {
        return compareNames((TableRow)o1, (TableRow)o2);
    }
}
