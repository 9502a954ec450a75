/*
 * Collapses duplicate nodes in a Lattice. The forward pass merges children of one node that share
 * word, start time, end time and successors. The backward pass merges parents of one node that
 * share word, times and predecessors. Each pass repeats full sweeps until one sweep makes no
 * merge. A merge keeps the first node and folds the second node's edges into it, taking the larger
 * lower and upper values, and then removes the second node from the graph.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class NodeMerger {

    protected Lattice graph;

    public NodeMerger(Lattice graph) {
        this.graph = graph;
    }

    /**
     * The forward pass runs until nothing changes, and only then does the backward pass start.
     */
    public void mergeAll() {
        mergeForward();
        mergeBackward();
    }

    protected void mergeForward() {
        boolean moreChanges = true;

        while (moreChanges) {
            moreChanges = false;
            Collection nodes = graph.getNodes();
            for (Iterator i = nodes.iterator(); i.hasNext();) {
                LatticeNode node = (LatticeNode) i.next();
                // Nodes removed by a merge earlier in the same sweep fail this check and are
                // skipped.
                if (graph.hasNode(node)) {
                    // OR-ing keeps the flag true if any node merged, which forces another full
                    // sweep.
                    moreChanges |= mergeParallelEdges(node);
                }
            }
        }
    }

    protected boolean mergeParallelEdges(LatticeNode node) {
        assert graph.hasNode(node);
        // Works on a Vector copy of the successor edges. After the first merge it returns at once,
        // because a child has been removed and the list is stale.
        Vector edges = new Vector(node.getSuccessorEdges());
        for (int i = 0; i < edges.size(); i++) {
            Edge edge = (Edge) edges.elementAt(i);
            for (int j = i + 1; j < edges.size(); j++) {
                Edge otheredge = (Edge) edges.elementAt(j);
                assert edge != otheredge;
                if (canMerge(edge.getTo(), otheredge.getTo())) {
                    mergeEdges(node, edge, otheredge);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Two children are mergeable only if they have equal word, start and end times and the same
     * successors.
     */
    protected boolean canMerge(LatticeNode node1, LatticeNode node2) {
        assert graph.hasNode(node1);
        assert graph.hasNode(node2);
        if (!hasSameWordAndTimes(node1, node2)) {
            return false;
        }
        return node1.sameSuccessors(node2);
    }

    /**
     * Keeps edge1 and child1. For example, lowers of -3.0 and -1.5 leave edge1 at -1.5. Each
     * successor edge of child2 is either copied onto child1 or, if child1 already reaches that
     * target, merged into the existing edge by taking maxima. Only then is child2 removed.
     */
    protected void mergeEdges(LatticeNode node, Edge edge1, Edge edge2) {
        assert graph.hasNode(node);
        assert graph.hasEdge(edge1);
        assert graph.hasEdge(edge2);
        assert edge1.getFrom() == node;
        assert edge2.getFrom() == node;
        LatticeNode child1 = edge1.getTo();
        LatticeNode child2 = edge2.getTo();
        assert child1.sameSuccessors(child1);
        assert child1.getWord().equals(child2.getWord());
        edge1.setLower(maxLeft(edge1.getLower(), edge2.getLower()));
        edge1.setUpper(maxRight(edge1.getUpper(), edge2.getUpper()));

        for (Iterator i = child2.getSuccessorEdges().iterator(); i.hasNext();) {
            Edge edge2kid = (Edge) i.next();
            Edge edge1kid = child1.edgeTo(edge2kid.getTo());
            if (edge1kid == null) {
                graph.addEdge(child1, edge2kid.getTo(), edge2kid
                        .getLower(), edge2kid.getUpper());
            } else {
                edge1kid.setLower(maxLeft(edge2kid.getLower(), edge1kid
                        .getLower()));
                edge1kid.setUpper(maxRight(edge2kid.getUpper(), edge1kid
                        .getUpper()));
            }
        }
        graph.removeNode(child2);
    }

    /**
     * Mirrors mergeForward, using predecessor edges.
     */
    protected void mergeBackward() {
        boolean moreChanges = true;

        while (moreChanges) {
            moreChanges = false;
            Collection nodes = graph.getNodes();
            for (Iterator i = nodes.iterator(); i.hasNext();) {
                LatticeNode node = (LatticeNode) i.next();
                if (graph.hasNode(node)) {
                    moreChanges |= mergeBackwardEdges(node);
                }
            }
        }
    }

    /**
     * Like mergeParallelEdges, it stops after the first merge and reports true so the sweep
     * repeats.
     */
    protected boolean mergeBackwardEdges(LatticeNode node) {
        Vector edges = new Vector(node.getPredecessorEdges());
        for (int i = 0; i < edges.size(); i++) {
            Edge edge = (Edge) edges.elementAt(i);
            for (int j = i + 1; j < node.getPredecessorEdges().size(); j++) {
                Edge otheredge = (Edge) edges.elementAt(j);
                assert edge != otheredge;
                if (canMergeBackward(edge.getFrom(), otheredge.getFrom())) {
                    mergeBackwardEdge(node, edge, otheredge);
                    return true;
                }
            }
        }
        return false;
    }

    protected boolean canMergeBackward(LatticeNode node1, LatticeNode node2) {
        assert graph.hasNode(node1);
        assert graph.hasNode(node2);
        if (!hasSameWordAndTimes(node1, node2)) {
            return false;
        }
        return node1.samePredecessors(node2);
    }

    /**
     * Words are compared with equals; start and end times must be exactly equal.
     */
    protected boolean hasSameWordAndTimes(LatticeNode node1, LatticeNode node2) {
        return (node1.getWord().equals(node2.getWord()) && node1.getStartTime() == node2
                .getStartTime()) && node1.getEndTime() == node2.getEndTime();
    }

    /**
     * Mirror of mergeEdges. parent2's incoming edges are moved onto parent1, or combined by maxima
     * with parent1's edge from the same source, and then parent2 is removed.
     */
    protected void mergeBackwardEdge(LatticeNode node, Edge edge1,
            Edge edge2) {
        assert graph.hasNode(node);
        assert graph.hasEdge(edge1);
        assert graph.hasEdge(edge2);
        assert edge1.getTo() == node;
        assert edge2.getTo() == node;
        LatticeNode parent1 = edge1.getFrom();
        LatticeNode parent2 = edge2.getFrom();
        assert parent1.samePredecessors(parent2);
        assert parent1.getWord().equals(parent2.getWord());
        edge1.setLower(maxLeft(edge1.getLower(), edge2.getLower()));
        edge1.setUpper(maxRight(edge1.getUpper(), edge2.getUpper()));

        for (Iterator i = parent2.getPredecessorEdges().iterator(); i.hasNext();) {
            Edge edge2kid = (Edge) i.next();
            Edge edge1kid = parent1.edgeFrom(edge2kid.getFrom());
            if (edge1kid == null) {
                graph.addEdge(edge2kid.getFrom(), parent1, edge2kid
                        .getLower(), edge2kid.getUpper());
            } else {
                edge1kid.setLower(maxLeft(edge2kid.getLower(), edge1kid
                        .getLower()));
                edge1kid.setUpper(maxRight(edge2kid.getUpper(), edge1kid
                        .getUpper()));
            }
        }
        graph.removeNode(parent2);
    }

    /**
     * maxLeft and maxRight both return the larger of the two values.
     */
    private double maxLeft(double e1, double e2) {
        return Math.max(e1, e2);
    }

    private double maxRight(double e1, double e2) {
        return Math.max(e1, e2);
    }
}
