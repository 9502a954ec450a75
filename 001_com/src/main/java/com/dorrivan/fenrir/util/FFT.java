package com.dorrivan.fenrir.util;

/**
 * This class implements the Fast Fourier Transform (FFT).
 * <b>Note:</b> the FFT works ONLY on inputs composed of a power of 2 number of
 * points
 */
public class FFT {

	private int fftSize;
	private int log2Size;
	/**
	 * Holds fftSize / 2 entries, from computeTwiddles.
	 */
	private edu.cmu.sphinx.util.i[] twiddles;
	private edu.cmu.sphinx.util.i[] inputs;
	private edu.cmu.sphinx.util.i[] outputs;
	private edu.cmu.sphinx.util.i[] scratch; // scratch work space
												// used during the FFT
												// processing
	private edu.cmu.sphinx.util.i twiddleTemp;
	/**
	 * Reused for every wrapped sample instead of allocating one per sample.
	 */
	private edu.cmu.sphinx.util.i padTemp;
	private boolean initialized;

	/**
	 * Frame length the buffers were last sized for. Starts at 0.
	 */
	private int previousLength;

	/**
	 * Buffers and twiddles do not exist until init() runs, either directly or from the first frame
	 * passed to process.
	 */
	public FFT() {
		fftSize = 16; // default FFT size
		initialized = false;
	}

	/**
	 * Initialize the precomputed values that will be used for our
	 * Fourier Transform processing
	 */
	public void init() {
		// computeLog2 throws for a size that is not a power of 2, before any twiddle or buffer is
		// replaced.
		computeLog2(fftSize);
		computeTwiddles(fftSize, false); // compute Omegarn for forward transform
		allocateBuffers();
		// allocate and initialize the buffers for holding Complex values
		twiddleTemp = new edu.cmu.sphinx.util.i();
		padTemp = new edu.cmu.sphinx.util.i();
	}

	/**
	 * Create and initialize working buffers
	 */
	private void allocateBuffers() {
		inputs = new edu.cmu.sphinx.util.i[fftSize];
		outputs = new edu.cmu.sphinx.util.i[fftSize];
		scratch = new edu.cmu.sphinx.util.i[fftSize];
		for (int i = 0; i < fftSize; i++) {
			inputs[i] = new edu.cmu.sphinx.util.i();
			outputs[i] = new edu.cmu.sphinx.util.i();
			scratch[i] = new edu.cmu.sphinx.util.i();
		}
	}

	/**
	 * Takes a frame of input samples and returns its spectrum. Input longer
	 * than the FFT size is wrapped around and added; shorter input is padded
	 * with zeros.
	 *
	 * @param inputFrame
	 *            The precomputed input data, as a frame
	 * @return Converted data, as a spectrum
	 */
	private edu.cmu.sphinx.frontend.c transformFrame(
			edu.cmu.sphinx.frontend.c inputFrame) {
		// get real values from input frame, pad with 0's if not enough
		double[] signal = inputFrame.a();
		double[] spectrum; // holder for the output spectrum

		// Sample i is added into bin i % fftSize. For example, with fftSize 4 and 6 samples,
		// samples 4 and 5 add into bins 0 and 1.
		if (fftSize < signal.length) {
			// copy values over into our complex buffer
			int i;
			for (i = 0; i < fftSize; i++)
				inputs[i].a(signal[i], 0.0d);

			// now, wrap the data around if necessary and add to complex
			// buffer, explicitly setting the imaginary values to 0.0
			for (; i < signal.length; i++) {
				padTemp.a(signal[i], 0.0d);
				inputs[i % fftSize].a(inputs[i % fftSize], padTemp);
			}
		} else {
			// not enough values, so just wrap and pad
			int i;

			// copy values over into our complex buffer
			for (i = 0; i < signal.length; i++) {
				inputs[i].a(signal[i], 0.0d);
			}

			// pad the end with zeros (set them to 0.0)
			for (; i < fftSize; i++)
				inputs[i].a();
		}
		// Obtain the transformation
		spectrum = new double[(fftSize >> 1) + 1]; // to store real part of the
													// spectrum
		computeSpectrum(inputs, spectrum, fftSize, false);
		return new edu.cmu.sphinx.frontend.c(spectrum, inputFrame.a_2(),
				inputFrame.b(), inputFrame.a_3());
	}

	/**
	 * Compute the log2 of the given size; must be a power of 2!
	 *
	 * @param size
	 *            Number to compute log2 of
	 */
	private void computeLog2(int size) {
		// Examples: 512 gives 9 and 1 gives 0. 12 throws, because halving reaches 3, which is odd.
		log2Size = 0; // initialize with default value

		int i = size; // test value, so as to not corrupt original
		for (; i > 1;) {
			if (((i % 2) != 0) || (size < 0))
				throw new IllegalArgumentException("Not a power of 2: " + size);

			i >>= 1;
			log2Size++;
		}
	}

