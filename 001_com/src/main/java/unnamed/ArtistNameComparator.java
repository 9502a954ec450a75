/*
 * Orders WeightedLink objects by the toString text of their node, ignoring case; the ascending
 * flag picks the direction.
 */
package unnamed;

import java.util.Comparator;

class ArtistNameComparator implements Comparator {

	final ArtistTableModel owner;

	ArtistNameComparator(ArtistTableModel owner, boolean ascend){

		this.owner = owner;
		ascending = ascend;
	}
	final boolean ascending;

	public int compareNames(WeightedLink a, WeightedLink b){
		String sa = a.node.toString();
		String sb = b.node.toString();
		// With ascending false the operands swap, so "beta" sorts before "Alpha".
		return ascending? sa.compareToIgnoreCase(sb):sb.compareToIgnoreCase(sa);
	}
	public int compare(Object a, Object b){
		WeightedLink l1 = (WeightedLink)a;
		WeightedLink l2 = (WeightedLink)b;
		return compareNames(l1, l2);
	}
}
