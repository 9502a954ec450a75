package unnamed;

/** Wraps a recognizer, forwarding all results to it */
class ForwardingListener implements Handler {
    final VoiceRecognizer delegate;

    ForwardingListener(VoiceRecognizer delegate) {
        this.delegate = delegate;
    }

    /**
     * Every result goes to the delegate unfiltered, on the caller's thread.
     */
    public void handle(final LatticeConfidence ri) {
        delegate.processUtterance(ri);
    }
}
