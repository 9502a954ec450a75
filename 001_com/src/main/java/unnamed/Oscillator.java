/*
 * Base class for oscillators that keep frequency, sample rate and amplitude, and expose output,
 * envelope and level values that each subclass sets in update.
 */
package unnamed;

public abstract class Oscillator
{
    protected int frequency;    //cycles per second (Hz)
    protected int sampleRate;   //samples per second
    protected double amplitude;
    protected double output;
    protected double envelope;
    protected double level;

    public Oscillator(int frequency, int sampleRate, double amplitude)
    {
        this.frequency = frequency;
        this.sampleRate = sampleRate;
        this.amplitude = amplitude;

        // update runs before any subclass field initializers, so it can rely only on the fields
        // set above.
        update();
    }

    protected double toAngular(double hz)
    {
        // Radians per sample: 440 Hz at 44100 samples per second gives 2π·440/44100 ≈ 0.0627.
        return 2 * Math.PI * hz / sampleRate;
    }

    protected double getAngularFrequency()
    {
        return toAngular(frequency);
    }

    protected abstract void update();

    public double getOutput() { return output; }
    public double getEnvelope() { return envelope; }
    public double getLevel() { return level; }
}
