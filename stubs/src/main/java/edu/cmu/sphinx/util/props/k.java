// Stand-in for the modified, obfuscated Sphinx-4 build the program was compiled against, which
// cannot be had: only the members the program calls.
// PropertySheet: the configured values of one component. The configuration is never read here,
// so no sheet holds a value.
package edu.cmu.sphinx.util.props;

import java.util.List;

public class k {
    public List b(String name, Class type) throws PropertyException {
        throw new PropertyException("no value for property " + name);
    }
}
