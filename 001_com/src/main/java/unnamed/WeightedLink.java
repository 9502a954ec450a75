/*
 * Pairs a NamedNode with a Float weight and keeps its ArtistTableModel.
 */
package unnamed;

class WeightedLink {
    NamedNode node;

    Float weight;

	final ArtistTableModel parent;
    
    WeightedLink(ArtistTableModel parent, NamedNode node, Float weight) {
    	this.parent = parent;
        this.node = node;
        this.weight = weight;
    }
}
