/*
 * Turns n-gram counts from a Metric into a trigram language model in ARPA text form and writes it,
 * encrypted, to an application file named after the Metric. Probabilities are maximum-likelihood
 * estimates in log10: each n-gram count over its prefix's count, and each word's count over the
 * total token count. toSentenceTokens and incrementCount are the helpers a Metric uses to fill the
 * three count maps.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;

public class NgramBuilder
{
    public static void writeArpaModel(Metric analysis) throws IOException
    {
        Map<String, Integer> triCounts = new HashMap();
        Map<String, Integer> biCounts = new HashMap();
        Map<String, Integer> uniCounts = new HashMap();

        final SortedMap<String, Point2> uniProbs = new TreeMap();
        final SortedMap<String, Point2> biProbs = new TreeMap();
        final SortedMap<String, Double> triProbs = new TreeMap();

        //collect words, count unigrams, bigrams and trigrams
        final int total = analysis.countNgrams(triCounts, biCounts, uniCounts);

        // These placeholders give log probability -99 and backoff 0. Counted words overwrite them
        // below, so with CorpusCounter only <UNK> keeps -99, because <s> and </s> are counted in
        // each sentence.
        uniProbs.put("<UNK>", new Point2(-99.0, 0.0));
        uniProbs.put("<s>", new Point2(-99.0, 0.0));
        uniProbs.put("</s>", new Point2(-99.0, 0.0));

        //store the trigram probabilities
        for (final Map.Entry<String, Integer> entry : triCounts.entrySet()) {
            final String key = entry.getKey();
            final Integer count = entry.getValue();
            final String[] words = key.split(" ");
            // The prefix is the bigram made of the first two words, and CorpusCounter counts that
            // bigram for every trigram it counts. E.g. "a b c" seen 2 times after "a b" seen 4
            // times gives log10(0.5) = -0.3010.
            final Integer prefixCount = biCounts.get(words[0] + " " + words[1]);
            final Double d = Math.log10(count.doubleValue() / prefixCount);
            triProbs.put(key, d);
        }

        //store the bigram probabilities
        for (final Map.Entry<String, Integer> entry : biCounts.entrySet()) {
            final String key = entry.getKey();
            final Integer count = entry.getValue();
            final String[] words = key.split(" ");
            final Integer prefixCount = uniCounts.get(words[0]);
            final Double d = Math.log10((count.doubleValue()) / prefixCount);
            // The bigram's log probability is also written as its backoff weight.
            biProbs.put(key, new Point2(d, d));
        }

        //store the unigram probabilities
        for (final Map.Entry<String, Integer> entry : uniCounts.entrySet()) {
            final String key = entry.getKey();
            // Divided by the total token count from countNgrams(); 5 out of 1000 gives -2.3010.
            final Double d = Math.log10(entry.getValue().doubleValue() / total);
            uniProbs.put(key, new Point2(d, d));
        }

        // The text passes through a CipherOutputStream, so the file holds ciphertext rather than
        // readable ARPA text.
        OutputStream raw = new FileOutputStream(Settings.getAppFile(analysis.name()));
        final CipherOutputStream os = new CipherOutputStream(raw, edu.cmu.sphinx.util.c.a(Cipher.ENCRYPT_MODE, "music.dict"));
        Writer w = new OutputStreamWriter(os);
        // Begin building ARPA LM file
        w.write("\\data\\\n");
        // The counts come from the probability maps, so the unigram count includes the three
        // marker entries.
        w.write("ngram 1=" + uniProbs.size() + '\n');
        w.write("ngram 2=" + biProbs.size() + '\n');
        w.write("ngram 3=" + triProbs.size() + '\n' + '\n');

        w.write("\\1-grams:\n");
        // Sorted maps keep each section in alphabetical order, and Locale.ENGLISH keeps a period
        // as the decimal point whatever the default locale.
        for (final Map.Entry<String, Point2> entry : uniProbs.entrySet())
            w.write(String.format(Locale.ENGLISH, "%6.4f %s\t%6.4f\n", entry.getValue().x, entry.getKey(), entry.getValue().y));

        w.write("\n\\2-grams:\n");
        for (final Map.Entry<String, Point2> entry : biProbs.entrySet())
            w.write(String.format(Locale.ENGLISH, "%6.4f %s\t%6.4f\n", entry.getValue().x, entry.getKey(), entry.getValue().y));

        w.write("\n\\3-grams:\n");
        for (final Map.Entry<String, Double> entry : triProbs.entrySet())
            w.write(String.format(Locale.ENGLISH, "%6.4f %s\n", entry.getValue(), entry.getKey()));

        w.write("\n\\end\\\n");
        w.flush();
        // Closing finishes the cipher and writes its final block, which flush alone does not do.
        w.close();
    }

    public static Collection toSentenceTokens(final String rhs) {
        final List words = TextNormalizer.tokenize(rhs);
        words.add(0, "<s>");
        words.add("</s>");
        // With the two markers added, an input that yields no words has size 2, so it comes back
        // as null.
        if (words.size() < 3) {
            return null;
        }
        return words;
    }

    public static void incrementCount(final Map counts, final String key) {
        final Integer count = (Integer) counts.get(key);
        Integer next;
        if (count == null) {
            next = 1;
        }
        else {
            next = count + 1;
        }
        counts.put(key, next);
    }
}
