package unnamed;

import edu.cmu.sphinx.result.m;
import edu.cmu.sphinx.util.LogMath;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * The words of a recognition result as a graph of LatticeNodes joined by Edges, from the
 * sentence start node "<s>" to the final node "</s>". An edge's lower value is its acoustic
 * score and its upper value its language score, both as logs.
 */
public class Lattice {

    private List nodes = new ArrayList();

    private LatticeNode initialNode;

    private LatticeNode finalNode;

    private LogMath logMath = new LogMath();

    /**
     * Builds the lattice of a result. The result gives only its best text, so the lattice is that
     * one path: a node per word, numbered by position, each edge scoring log one.
     *
     * @param result the recognition result
     */
    public Lattice(m result) {
        initialNode = addNode("0", new Word("<s>", new Pronunciation[0], false), 0, 1);
        LatticeNode last = initialNode;
        StringTokenizer words = new StringTokenizer(result.a_6());
        while (words.hasMoreTokens()) {
            int position = nodes.size();
            LatticeNode node = addNode(Integer.toString(position),
                    new Word(words.nextToken(), new Pronunciation[0], false), position, position + 1);
            addEdge(last, node, 0, 0);
            last = node;
        }
        int position = nodes.size();
        finalNode = addNode(Integer.toString(position),
                new Word("</s>", new Pronunciation[0], false), position, position + 1);
        addEdge(last, finalNode, 0, 0);
    }

    /**
     * Adds a node for a word spoken from begin to end.
     *
     * @param key the key of the node, unique in this lattice
     * @return the new node
     */
    protected LatticeNode addNode(String key, Word word, int begin, int end) {
        LatticeNode node = new LatticeNode(key, word, begin, end);
        nodes.add(node);
        return node;
    }

    /**
     * Adds an edge from one node to another.
     *
     * @return the new edge
     */
    protected Edge addEdge(LatticeNode from, LatticeNode to, double lower, double upper) {
        Edge edge = new Edge(from, to, lower, upper);
        from.addSuccessorEdge(edge);
        to.addPredecessorEdge(edge);
        return edge;
    }

    /**
     * Removes a node and the edges into and out of it. Nothing joins its neighbours.
     */
    public void removeNode(LatticeNode node) {
        nodes.remove(node);
        for (Iterator i = node.getPredecessorEdges().iterator(); i.hasNext();) {
            Edge edge = (Edge) i.next();
            edge.getFrom().removeSuccessorEdge(edge);
        }
        for (Iterator i = node.getSuccessorEdges().iterator(); i.hasNext();) {
            Edge edge = (Edge) i.next();
            edge.getTo().removePredecessorEdge(edge);
        }
    }

    /**
     * Returns a copy of the node list, so nodes may be removed while it is walked.
     */
    public List getNodes() {
        return new ArrayList(nodes);
    }

    public boolean hasNode(LatticeNode node) {
        return nodes.contains(node);
    }

    public boolean hasEdge(Edge edge) {
        return hasNode(edge.getFrom()) && edge.getFrom().getSuccessorEdges().contains(edge);
    }

    public LatticeNode getFinalNode() {
        return finalNode;
    }

    public LogMath getLogMath() {
        return logMath;
    }

    /**
     * Scores every node reached from "<s>": its forward score sums, as linear values, the scores
     * of all paths from "<s>" to it, and its backward score those of all paths from it to "</s>".
     * An edge scores its lower value plus its upper value times the language weight. The final
     * node's forward score is then the score of the whole lattice.
     *
     * @param languageWeight the weight of the language scores
     */
    public void prune(float languageWeight) {
        LinkedList sorted = new LinkedList();
        sortNodes(initialNode, new HashSet(), sorted);
        initialNode.setForwardScore(0);
        for (Iterator i = sorted.iterator(); i.hasNext();) {
            LatticeNode node = (LatticeNode) i.next();
            for (Iterator j = node.getSuccessorEdges().iterator(); j.hasNext();) {
                Edge edge = (Edge) j.next();
                double score = node.getForwardScore() + edge.getLower() + edge.getUpper() * languageWeight;
                edge.getTo().setForwardScore(logMath.a((float) score, (float) edge.getTo().getForwardScore()));
            }
        }
        finalNode.setBackwardScore(0);
        for (Iterator i = sorted.descendingIterator(); i.hasNext();) {
            LatticeNode node = (LatticeNode) i.next();
            for (Iterator j = node.getSuccessorEdges().iterator(); j.hasNext();) {
                Edge edge = (Edge) j.next();
                double score = edge.getTo().getBackwardScore() + edge.getLower() + edge.getUpper() * languageWeight;
                node.setBackwardScore(logMath.a((float) score, (float) node.getBackwardScore()));
            }
        }
    }

    /**
     * Puts the nodes reached from the given one in order, every node before those it leads to.
     */
    private void sortNodes(LatticeNode node, Set visited, LinkedList sorted) {
        if (visited.add(node)) {
            for (Iterator i = node.getSuccessorEdges().iterator(); i.hasNext();) {
                sortNodes(((Edge) i.next()).getTo(), visited, sorted);
            }
            sorted.addFirst(node);
        }
    }
}
