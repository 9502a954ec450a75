// Stand-in for the modified, obfuscated Sphinx-4 build the program was compiled against, which
// cannot be had: only the members the program calls.
package edu.cmu.sphinx.util.props;

public class PropertyException extends Exception {
    public PropertyException(String message) {
        super(message);
    }
}
