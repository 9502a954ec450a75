/*
 * Collects confidence scores for words and word sequences, keyed by their text, either from a
 * recognition lattice or from plain spoken text. The lattice constructor merges nodes, drops
 * silence nodes and prunes the lattice. It then calls scoreNode on every remaining node, which
 * scores the one-, two- and three-word sequences ending there. Every score that reaches addScore
 * is merged into the shared entries map. getValues exposes the result.
 */
package unnamed;

import edu.cmu.sphinx.result.m;
import edu.cmu.sphinx.util.LogMath;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class LatticeConfidence
{
	/**
	 * Keyed by hypothesis text. The values are the ScoredHypothesis objects first passed to
	 * addScore, and later scores for the same text are added to them in place.
	 */
	private Map entries = new HashMap();
	
	public Collection getValues() 
	{
		// Returns the map's live values view, so scores added later also show up through it.
		return entries.values();
	}
	
	// scores of equal texts are summed up and capped at 2
	private void addScore(ScoredHypothesis s) 
	{
		// The incoming object is dropped and the stored one keeps the running total. For example,
		// 1.5 followed by 0.8 leaves 2.
		if (entries.containsKey(s.text)) 
		{
			ScoredHypothesis other = (ScoredHypothesis)entries.get(s.text);
			
			other.score += s.score;
			if (other.score > 2.) other.score = 2.;
		}
		else 
		{
			entries.put(s.text, s);
			
			if (s.score > 2.) s.score = 2.;
		}
	}
	
	LogMath logMath;
	
	/**
	 * The final node's forward score after pruning, subtracted from every summed log score in
	 * scoreNode.
	 */
	double baseScore;
	
    public String text;
    public m result;
	
	public LatticeConfidence(Lattice lattice, float confidenceFactor, m result) 
	{
		this.result = result;
    	this.text = result.a_6();
    	
		// Merging, silence removal and pruning all happen before baseScore is read, so the base
		// belongs to the same graph whose nodes are scored.
		NodeMerger merger = new NodeMerger(lattice);
		
		merger.mergeAll();

		logMath = lattice.getLogMath();
		
		entries = new HashMap();
	    	
	    // remove sil from graph
	    	
	    for (LatticeNode node : (List<LatticeNode>)lattice.getNodes())
	    {
	    	if ("<sil>".equals(node.getWord().toString()))
	    	{
	    		lattice.removeNode(node);
	    	}
	    }
	    
	    lattice.prune(confidenceFactor);
	    	
	    baseScore = lattice.getFinalNode().getForwardScore();
	    	
	    for (LatticeNode node : (List<LatticeNode>)lattice.getNodes())
	    {
	    	scoreNode(node);
	    }
	}
	
    Pattern leadingDash = Pattern.compile("^\\-");
    Pattern trailingDash = Pattern.compile("\\-$");
	
	/**
	 * Scores the word sequences of up to three words that end in the given node.
	 * @param node the last node of the scored sequences
	 */
	public void scoreNode(LatticeNode node)
    {
		// Holds the highest pair score over all predecessor edges of this node. It damps the
		// single-word confidence at the end.
		double bestTwoWordScore=0;
		
    	for (Edge entry : (Collection<Edge>)node.getPredecessorEdges())
    	{
    		// Reset for each predecessor edge, so a pair is damped only by the three-word
    		// sequences that run through its own edge.
    		double bestThreeWordScore = 0;
    		
    		LatticeNode prevNode = entry.getFrom();
    		
    		for (Edge prevEntry : (Collection<Edge>)prevNode.getPredecessorEdges()) 
    		{
        		LatticeNode prevPrevNode  = prevEntry.getFrom();
    			
    			String sequence = prevPrevNode.getWord().toString()+'-'+prevNode.getWord().toString()+'-'+node.getWord().toString();
    			
    			// The path score sums the forward score of the first node, the backward score of
    			// the last node and the lower values of both edges, minus baseScore.
    			double log = prevPrevNode.getForwardScore()+node.getBackwardScore()+entry.getLower()+prevEntry.getLower()-baseScore;    		
    			// Adds one per 40 characters of sequence text; for example, "a-b-c" adds 0.125.
    			// Only scores above zero are recorded.
    			double score = logMath.a_2(new Float(log)) + sequence.length()/40.;

    			if (score > 0.) addScore(new ScoredHypothesis(this, sequence, score));
    			
    			if (score > bestThreeWordScore) bestThreeWordScore = score;
    		}
    		
			String sequence =prevNode.getWord().toString()+'-'+node.getWord().toString();
			
			double log = prevNode.getForwardScore()+node.getBackwardScore()+entry.getLower()-baseScore;    		
			// Scaled by 1 - bestThreeWordScore/2. A best three-word score of 1 halves the pair
			// score, and one of 2 or more makes it zero or negative, so it is not added.
			double score = (logMath.a_2(new Float(log)) + sequence.length()/40.)*(1.-bestThreeWordScore/2.);
			
			if (score > 0.) addScore(new ScoredHypothesis(this, sequence, score));
		
			if (score > bestTwoWordScore) bestTwoWordScore = score;
    	}
    	
    	Float val = new Float(node.getForwardScore()+node.getBackwardScore()-baseScore); 
    	
    	double confidence = logMath.a_2(val)+ node.getWord().toString().length()/40.;
		   		
		// The single-word confidence is damped the same way, here by the best pair score.
		confidence*=(1.-bestTwoWordScore/2.);
    	
    	if (confidence > 0.) addScore(new ScoredHypothesis(this, node.getWord().toString(), confidence));
    }
	
	/**
	 * Each space-separated word scores 1. A repeated word sums to the cap of 2, so "go go go"
	 * gives one entry scored 2. text and result stay null with this constructor.
	 */
	public LatticeConfidence(String spokenText)
	{
		for (String w : spokenText.split(" "))
		{
			addScore(new ScoredHypothesis(this, w, 1));
		}
	}
}
