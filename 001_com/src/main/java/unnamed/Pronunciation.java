package unnamed;

/**
 * Represents a word's pronunciation as a sequence of base units (e.g., phones).
 * A pronunciation may also have an associated context and probability, which 
 * may distinguish it from other pronunciations of the same word.  
 *
 */
public class Pronunciation {
    /**
     * Null until setWord, which can set it only once.
     */
    private Word word;
    private SerializableMarker context;
    private edu.cmu.sphinx.linguist.acoustic.b[] phones;
    private String name;
    private float probability;

    /**
     * Shared empty pronunciation: no phones, name or context, and probability 1. Because it is
     * shared, its word can be set only once for the whole program.
     */
    public final static Pronunciation EMPTY = new Pronunciation(new edu.cmu.sphinx.linguist.acoustic.b[0],
        null, null, 1);
    
    /**
     * Creates a pronunciation.
     *
     * @param phones an array of the units
     * @param context tagging context
     * @param probability the probability of this pronunciation for the word
     */
    Pronunciation(edu.cmu.sphinx.linguist.acoustic.b[] phones, String name, SerializableMarker context,
            float probability) {
        this.context = context;
        this.phones = phones;
        this.name = name;
        this.probability = probability;
    }
    
    /**
     * Sets word this Pronunciation describes. It may only be set once.
     * 
     */
    protected void setWord(Word word) {
        // A second call throws Error rather than replacing the word, even when it is the same
        // word.
        if (this.word == null)
            this.word = word;
        else
            throw new Error("Word of Pronunciation cannot be set twice.");
    }
    
    /**
     * Gets the {@code Word} of this {@code Pronunciation}
     * 
     * @return the {@code Word}
     */
    public Word getWord() {
        return word;
    }

    /**
     * Gets the array of base units.
     *
     * @return the array of base units.
     */
    public edu.cmu.sphinx.linguist.acoustic.b[] getPhones() {
        // Returns the stored array itself, so changes made by a caller show up in this
        // pronunciation.
        return phones;
    }


    /**
     * Returns the probability for this pronunciation
     *
     * @return the probability
     */
    public float getProbability() {
        return probability;
    }

    /**
     * Returns the string representation of this pronunciation.
     *
     * @return the string representation
     */
    public String toString() {
        // A word not yet set prints as "null", and each phone is followed by a space.
        String result = word + "(";

        for (int i = 0; i < phones.length; i++) {
            result += phones[i] + " ";
        }
        return result + ")";
    }
}
