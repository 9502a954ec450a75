// Stand-in for the modified, obfuscated Sphinx-4 build the program was compiled against, which
// cannot be had: only the members the program calls.
// Holds the listener that progress is reported to.
package edu.cmu.sphinx.util;

public class Pacifier {
    private static ProgressListener listener;

    public static void a(ProgressListener progressListener) {
        listener = progressListener;
    }
}
