/*
 * Checks that merging a lattice folds a node that repeats another node's word and links into that
 * node, removing the copy and keeping, for each edge, the larger of the two values.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

import edu.cmu.sphinx.result.m;

class NodeMergerTest {

	@Test
	void anEqualSiblingIsFoldedInKeepingTheLargerEdgeValues() {
		// The best hypothesis "play jazz" gives a lattice whose nodes 0, 1 and 2 are read here as
		// the start, "play" and "jazz".
		Lattice lattice = new Lattice(new m() {
			@Override
			public String a_6() {
				return "play jazz";
			}
		});
		LatticeNode start = (LatticeNode) lattice.getNodes().get(0);
		LatticeNode play = (LatticeNode) lattice.getNodes().get(1);
		LatticeNode jazz = (LatticeNode) lattice.getNodes().get(2);
		// The twin shares play's word and gets the same neighbours as play, start before and jazz
		// after, so the merger treats it as equal.
		LatticeNode twin = lattice.addNode("twin", play.getWord(), 1, 2);
		lattice.addEdge(start, twin, -5, -1);
		lattice.addEdge(twin, jazz, -2, 0);
		start.edgeTo(play).setLower(-1);
		start.edgeTo(play).setUpper(-4);
		play.edgeTo(jazz).setLower(-3);

		new NodeMerger(lattice).mergeAll();

		assertEquals(4, lattice.getNodes().size());
		assertFalse(lattice.hasNode(twin));
		assertEquals(1, start.getSuccessorEdges().size());
		assertEquals(1, jazz.getPredecessorEdges().size());
		// Each merged edge keeps the larger value: the lower bound is max(-1, -5) = -1, the upper
		// bound max(-4, -1) = -1, and play to jazz has max(-3, -2) = -2.
		assertEquals(-1.0, start.edgeTo(play).getLower());
		assertEquals(-1.0, start.edgeTo(play).getUpper());
		assertEquals(-2.0, play.edgeTo(jazz).getLower());
	}
}
