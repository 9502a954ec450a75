/*
 * Counts word unigrams, bigrams and trigrams over the trimmed text of each artist node in a music
 * library and adds them into the caller's maps. It reports each processed text to a progress
 * listener and returns the total word count.
 */
package unnamed;

import edu.cmu.sphinx.util.ProgressListener;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class TextNgramCounter implements Metric {
    String name;
    MusicLibrary corpus;
    ProgressListener listener;

    public TextNgramCounter(String name, MusicLibrary corpus, ProgressListener listener) {
        this.name = name;
        this.corpus = corpus;
        this.listener = listener;
    }

    public int countNgrams(Map trigramCounts, Map bigramCounts, Map unigramCounts) {
        int i = 0;
        int j = 0;
        // k is the album count divided by 89, raised to at least 1 so the progress division cannot
        // divide by zero; for example, 200 albums give k = 2 and 50 albums give 1.
        int k = corpus.getAlbums().size() / 89;
        if (k == 0) {
            k = 1;
        }
        for (NamedNode node : (Collection<NamedNode>) corpus.getArtists()) {
            String text = node.getText().trim();
            // Each node's tokens form a single sentence, so n-grams never span two nodes.
            List sentenceList = new LinkedList();
            sentenceList.add(NgramBuilder.toSentenceTokens(text));
            Iterator sentenceIterator = sentenceList.iterator();
            while (sentenceIterator.hasNext()) {
                String previousWord = null;
                String previousBigram = null;
                Collection words = (Collection)sentenceIterator.next();
                if (words != null) {
                    Iterator wordIterator = words.iterator();
                    while (wordIterator.hasNext()) {
                        String word = (String)wordIterator.next();
                        // The trigram is formed from the previous bigram before previousBigram
                        // moves forward to end at the current word.
                        if (previousBigram != null) {
                            String trigram = previousBigram + ' ' + word;
                            NgramBuilder.incrementCount(trigramCounts, trigram);
                        }
                        if (previousWord != null) {
                            previousBigram = previousWord + ' ' + word;
                            NgramBuilder.incrementCount(bigramCounts, previousBigram);
                        }
                        previousWord = word;
                        i++;
                        NgramBuilder.incrementCount(unigramCounts, previousWord);
                    }
                }
            }
            // The listener receives the trimmed node text along with each progress value.
            listener.a(text, j / k);
        }
        return i;
    }

    public String name() {
        return name;
    }
}
