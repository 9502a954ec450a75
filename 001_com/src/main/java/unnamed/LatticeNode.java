package unnamed;

import edu.cmu.sphinx.util.LogMath;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Describes one node of a lattice. In a lattice,
 * each node represents a word spoken at a certain time
 * by the user. In addition, each node keeps track of
 * the edges that flow into it and out of it.
 */
public class LatticeNode {

    private static int instanceCount = 0;
    
    private String key;
    
    private Word word;
    
    private int startTime = -1;
    
    private int endTime = -1;
    
    private ArrayList predecessorEdges = new ArrayList();
    private ArrayList successorEdges = new ArrayList();
    
    // scores
    private double backwardScore;
    private double forwardScore;
    private double bestScore;
    private LatticeNode bestPredecessor;
    private double posterior;
    
    /**
     * Constructs a lattice node with the given parameters.
     * 
     * @param key the key of the node
     * @param word the word
     * @param begin the word's associated begin time
     * @param end   the word's associated end time
     */
    protected LatticeNode(String key, Word word, int begin, int end) {
        instanceCount++;
        this.key = key;
        this.word = word;
        startTime = begin;
        endTime = end;        
        if (end != -1 && begin > end) {
           throw new Error("Begin time (" + begin + ") later than end time (" + end + ")");
        }
        backwardScore = LogMath.a_3();
        forwardScore = LogMath.a_3();
        bestScore = LogMath.a_3();
    }
    
    /**
     * Checks whether this LatticeNode has an edge to the given node.
     * 
     * @param node the node to check for
     * @return  <code>true</code> if this node has an edge to the given node;
     * 	<code>false</code> otherwise.
     */
    protected boolean hasEdgeTo(LatticeNode node) {
        return edgeTo(node) != null;
    }
    
    /**
     * Gets the edge to given node.
     * 
     * @param node the node to get the edge for
     * @return  the edge; <code>null</code> if no such edge exists.
     */
    public Edge edgeTo(LatticeNode node) {
        Iterator iter = successorEdges.iterator();
        while (iter.hasNext()) {
            Edge e = (Edge) iter.next();
            if (e.getTo() == node) 
                return e;
        }
        return null;
    }
    
    /**
     * Checks whether this LatticeNode has an edge from the given node.
     * 
     * @param node the node to check for
     * @return  <code>true</code> if this node has an edge from the given node;
     * 	<code>false</code> otherwise.
     */
    protected boolean hasEdgeFrom(LatticeNode node) {
        return edgeFrom(node) != null;
    }
    
    /**
     * Gets the edge from given node.
     * 
     * @param node the node to get the edge for
     * @return  the edge; <code>null</code> if no such edge exists.
     */
    public Edge edgeFrom(LatticeNode node) {
        Iterator iter = predecessorEdges.iterator();
        while (iter.hasNext()) {
            Edge e = (Edge) iter.next();
            if (e.getFrom() == node) 
                return e;
        }
        return null;
    }
    
    /**
     * Checks whether this LatticeNode has the same predecessors
     * as the given node.
     * 
     * @param node the node to check for
     * @return  <code>true</code> if the given node has the same 
     *          predecessor nodes; <code>false</code> otherwise.
     */
    protected boolean samePredecessors(LatticeNode node) {
        if (predecessorEdges.size() != node.getPredecessorEdges().size())
            return false;
        Iterator iter = predecessorEdges.iterator();
        while (iter.hasNext()) {
            Edge e = (Edge) iter.next();
            if (!node.hasEdgeFrom(e.getFrom())) return false;
        }
        return true;
    }
    
    /**
     * Checks whether this LatticeNode has the same successors
     * as the given node.
     * 
     * @param node the node to check for
     * @return  <code>true</code> if the given node has the same 
     *          successor nodes; <code>false</code> otherwise.
     */
    public boolean sameSuccessors(LatticeNode node) {
        if (successorEdges.size() != node.getSuccessorEdges().size())
            return false;
        Iterator iter = successorEdges.iterator();
        while (iter.hasNext()) {
            Edge e = (Edge) iter.next();
            if (!node.hasEdgeTo(e.getTo())) return false;
        }
        return true;
    }
    
