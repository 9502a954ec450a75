/*
 * Counts unigrams, bigrams and trigrams over the library's albums, with each album read as one
 * token sentence of its artist followed by its title. Counts go into the three maps the caller
 * passes in, and the method returns the total number of words seen. After each album it reports
 * progress to the listener.
 */
package unnamed;

import edu.cmu.sphinx.util.ProgressListener;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class NgramCounter implements Metric
{
    String name;
    MusicLibrary corpus;
    ProgressListener listener;

    public NgramCounter(String name, MusicLibrary corpus, ProgressListener listener)
    {
	this.name = name;
	this.corpus = corpus;
	this.listener = listener;
    }

    public int countNgrams(Map trigrams, Map bigrams, Map unigrams)
    {
	int wordCount = 0;

	int counter = 0;

	// Spreads progress over about 89 steps; 178 albums gives interval 2, so the reported values
	// run from 0 to 88. With fewer than 89 albums, the interval is raised to 1.
	int interval = corpus.getAlbums().size() / 89;

	if (interval == 0)
	{
	    interval = 1;
	}

	for (Iterator i = corpus.getAlbums().iterator(); i.hasNext();)
	{
	    GraphNode album = (GraphNode) i.next();

	    String artist = album.group.getText().trim();
	    String title = album.getText().trim();

	    List ngrams = new LinkedList();

	    ngrams.add(NgramBuilder.toSentenceTokens(artist + " "
                    + title));
	    
	    for (Iterator sentenceIterator = ngrams.iterator(); sentenceIterator.hasNext();)
	    {
		Collection sentence = (Collection) sentenceIterator.next();
		
		String previousBigram = null;
		String previousWord = null;
		
		if (sentence != null)
		{
		    for (Iterator wordIterator = sentence.iterator(); wordIterator.hasNext();)
		    {
			String word = (String) wordIterator.next();
			
			// The trigram is counted before previousBigram moves forward, so it joins the bigram
			// that ends at the previous word with the current word. For the tokens a b c, the word
			// c adds trigram "a b c" and then bigram "b c".
			if (previousBigram != null)
			{
			    NgramBuilder.incrementCount(trigrams, previousBigram + ' '
					    + word);
			}
			
			if (previousWord != null)
			{
			    previousBigram = previousWord + ' ' + word;
			    NgramBuilder.incrementCount(bigrams, previousWord + ' '
					    + word);
			}
			
			previousWord = word;
			++wordCount;
			NgramBuilder.incrementCount(unigrams,
					new String(previousWord));
		    }
		}
	    }
	    
	    // The title is reported with the progress value taken before counter is incremented, so
	    // the first album reports 0.
	    listener.a(title, counter / interval);
	    ++counter;
	}
	return wordCount;
    }

    public String name()
    {
	return name;
    }
}
