/*
 * Handler that passes each lattice straight to a VoiceRecognizer's processUtterance.
 */
package unnamed;

class ResultForwarder implements Handler {
    final VoiceRecognizer target;

    ResultForwarder(VoiceRecognizer target) {
        this.target = target;
    }

    public void handle(LatticeConfidence lattice) {
        target.processUtterance(lattice);
    }
}
