package unnamed;

/** Represents a word in the dictionary */
public class Word {

    /** The unknown word, spelled "<unk>". */
    public final static Word UNKNOWN;

    private String text;
    private Pronunciation[] arcs;
    private boolean filler = false;

    static {
        Pronunciation[] pronunciations =
                 new Pronunciation[] { Pronunciation.EMPTY };
        UNKNOWN = new Word("<unk>", pronunciations, false);
        Pronunciation.EMPTY.setWord(UNKNOWN);
    }



    /**
     * Constructs a Word with the given spelling, pronunciation, and filler status
     *
     * @param text the text of the word
     * @param arcs the possible pronunciations of this word
     * @param isFiller true if this word is a filler
     */
    public Word(String text, Pronunciation[] arcs, boolean isFiller) {
        this.text = text;
        this.arcs = arcs;
        this.filler = isFiller;
    }


    /** Retrieves the spelling of the Word
     *
     * @return the spelling of the Word
     */
    public String getText() {
        return text;
    }


    /** Returns true if this word is a filler word
     *
     * @return true if this is a filler; false otherwise
     */
    public boolean isFiller() {
        return filler;
    }


    /** 
	 * Returns true if this word is the end-of-sentence word
	 * 
	 *
	 * @return true if this is the end-of-sentence word; false otherwise
	 */
	public boolean isEndSentence() {
		// Compares spelling only, so any word spelled "</s>" counts.
		return "</s>".equals(text);
	}


    /** 
	 * Returns true if this word is the start-of-sentence word
	 * 
	 *
	 * @return true if this is the start-of-sentence word; false otherwise
	 */
	public boolean isStartSentence() {
		return "<s>".equals(text);
	}


    /** 
	 * Retrieves all of the possible pronunciations of this Word
	 * 
	 *
	 * @return an array of pronunciations
	 */
	public Pronunciation[] getArcs() {
		// Returns the internal array itself, so a caller's changes affect this word.
		return arcs;
	}


    /** 
	 * Retrieves the most probable pronunciation of this word
	 * 
	 *
	 * @return the best pronunciation
	 */
	public Pronunciation getBestArc() {
		// Ties keep the earlier arc. Returns null if arcs is empty or every probability is
		// negative infinity or NaN.
		float bestProb = Float.NEGATIVE_INFINITY;
		Pronunciation bestArc = null;

		for (int i = 0; i < arcs.length; i++) {
			if (arcs[i].getProbability() > bestProb) {
				bestProb = arcs[i].getProbability();
				bestArc = arcs[i];
			}
		}
		return bestArc;
	}


    /** 
	 * Returns the string representation of this word
	 * 
	 *
	 * @return the string representation of this word
	 */
	@Override
	public String toString() {
		return text;
	}
}
