// Stand-in for the modified, obfuscated Sphinx-4 build the program was compiled against, which
// cannot be had: only the members the program calls.
// HMM.
package edu.cmu.sphinx.linguist.acoustic;

public interface c {
    // the base unit
    b a_2();

    // the position
    f a_3();
}
