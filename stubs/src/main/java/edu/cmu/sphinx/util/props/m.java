// Stand-in for the modified, obfuscated Sphinx-4 build the program was compiled against, which
// cannot be had: only the members the program calls.
// Registry: the properties one component declares, by name.
package edu.cmu.sphinx.util.props;

import java.util.HashMap;
import java.util.Map;

public class m {
    private final Map<String, d> properties = new HashMap<String, d>();

    public void a(String name, d type) throws PropertyException {
        properties.put(name, type);
    }
}
