/*
 * Recomputes three inherited fields in update() from the angular frequency and amplitude, using k
 * = tan(theta / (2 * amplitude)).
 */
package unnamed;

public class BiquadCoefficients extends Oscillator {

	public BiquadCoefficients(int frequency, int sampleRate, double amplitude) {
		super(frequency, sampleRate, amplitude);
	}

    protected void update(){
    	/* center frequency */
    	double theta = getAngularFrequency();
		double k = Math.tan(theta/(2*amplitude));


		envelope = 0.5*((1-k)/(1+k));
		output = (0.5 - envelope)/2;
        level = (0.5 + envelope)*Math.cos(theta);
     }

}
