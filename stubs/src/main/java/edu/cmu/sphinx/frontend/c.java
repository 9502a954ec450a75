// Stand-in for the modified, obfuscated Sphinx-4 build the program was compiled against, which
// cannot be had: only the members the program calls.
// DoubleData: one frame of samples with its sample rate, collection time and first sample number.
package edu.cmu.sphinx.frontend;

public class c implements h {
    private final double[] values;
    private final int sampleRate;
    private final long collectTime;
    private final long firstSampleNumber;

    public c(double[] values, int sampleRate, long collectTime, long firstSampleNumber) {
        this.values = values;
        this.sampleRate = sampleRate;
        this.collectTime = collectTime;
        this.firstSampleNumber = firstSampleNumber;
    }

    public double[] a() {
        return values;
    }

    public int a_2() {
        return sampleRate;
    }

    public long b() {
        return collectTime;
    }

    public long a_3() {
        return firstSampleNumber;
    }
}
