package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The equalizer's band rules: flat bands pass every tone alike and keep the channels apart, and a
 * band's gain lifts that band until it is set flat again.
 */
class EqualizerTest {

	// Output over input level of a tone played on the left only, read on the given channel once
	// the filters have settled
	static double level(Equalizer eq, double hz, int channel) {
		short[] samples = new short[8192];
		double[] out = new double[8192];
		double sum = 0, in = 0;
		for (int buffer = 0; buffer < 6; buffer++) {
			for (int i = 0; i < 4096; i++) {
				samples[2 * i] = (short) (8000 * Math.sin(2 * Math.PI * hz * (buffer * 4096 + i) / 44100));
			}
			Arrays.fill(out, 0);
			eq.filter(samples, out, samples.length);
		}
		for (int i = 0; i < 4096; i++) {
			sum += out[2 * i + channel] * out[2 * i + channel];
			in += samples[2 * i] * samples[2 * i];
		}
		return Math.sqrt(sum / in);
	}

	@Test
	void flatBandsPassEveryToneAlikeAndKeepTheChannelsApart() {
		Equalizer eq = new Equalizer();
		double[] levels = { level(eq, 100, 0), level(eq, 1000, 0), level(eq, 5000, 0) };
		Arrays.sort(levels);
		assertTrue(levels[2] / levels[0] < 1.3, Arrays.toString(levels));
		assertEquals(0, level(eq, 1000, 1), 1e-9);
	}

	@Test
	void onlyTheSamplesItIsToldOfAreFiltered() {
		short[] samples = new short[8192];
		for (int i = 0; i < samples.length; i++) {
			samples[i] = (short) (8000 * Math.sin(2 * Math.PI * 1000 * (i / 2) / 44100));
		}
		double[] out = new double[8192];
		new Equalizer().filter(samples, out, 4096);
		assertTrue(Arrays.stream(out, 0, 4096).anyMatch(v -> v != 0));
		assertTrue(Arrays.stream(out, 4096, 8192).allMatch(v -> v == 0));
	}

	@Test
	void aBandsGainLiftsThatBandUntilItIsSetFlatAgain() {
		Equalizer eq = new Equalizer();
		double flat = level(eq, 1000, 0);
		eq.setGain(6, 12);
		assertTrue(level(eq, 1000, 0) / level(eq, 100, 0) > 2);
		eq.setGain(6, 0);
		assertEquals(flat, level(eq, 1000, 0), flat / 100);
	}
}
