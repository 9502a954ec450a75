// Stand-in for the modified, obfuscated Sphinx-4 build the program was compiled against, which
// cannot be had: only the members the program calls. The recognizer engine is not rebuilt: its
// configuration is one of the product's hidden files, so none of its components is ever made.
package edu.cmu.sphinx.linguist.lextree;

import java.io.IOException;

import unnamed.Indexable;

public class LexTreeLinguist {
    // the search graph
    public Indexable a_2() {
        return null;
    }

    // start recognition
    public void b() {
    }

    // stop recognition
    public void c() {
    }

    // deallocate
    public void a_3() {
    }

    // rebuild from the reloaded language model
    public void d() throws IOException {
    }
}
