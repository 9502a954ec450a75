// Stand-in for the modified, obfuscated Sphinx-4 build the program was compiled against, which
// cannot be had: only the members the program calls.
// Configurable: a component that declares its properties and then reads them.
package edu.cmu.sphinx.util.props;

public interface p {
    void a(String name, m registry) throws PropertyException;

    void a(k sheet) throws PropertyException;

    String getName();
}
