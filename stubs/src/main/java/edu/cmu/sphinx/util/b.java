// Stand-in for the modified, obfuscated Sphinx-4 build the program was compiled against, which
// cannot be had: only the members the program calls.
// Utilities: its object counter only serves debugging, which is off here.
package edu.cmu.sphinx.util;

public class b {
    public static void a_2(String objectName, int count) {
    }
}
