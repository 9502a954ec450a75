package unnamed;

import edu.cmu.sphinx.util.ProgressListener;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Counts unigrams, bigrams and trigrams over every track in a MusicLibrary, treating "artist
 * title" as one sentence framed by sentence markers, and reports progress to the listener after
 * each track. NgramBuilder supplies the tokenizing and the counting; the caller owns the three
 * maps and receives the total token count.
 */
public class CorpusCounter implements Metric
{
    String name;
    MusicLibrary library;
    ProgressListener listener;

    public CorpusCounter(final String name, final MusicLibrary library, final ProgressListener listener) {
        this.name = name;
        this.library = library;
        this.listener = listener;
    }

    public int countNgrams(final Map trigramCounts, final Map bigramCounts, final Map unigramCounts) {
        int wordCount = 0;
        int processed = 0;
        // Progress is processed/step, so it climbs to about 89; e.g. 178 tracks give step 2 and a
        // last value of 89. Under 89 tracks the division gives 0, so step is raised to 1 to avoid
        // dividing by zero.
        int step = library.getTracks().size() / 89;
        if (step == 0) {
            step = 1;
        }

        for (final SongEntry node : (Collection<SongEntry>) library.getTracks()) {
            final String artist = node.album.group.getText().trim();
            final String title = node.getText().trim();
            final List list = new LinkedList();
            list.add(NgramBuilder.toSentenceTokens(artist + " " + title));
            for (final Object sentence : list) {
                String bigram = null;
                String previous = null;
                // toSentenceTokens returns null when the text yields no words, so such a track
                // adds nothing.
                if (sentence == null) {
                    continue;
                }
                final Iterator<String> words = ((Collection<String>) sentence).iterator();
                while (words.hasNext()) {
                    final String word = words.next();
                    // The trigram is built from the previous bigram before that bigram moves on.
                    // For "<s> a b </s>" this counts the trigrams "<s> a b" and "a b </s>", three
                    // bigrams and four tokens.
                    if (bigram != null) {
                        NgramBuilder.incrementCount(trigramCounts, bigram + ' ' + word);
                    }
                    if (previous != null) {
                        bigram = previous + ' ' + word;
                        NgramBuilder.incrementCount(bigramCounts, bigram);
                    }
                    previous = word;
                    ++wordCount;
                    NgramBuilder.incrementCount(unigramCounts, previous);
                }
            }
            listener.a(title, ++processed / step);
        }
        return wordCount;
    }
    
    public String name() {
        return name;
    }
}
