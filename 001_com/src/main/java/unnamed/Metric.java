package unnamed;

import java.util.Map;

/**
 * A named scoring function over three maps
 */
public interface Metric {

	/**
	 * Return the name of this metric
	 */
	String name();

	/**
	 * Return a numeric score computed from the given maps
	 */
	int score(Map trigramCounts, Map bigramCounts, Map unigramCounts);
}
