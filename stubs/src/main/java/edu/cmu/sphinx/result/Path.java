// Stand-in for the modified, obfuscated Sphinx-4 build the program was compiled against, which
// cannot be had: only the members the program calls. The recognizer engine is not rebuilt: its
// configuration is one of the product's hidden files, so none of its components is ever made.
package edu.cmu.sphinx.result;

import edu.cmu.sphinx.util.LogMath;

public class Path {
    // confidence, as a log
    public double a() {
        return LogMath.a_3();
    }

    public LogMath a_2() {
        return new LogMath();
    }
}
