/*
 * Pairs recognized text with its lattice confidence in public, mutable fields.
 */
package unnamed;

public class RecognitionEvent {
	public String text;
	public LatticeConfidence confidence;
	public RecognitionEvent(String text, LatticeConfidence confidence) {
		this.text = text;
		this.confidence = confidence;
	}

}
