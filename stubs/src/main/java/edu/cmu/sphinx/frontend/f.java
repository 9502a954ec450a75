// Stand-in for the modified, obfuscated Sphinx-4 build the program was compiled against, which
// cannot be had: only the members the program calls.
// FloatData: one frame of feature values.
package edu.cmu.sphinx.frontend;

public class f implements h {
    private final float[] values;

    public f(float[] values) {
        this.values = values;
    }

    public float[] a() {
        return values;
    }
}
