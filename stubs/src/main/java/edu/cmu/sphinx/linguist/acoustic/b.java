// Stand-in for the modified, obfuscated Sphinx-4 build the program was compiled against, which
// cannot be had: only the members the program calls.
// Unit: a speech unit.
package edu.cmu.sphinx.linguist.acoustic;

public class b {
    // the context-independent base unit
    public b a_5() {
        return this;
    }
}
