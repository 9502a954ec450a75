package unnamed;

import java.util.HashMap;
import java.util.Map;

public class NgramTables
{
    public MusicLibrary corpus;
    public Map unigrams;
    public Map bigrams;
    public Map trigrams;
    public Map counts;

    NgramTables(MusicLibrary corpus, Map unigrams, Map bigrams, Map trigrams)
    {
	this.corpus = corpus;
	this.unigrams = unigrams;
	this.bigrams = bigrams;
	this.trigrams = trigrams;
	// The counts map starts empty; the other three maps are held by reference as passed in.
	this.counts = new HashMap();
    }

}
