/*
 * Base class holding three coordinates, built directly or from an oscillator's output, envelope
 * and level. Its two three-element arrays start zeroed, and its three counters start at zero.
 */
package unnamed;

public abstract class Vector3Base {
    protected double x;
    protected double y;
    protected double z;
    protected double[] weights;
    protected double[] values;
    protected int countX;
    protected int countY;
    protected int countZ;

    public Vector3Base(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        weights = new double[3];
        values = new double[3];
    }

    public Vector3Base(Oscillator oscillator) {
        this(oscillator.getOutput(), oscillator.getEnvelope(), oscillator.getLevel());
    }
}
