// Stand-in for the modified, obfuscated Sphinx-4 build the program was compiled against, which
// cannot be had: only the members the program calls.
// HMMState.
package edu.cmu.sphinx.linguist.acoustic;

public interface e {
}
