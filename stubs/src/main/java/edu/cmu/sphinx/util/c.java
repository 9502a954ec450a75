// Stand-in for the modified, obfuscated Sphinx-4 build the program was compiled against, which
// cannot be had: only the members the program calls.
// The product's key helper. This stand-in knows no key and decodes nothing: every cipher it hands
// out passes bytes through unchanged, so the program's own files round-trip as written.
package edu.cmu.sphinx.util;

import javax.crypto.Cipher;
import javax.crypto.NullCipher;

public class c {
    public static Cipher a(int mode, String keyName) {
        return new NullCipher();
    }
}
