// Stand-in for the modified, obfuscated Sphinx-4 build the program was compiled against, which
// cannot be had: only the members the program calls. The recognizer engine is not rebuilt: its
// configuration is one of the product's hidden files, so none of its components is ever made.
package edu.cmu.sphinx.result;

public class ConfidenceScorer {
    public ConfidenceResult a(m result) {
        return new ConfidenceResult();
    }
}
