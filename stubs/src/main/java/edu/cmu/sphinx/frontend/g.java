// Stand-in for the modified, obfuscated Sphinx-4 build the program was compiled against, which
// cannot be had: only the members the program calls.
// BaseDataProcessor: a configurable stage of the front end that hands out data on request.
package edu.cmu.sphinx.frontend;

import edu.cmu.sphinx.util.props.PropertyException;
import edu.cmu.sphinx.util.props.k;
import edu.cmu.sphinx.util.props.m;
import edu.cmu.sphinx.util.props.p;

public abstract class g implements p {
    private String name;

    public void a(String name, m registry) throws PropertyException {
        this.name = name;
    }

    public void a(k sheet) throws PropertyException {
    }

    public String getName() {
        return name;
    }

    // initialize
    public void a_4() {
    }

    // the next item of data
    public abstract h a_3() throws j;
}
