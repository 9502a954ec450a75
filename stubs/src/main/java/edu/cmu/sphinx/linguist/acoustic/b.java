// Stand-in for the modified, obfuscated Sphinx-4 build the program was compiled against, which
// cannot be had: only the members the program calls.
// Unit: a speech unit.
package edu.cmu.sphinx.linguist.acoustic;

public class b {
    private final String name;

    // a unit of the given phone name, as a dictionary spells it
    public b(String name) {
        this.name = name;
    }

    // the context-independent base unit
    public b a_5() {
        return this;
    }

    @Override
    public String toString() {
        return name;
    }
}
