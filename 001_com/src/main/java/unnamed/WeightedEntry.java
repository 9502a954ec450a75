/*
 * Pairs a SongEntry with a Float weight and keeps its SongTableModel.
 */
package unnamed;

class WeightedEntry {

	 SongEntry node;

	 Float weight;

	final SongTableModel parent;
	    
	 WeightedEntry(SongTableModel parent, SongEntry node, Float weight) {
	    this.parent = parent;
	    this.node = node;
	    this.weight = weight;
	}

}
