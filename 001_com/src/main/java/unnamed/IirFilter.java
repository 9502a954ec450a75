/*
 * Second-order filter for interleaved stereo 16-bit samples that adds gain times its output into
 * result rather than overwriting it. The inherited weights, values and countX hold one channel's
 * three-slot rings of inputs and outputs. The right channel's rings live in the other fields and
 * are swapped in for its pass, so each channel keeps its own history across calls.
 */
package unnamed;

public class IirFilter extends Vector3Base{

	// The right channel's history, swapped in while the right samples run
	private double[] otherWeights = new double[3], otherValues = new double[3];
	private int otherCount;

	public IirFilter(final BiquadCoefficients c) {
		super(c);
	}

	private void swapChannel() {
		double[] w = weights; weights = otherWeights; otherWeights = w;
		double[] v = values; values = otherValues; otherValues = v;
		int c = countX; countX = otherCount; otherCount = c;
	}
	
	public void applyFilter(short samples[], double[] result, int length, double gain) {
		//left
		for (int i = 0; i < length / 2; i++) {
			weights[countX] = samples[i * 2];
			countY = countX - 2; if (countY < 0) countY += 3; 
			countZ = countX - 1; if (countZ < 0) countZ += 3; 
			// Computes out[n] = 2·(x·(in[n] − in[n−2]) + z·out[n−1] − y·out[n−2]), where countY
			// indexes n−2 and countZ indexes n−1; for example, countX 0 gives countY 1 and countZ
			// 2.
			double tmp = (values[countX] = 2 * (x * (weights[countX] - weights[countY]) + z * values[countZ] - y * values[countY]));
			result[i * 2] += gain * tmp;
			countX = (countX + 1) % 3;
		}
		//right
		swapChannel();
		for (int i = 0; i < length / 2; i++) {
			weights[countX] = samples[i * 2 + 1];
			countY = countX - 2; if (countY < 0) countY += 3; 
			countZ = countX - 1; if (countZ < 0) countZ += 3; 
			double tmp = (values[countX] = 2 * (x * (weights[countX] - weights[countY]) + z * values[countZ] - y * values[countY]));
			result[i * 2 + 1] += gain * tmp;
			countX = (countX + 1) % 3;
		}
		// Swapping back leaves the left channel's state active for the next call.
		swapChannel();
	}
	
}
