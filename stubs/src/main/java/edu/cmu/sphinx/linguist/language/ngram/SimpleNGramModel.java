// Stand-in for the modified, obfuscated Sphinx-4 build the program was compiled against, which
// cannot be had: only the members the program calls. The recognizer engine is not rebuilt: its
// configuration is one of the product's hidden files, so none of its components is ever made.
package edu.cmu.sphinx.linguist.language.ngram;

import java.io.File;
import java.io.IOException;

public class SimpleNGramModel {
    // the folder the models are read from
    public static File b_3;

    // deallocate
    public void d() {
    }

    // allocate, reading the model again
    public void a_4() throws IOException {
    }
}
