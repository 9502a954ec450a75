// Stand-in for the modified, obfuscated Sphinx-4 build the program was compiled against, which
// cannot be had: only the members the program calls.
// Data: one item that flows through the front end.
package edu.cmu.sphinx.frontend;

public interface h {
}
