/*
 * Orders ScoredAlbum objects case-insensitively by the toString text of their album. The ascending
 * or descending direction is fixed at construction.
 */
package unnamed;

import java.util.Comparator;

class ItemNameComparator implements Comparator {

	final AlbumTableModel owner;

	ItemNameComparator(AlbumTableModel owner, boolean ascend){

		this.owner = owner;
		ascending = ascend;
	}
	final boolean ascending;

	public int compareItems(ScoredAlbum a, ScoredAlbum b){
		String sa = a.album.toString();
		String sb = b.album.toString();
		// Descending order swaps the operands instead of negating the result.
		return ascending? sa.compareToIgnoreCase(sb):sb.compareToIgnoreCase(sa);
	}
	public int compare(Object a, Object b){
		// Passing anything other than a ScoredAlbum throws ClassCastException.
		ScoredAlbum l1 = (ScoredAlbum)a;
		ScoredAlbum l2 = (ScoredAlbum)b;
		return compareItems(l1, l2);
	}
}
