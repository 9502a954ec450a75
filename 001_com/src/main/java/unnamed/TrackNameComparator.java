package unnamed;

import java.util.Comparator;

class TrackNameComparator implements Comparator {

	final ArtistTableModel owner;

	TrackNameComparator(ArtistTableModel owner, boolean ascend){

		this.owner = owner;
		ascending = ascend;
	}
	final boolean ascending;

	public int compareNames(WeightedLink a, WeightedLink b){
		String sa = a.node.toString();
		String sb = b.node.toString();
		return ascending? sa.compareToIgnoreCase(sb):sb.compareToIgnoreCase(sa);
	}
	public int compare(Object a, Object b){
		WeightedLink l1 = (WeightedLink)a;
		WeightedLink l2 = (WeightedLink)b;
		return compareNames(l1, l2);
	}
}
