// Stand-in for the modified, obfuscated Sphinx-4 build the program was compiled against, which
// cannot be had: only the members the program calls.
// HMMPosition: where a unit stands in its word.
package edu.cmu.sphinx.linguist.acoustic;

public class f {
    private final int index;

    public f(int index) {
        this.index = index;
    }

    public int a() {
        return index;
    }
}
