// Stand-in for the modified, obfuscated Sphinx-4 build the program was compiled against, which
// cannot be had: only the members the program calls.
// PropertyType: the types a component's property can take.
package edu.cmu.sphinx.util.props;

public class d {
    public static final d a = new d(); // integer
    public static final d b = new d(); // boolean
    public static final d f = new d(); // list of components
    public static final d g = new d(); // string
}
