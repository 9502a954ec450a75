package unnamed;

import java.util.List;

/**
 * A sequence of Words. Sequences can be built incrementally starting from
 * WordSequence.EMPTY and using the append operation. Appending n elements
 * to WordSequence.EMPTY will thus create a WordSequence of length n with all
 * elements defined.
 */
public class WordSequence {
    
    private Word[] words;
    
    private transient int cachedHash = -1;
    
    /**
     * The empty WordSequence. Should be used as the starting node for append operations.
     */
    public final static WordSequence EMPTY = new WordSequence();
    
    /**
     * Should not be used to create an instance. Instead, use WordSequence.EMPTY and append to
     * build up a WordSequence.
     */
    private WordSequence() {
        this(0);
    }
    
    /**
     * Creates an instance with length elements.
     * 
     * @param length
     *            number of elements in the sequence
     */
    private WordSequence(int length) {
        words = new Word[length];
    }
    
    /**
     * Creates a sequence holding a copy of the given words.
     * 
     * @param words
     *            the words of the sequence
     */
    private WordSequence(Word[] words) {
        this.words = new Word[words.length];
        for (int i = 0; i < words.length; i++) {
            this.words[i] = words[i];
        }
        validate();
    }
    
    /**
     * Creates a WordSequence from words.
     * 
     * @param words
     *            the words of the sequence
     * @return the new WordSequence
     */
    public static WordSequence of(Word[] words) {
        return new WordSequence(words);
    }
    
    /**
     * Creates a WordSequence from a list of words.
     * 
     * @param wordList
     *            length indicates the size of the sequence
     * @return the new WordSequence
     */
    public static WordSequence of(List wordList) {
        WordSequence newWS = new WordSequence(wordList.size());
        for (int i = 0; i < wordList.size(); i++) {
            newWS.words[i] = (Word)wordList.get(i);
        }
        newWS.validate();
        return newWS;
    }
    
    /**
     * Test whether the sequence is valid. Will throw Error if no. This method provides additional
     * security to the construction of WordSequences so that no broken sequence can be build.
     */
    private void validate() {
        for (int i = 0; i < words.length; i++) {
            if (words[i] == null) {
                throw new Error("WordSequence should not have null Words.");
            }
        }
    }
    
    /**
     * Adds a Word at the right end of the current sequence to create a new WordSequence.
     * 
     * @param word
     *            the word to add
     * @param maxLength
     *            the maximum length of the newly created sequence. If the result has more Words
     *            than maxLength, the leftmost Words are dropped.
     * @return the new WordSequence
     */
    public WordSequence append(Word word, int maxLength) {
        if (maxLength <= 0) {
            return EMPTY;
        }
        else {
            int newLength = (1 + length() > maxLength ? maxLength : 1 + length());
            WordSequence newWS = new WordSequence(newLength);
            int wordsPos = length() - 1;
            int newWsPos = newLength - 1;
            newWS.words[newWsPos--] = word;
            while (newWsPos >= 0 && wordsPos >= 0) {
                newWS.words[newWsPos--] = words[wordsPos--];
            }
            newWS.validate();
            return newWS;
        }
    }
    
    /**
     * Remove the last word of the sequence and return the new WordSequence.
     * 
     * @return a new WordSequence lacking the last word
     */
    public WordSequence withoutLast() {
        WordSequence newWS = EMPTY;
        if (length() >= 1) {
            newWS = new WordSequence(words.length - 1);
            for (int i = 0; i < newWS.words.length; i++) {
                newWS.words[i] = words[i];
            }
        }
        return newWS;
    }
    
    /**
     * Remove the first word of the sequence and return the new WordSequence.
     * 
     * @return a new WordSequence lacking the first word
     */
    public WordSequence withoutFirst() {
        WordSequence newWS = EMPTY;
        if (length() >= 1) {
            newWS = new WordSequence(words.length - 1);
            for (int i = 0; i < newWS.words.length; i++) {
                newWS.words[i] = words[i + 1];
            }
        }
        return newWS;
    }
    
    /**
     * Creates the suffix WordSequence made of the last numberWords words of this sequence.
     * 
     * @param numberWords
     *            the number of words in the suffix
     * @return the suffix WordSequence
     */
    public WordSequence suffix(int numberWords) {
        if (numberWords <= 0 || length() == 0) {
            return WordSequence.EMPTY;
        }
        else if (numberWords == length()) {
            return this;
        }
        else {
            if (numberWords > length())
                numberWords = length();
            WordSequence suffix = new WordSequence(numberWords);
            int wordsPos = words.length - 1;
            int suffixPos = suffix.words.length - 1;
            while (suffixPos >= 0) {
                suffix.words[suffixPos--] = words[wordsPos--];
            }
            return suffix;
        }
    }
    
    /**
     * Returns the length of this word sequence
     * 
     * @return the length of the WordSequence
     */
    public int length() {
        return words.length;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < words.length; i++) {
            buffer.append("[");
            buffer.append(words[i].toString());
            buffer.append("]");
        }
        return buffer.toString();
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        if (cachedHash == -1) {
            int hash = 123;
            for (int i = 0; i < words.length; i++) {
                hash += words[i].hashCode() * (i + 1);
            }
            cachedHash = hash;
        }
        return cachedHash;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        else if (o instanceof WordSequence) {
            WordSequence other = (WordSequence)o;
            if (words.length == other.words.length) {
                for (int i = 0; i < words.length; i++) {
                    if (!words[i].equals(other.words[i])) {
                        return false;
                    }
                }
                return true;
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }
    
}