	/**
	 * Compute the complex exponential twiddle multiplicands before performing
	 * the FFT, for the forward or inverse transform.
	 *
	 * @param size
	 *            Desired twiddles size
	 * @param inverse
	 *            True, if we are computing the inverse, as opposed to the
	 *            forward, transform
	 */
	private void computeTwiddles(int size, boolean inverse) {
		// Only half a turn is stored: entry k is the angle -2 * pi * k / N. For example, with N =
		// 8, entry 2 is (0, -1).
		twiddles = new edu.cmu.sphinx.util.i[size >> 1]; // allocate for 2pi/2
		double omegan;

		// compute the argument
		omegan = (-2.0d) * Math.PI / size;

		// take the conjugate of omega in order to perform the inverse FFT
		if (inverse == true)
			omegan = -omegan;

		for (int i = 0; i < (size >> 1); i++) {
			twiddles[i] = new edu.cmu.sphinx.util.i(Math
					.cos(omegan * i), Math
					.sin(omegan * i));
		}
	}

	/**
	 * Transforms frames of doubles into spectra; other data passes through
	 * unchanged. Point of entry into this class
	 */
	public edu.cmu.sphinx.frontend.h process(
			edu.cmu.sphinx.frontend.h input) {
		// Null input, and input that is not a frame, is returned unchanged.
		if ((input != null) && (input instanceof edu.cmu.sphinx.frontend.c)) {
			edu.cmu.sphinx.frontend.c frame = (edu.cmu.sphinx.frontend.c) input;
			// The size is recomputed whenever a frame's length differs from the previous one, e.g.
			// 400 samples give fftSize 512.
			if (initialized == false && previousLength != frame.a().length) {
				// set the FFT size to the next power of 2
				previousLength = frame.a().length;
				fftSize = nextPowerOf2(previousLength);
				// initialize the buffers
				init();
			}
			input = transformFrame(frame);
		}
		return input;
	}

	/**
	 * Obtain the next power of 2 larger than or equal to given number
	 *
	 * @param size
	 *            Desired minimum number of bins
	 *
	 * @return New number of bins; or throws an Error if the int size is
	 *         exceeded
	 */
	private static int nextPowerOf2(int size) {
		// any number less than 2^31 - 1 is allowed. A single audio frame with
		// more than a
		// billions bins shouldn't be possible anyway.
		int result = 1;
		// Examples: 400 gives 512, 512 stays 512, and 0 or 1 gives 1. Doubling past 2^30 overflows
		// to a negative value, which the result < 1 check turns into an Error.
		while (result < size) {
			result *= 2;
			if (result < 1 || result > Integer.MAX_VALUE)
				throw new Error("Invalid # of FFT points: "
						+ result);
		}

		return result;
	}

	/**
	 * Performs the Fourier Transform - the core of this algorithm, to compute
	 * the Spectrum. Places the squared magnitudes of the first half of the
	 * transform into output[].
	 *
	 * @param input
	 *            Input data
	 * @param output
	 *            Transformed output data
	 * @param size
	 *            Number of samples
	 * @param inverse
	 *            True, if we are performing the inverse, as opposed to forward,
	 *            transform
	 */
	private void computeSpectrum(edu.cmu.sphinx.util.i[] input,
			double[] output, int size, boolean inverse) {

		double scale; // input scaling, depending on forward or inverse

		// the inverse transform scales the input by the size
		if (inverse == false)
			scale = 1.0d;
		else
			scale = size;

		// copy the input values to output
		for (int i = 0; i < size; i++) {
			scratch[i].a();
			outputs[i].a(input[i], scale);
		}

		// There are log2Size stages, and each one swaps outputs and scratch. For size 8 there are
		// 3 stages, so the result lands in scratch.
		fftStage(outputs, scratch, size, size >> 1);

		// copy the results from the transform stages
		if ((log2Size & 0x01) == 0) { // log2 is even, so results are in output
			for (int i = 0; i <= (size >> 1); i++) {
				output[i] = outputs[i].a_2();
			}

		} else { // log2 is odd, so results are in scratch
			for (int i = 0; i <= (size >> 1); i++) {
				output[i] = scratch[i].a_2();
			}
		}
	}

	// transform recursion; input and output swap roles at each stage
	private void fftStage(edu.cmu.sphinx.util.i[] input,
			edu.cmu.sphinx.util.i[] output, int size, int rows) {

		// rows halves at each stage: size / 2, then size / 4, down to 1, and 0 ends the recursion.
		if (rows > 0) { // stop condition
			int incr = 2 * rows;
			int index; // input index of the first butterfly operand
			int partner; // input index of the second butterfly operand
			int first; // output index of the sum
			int second; // output index of the difference, half the size
						// further on

			for (int i = 0; i < rows; i++) {
				index = i;
				partner = i + rows;
				first = i;
				second = i + (size >> 1);

				// k steps by rows through the twiddle table. For size 8 and rows 2, k is 0 and
				// then 2, and operand i pairs with i + 2 and then i + 4 with i + 6.
				for (int k = 0; k < (size >> 1); k += rows) {
					// multiply the second operand by the twiddle factor
					twiddleTemp.c(twiddles[k], input[partner]);

					// sum of the butterfly
					output[first].a(input[index], twiddleTemp);

					// difference of the butterfly
					output[second].b(input[index], twiddleTemp);

					index += incr;
					partner += incr;
					first += rows;
					second += rows;
				}
			}

			fftStage(output, input, size, rows >> 1);
		}
	}
}