    /**
     * Gets predecessor edges.
     * @return the predecessor edges.
     */
    public Collection getPredecessorEdges() {
        return predecessorEdges;
    }
    
    /**
     * Gets successor edges.
     * @return the successor edges.
     */
    public Collection getSuccessorEdges() {
        return successorEdges;
    }
    
    /**
     * Adds the given edge as a predecessor to this lattice node.
     * 
     * @param edge the Edge to add
     */
    protected void addPredecessorEdge(Edge edge) {
        predecessorEdges.add(edge);
    }
    
    /**
     * Adds the given edge as a successor to this lattice node.
     * 
     * @param edge the Edge to add
     */
    protected void addSuccessorEdge(Edge edge) {
        successorEdges.add(edge);
    }
    
    /**
     * Removes the given edge from the predecessors of this node.
     * 
     * @param edge the Edge to remove
     */
    protected void removePredecessorEdge(Edge edge) {
        predecessorEdges.remove(edge);
    }
    
    /**
     * Removes the given edge from the successors of this node.
     * 
     * @param edge the Edge to remove
     */
    public void removeSuccessorEdge(Edge edge) {
        successorEdges.remove(edge);
    }

    /**
     * Returns the key of the node.
     * 
     * @return the key of the node
     */
    public String getKey() {
        return key;
    }

    /**
     * Returns the word
     * 
     * @return the word
     */
    public Word getWord() {
        return word;
    }
    
    /**
     * Gets this node's associated begin time.
     * 
     * @return the begin time of the word associated with this node.
     */
    public int getStartTime() {
        if (startTime == -1) {
            computeStartTime();
        }
        return startTime;
    }
    
    /**
     * Gets this node's associated end time.
     * 
     * @return the end time of the word associated with this node.
     */
    public int getEndTime() {
        return endTime;
    }

    /**
     * Get the string representation of this node
     * 
     * @return the string representation of the node.
     */
    public String toString() {
        return "Node(" + word.getText() + "," + getStartTime() +
                "|" + getEndTime() + ")";
    }

    /**
     * @return Returns the forwardScore.
     */
    public double getForwardScore() {
        return forwardScore;
    }

    /**
     * @param forwardScore The forwardScore to set.
     */
    public void setForwardScore(double forwardScore) {
        this.forwardScore = forwardScore;
    }

    /**
     * @return Returns the backwardScore.
     */
    public double getBackwardScore() {
        return backwardScore;
    }

    /**
     * @param backwardScore The backwardScore to set.
     */
    public void setBackwardScore(double backwardScore) {
        this.backwardScore = backwardScore;
    }

    /**
     * @param bestScore The bestScore to set.
     */
    public void setBestScore(double bestScore) {
        this.bestScore = bestScore;
    }

    public int hashCode() {
        return key.hashCode();
    }
    
    public boolean equals(Object object) {
        LatticeNode node = (LatticeNode) object;
        return key.equals(node.getKey());
    }

    
    /**
     * Computes this node's begin time based on its predecessors.
     */
    private void computeStartTime() {
        startTime = 0;
        Iterator iter = predecessorEdges.iterator();
        while (iter.hasNext()) {
            Edge e = (Edge) iter.next();
            if (e.getFrom().getEndTime() > startTime) {
                startTime = e.getFrom().getEndTime();
            }
        }
    }

    /**
     * @return Returns the bestPredecessor.
     */
    public LatticeNode getBestPredecessor() {
        return bestPredecessor;
    }

    /**
     * @param bestPredecessor The bestPredecessor to set.
     */
    public void setBestPredecessor(LatticeNode bestPredecessor) {
        this.bestPredecessor = bestPredecessor;
    }

    /**
     * @return Returns the posterior.
     */
    public double getPosterior() {
        return posterior;
    }

    /**
     * @param posterior The posterior to set.
     */
    public void setPosterior(double posterior) {
        this.posterior = posterior;
    }
}
