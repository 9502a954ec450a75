/*
 * Hypothesis text paired with a score, ordered by ascending score and, on equal scores, by text.
 * Every </s> in the text becomes <s> at construction.
 */
package unnamed;

class ScoredHypothesis implements Comparable {
    public double score;
    public String text;
    final LatticeConfidence owner;

    ScoredHypothesis(LatticeConfidence owner, String text, double score) {
        this.owner = owner;
        this.text = text.replaceAll("</s>", "<s>");
        this.score = score;
    }

    public int compareTo(Object obj) {
        ScoredHypothesis other = (ScoredHypothesis) obj;
        if (score > other.score)
            return 1;
        else if (score < other.score)
            return -1;
        else
            return text.compareTo(other.text);
    }

    /**
     * Text and score, separated by a tab.
     */
    public String toString() {
        return text + '\t' + score;
    }
}
