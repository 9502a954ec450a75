package unnamed;

import java.util.Map;

/**
 * A named counter of n-grams into three maps
 */
public interface Metric {

	/**
	 * Return the name of this metric
	 */
	String name();

	/**
	 * Count trigrams, bigrams and unigrams into the given maps and return the number of tokens
	 */
	int countNgrams(Map trigramCounts, Map bigramCounts, Map unigramCounts);
}
