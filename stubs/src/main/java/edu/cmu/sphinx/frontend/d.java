// Stand-in for the modified, obfuscated Sphinx-4 build the program was compiled against, which
// cannot be had: only the members the program calls.
// DataEndSignal: marks the end of an utterance of the given length.
package edu.cmu.sphinx.frontend;

public class d implements h {
    private final long durationMs;

    public d(long durationMs) {
        this.durationMs = durationMs;
    }
}
