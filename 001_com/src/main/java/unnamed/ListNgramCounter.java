/*
 * Counts word unigrams, bigrams and trigrams over a fixed list of text lines, adds the counts into
 * the three maps the caller passes, and returns the total number of words seen.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ListNgramCounter implements Metric {
    String name;
    List lines;

    public ListNgramCounter(String name, List lines) {
        this.name = name;
        this.lines = lines;
    }

    public int countNgrams(Map trigramCounts, Map bigramCounts, Map unigramCounts) {
        int i = 0;
        Iterator lineIterator = lines.iterator();
        while (lineIterator.hasNext()) {
            String line = (String)lineIterator.next();
            Collection words = NgramBuilder.toSentenceTokens(line);
            // The previous-word context is reset for every line, so no bigram or trigram spans two
            // lines.
            String previousWord = null;
            String previousBigram = null;
            // A line whose token collection is null adds nothing to the maps.
            if (words != null) {
                Iterator wordIterator = words.iterator();
                while (wordIterator.hasNext()) {
                    String word = (String)wordIterator.next();
                    // For the tokens a b c, a adds only a unigram, b adds the bigram "a b", and c
                    // adds the trigram "a b c" and the bigram "b c"; the trigram is built before
                    // previousBigram moves forward.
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
        return i;
    }

    public String name() {
        return name;
    }
}
