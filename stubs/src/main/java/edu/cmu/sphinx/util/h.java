// Stand-in for the modified, obfuscated Sphinx-4 build the program was compiled against, which
// cannot be had: only the members the program calls.
// The program calls it once after allocating the recognizer; it has nothing to do here.
package edu.cmu.sphinx.util;

public class h {
    public static void a() {
    }
}
