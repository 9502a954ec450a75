package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import edu.cmu.sphinx.result.m;

class LatticeConfidenceTest {

	static Map<String, Double> scores(LatticeConfidence confidence) {
		Map<String, Double> scores = new HashMap<>();
		for (Object o : confidence.getValues()) {
			ScoredHypothesis h = (ScoredHypothesis) o;
			scores.put(h.text, h.score);
		}
		return scores;
	}

	@Test
	void equalWordsOfATypedUtteranceAreSummedAndCappedAtTwo() {
		Map<String, Double> scores = scores(new LatticeConfidence("next song next next"));
		assertEquals(2, scores.size());
		assertEquals(2.0, scores.get("next"));
		assertEquals(1.0, scores.get("song"));
	}

	@Test
	void aRecognitionResultScoresItsWordSequencesByPosterior() {
		m result = new m() {
			@Override
			public String a_6() {
				return "play jazz";
			}
		};
		Map<String, Double> scores = scores(new LatticeConfidence(new Lattice(result), 10f, result));
		// One path, so every posterior is 1, plus one per 40 characters.
		assertEquals(1 + 13 / 40., scores.get("<s>-play-jazz"), 1e-6);
		assertEquals(1 + 14 / 40., scores.get("play-jazz-<s>"), 1e-6);
		// "play" is damped by the best pair ending in it, "<s>-play" (1.2).
		assertEquals((1 + 4 / 40.) * (1 - 1.2 / 2), scores.get("play"), 1e-6);
	}
}
