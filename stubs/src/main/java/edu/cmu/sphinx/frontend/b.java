// Stand-in for the modified, obfuscated Sphinx-4 build the program was compiled against, which
// cannot be had: only the members the program calls.
// DataStartSignal: marks the start of an utterance.
package edu.cmu.sphinx.frontend;

public class b implements h {
}
