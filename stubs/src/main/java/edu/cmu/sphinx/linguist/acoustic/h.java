// Stand-in for the modified, obfuscated Sphinx-4 build the program was compiled against, which
// cannot be had: only the members the program calls.
// HMMStateArc: a transition to a state, with its log probability.
package edu.cmu.sphinx.linguist.acoustic;

public class h {
    private final e state;
    private final float probability;

    public h(e state, float probability) {
        this.state = state;
        this.probability = probability;
    }
}
