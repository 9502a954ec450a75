// Stand-in for the modified, obfuscated Sphinx-4 build the program was compiled against, which
// cannot be had: only the members the program calls.
// LogMath: arithmetic on values kept as logarithms in base 1.0001.
package edu.cmu.sphinx.util;

public class LogMath {
    private static final double BASE = 1.0001;
    private static final double LN_BASE = Math.log(BASE);

    // log zero
    public static float a_3() {
        return -Float.MAX_VALUE;
    }

    // log10 of a linear value
    public static float d(float value) {
        return (float) Math.log10(value);
    }

    // the log of the sum of two values given as logs
    public float a(float logA, float logB) {
        double high = Math.max(logA, logB);
        double low = Math.min(logA, logB);
        if (low == a_3()) {
            return (float) high;
        }
        return (float) (high + Math.log1p(Math.pow(BASE, low - high)) / LN_BASE);
    }

    // linear to log
    public float a(double linear) {
        if (linear <= 0.0) {
            return a_3();
        }
        return (float) (Math.log(linear) / LN_BASE);
    }

    // natural log to log
    public float a(float ln) {
        return (float) (ln / LN_BASE);
    }

    // log to linear
    public double a_2(float log) {
        return Math.pow(BASE, log);
    }
}
