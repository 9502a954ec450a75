package unnamed;

import edu.cmu.sphinx.util.LogMath;

/**
 * A senone scored as a weighted mixture of Gaussian scorers.
 */

public class GaussianMixture implements Scored {

    private float[] componentWeights;

    private GaussianScorer[] scorers;

    private int senoneId;

    private transient volatile edu.cmu.sphinx.frontend.h cachedFrame;

    private transient volatile float cachedScore;

    private LogMath logMath;

    public GaussianMixture(LogMath logMath, float[] componentWeights,
            GaussianScorer[] senoneScorers, int senoneId) {
        assert senoneScorers.length == componentWeights.length;
        this.logMath = logMath;
        scorers = senoneScorers;
        this.componentWeights = componentWeights;
        this.senoneId = senoneId;
    }
    
    public void print(String s) {
    	System.out.println(s+" GaussianMixture: "+cachedScore);
    }

    /**
     * Return the score of the frame
     * 
     * @param frame the Data to score
     * @return the score of the frame in logMath log domain
     */
    public float getScore(edu.cmu.sphinx.frontend.h frame) {
        float score;

        // return the previously computed score if asked again
        // for the same frame.
        if (frame.equals(cachedFrame)) {
            score = cachedScore;
        } else {
            score = score(frame);
            cachedScore = score;
            cachedFrame = frame;
        }

        return score;
    }

    public boolean equals(Object o) {
        if (!(o instanceof Scored))
            return false;
        Scored s = (Scored) o;
        return getId() == s.getId();
    }

    public int hashCode() {
        long temp = getId();
        return (int) (temp >> 32) + (int) temp;
    }

    public long getId() {
        return senoneId;
    }

    public String toString() {
        return "senone id: " + getId();
    }

    public float score(edu.cmu.sphinx.frontend.h data) {
        return computeScore(data);
    }

    /**
     * Compute the score of this senone
     * 
     * @param data the acoustic data to score
     * @return the computed score in the logMath domain of the senone
     * 
     */
    private float computeScore(edu.cmu.sphinx.frontend.h data) {
        float score;

        score = scorers[0].score(data) + componentWeights[0];
        for (int i = 1; i < scorers.length; i++) {
            score = logMath.a(score,
                    scorers[i].score(data) + componentWeights[i]);
        }
        return score;
    }

}
