// Stand-in for the modified, obfuscated Sphinx-4 build the program was compiled against, which
// cannot be had: only the members the program calls.
package edu.cmu.sphinx.util;

public interface ProgressListener {
    // progress in percent
    void a(int percent);

    // progress in percent, with what is being done
    void a(String message, int percent);

    // loading finished
    void b();
}
