package unnamed;

public class BiquadCoefficients extends Oscillator {

	public BiquadCoefficients(int windowSize, int sampleRate, double cosPeriods) {
		super(windowSize, sampleRate, cosPeriods);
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
