// Stand-in for the modified, obfuscated Sphinx-4 build the program was compiled against, which
// cannot be had: only the members the program calls.
// DataProcessingException.
package edu.cmu.sphinx.frontend;

public class j extends RuntimeException {
    public j(String message) {
        super(message);
    }
}
