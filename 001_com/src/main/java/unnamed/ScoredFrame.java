package unnamed;

/**
 * Represents a frame of audio
 *
 */
public interface ScoredFrame {

    /**
     * Returns the start location of this Segment with respect to the input
     * stream.
     *
     * @return the audio start
     */
    public float getStart();

    /**
     * Returns the end time location of this Segment with respect to the
     * input stream.
     *
     * @return the end time location of this Segment with respect to the
     *         input stream.
     */
    public float getEnd();

    /**
     * Gets the score for this frame.
     *
     * @return the score
     */
    public float getScore();

    /**
     * Gets the NodeInfo object associated with this segment
     *
     * @return the NodeInfo object
     */
    public NodeInfo getAudioSource();


}
