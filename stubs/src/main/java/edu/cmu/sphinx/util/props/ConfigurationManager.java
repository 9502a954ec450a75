// Stand-in for the modified, obfuscated Sphinx-4 build the program was compiled against, which
// cannot be had: only the members the program calls.
// ConfigurationManager: it would build the recognizer's components from the product's hidden
// speech configuration. This stand-in reads none of it, so it refuses to start.
package edu.cmu.sphinx.util.props;

import java.io.IOException;
import java.io.InputStream;

public class ConfigurationManager {
    public ConfigurationManager(InputStream configuration) throws IOException, PropertyException {
        configuration.close();
        throw new PropertyException("the speech configuration cannot be read here");
    }

    // the component of this name
    public Object a(String name) throws InstantiationException, PropertyException {
        throw new PropertyException("no component " + name);
    }

    // the global property of this name, given as ${name}
    public String a_2(String name) {
        return null;
    }
}
