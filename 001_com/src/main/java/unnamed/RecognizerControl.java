package unnamed;

import java.io.IOException;

/**
 * A Recognizer controller.  This interface defines methods that
 * externally control a Recognizer.
 *
 */
public interface RecognizerControl extends edu.cmu.sphinx.util.props.p {

    /**
     * Returns the Recognizer for this controller.
     *
     * @return the recognizer
     */
    public Indexable getEngine();

    /**
     * Starts the recognizer.
     */
    public void start();

    /**
     * Stops the recognizer.
     */
    public void stop();

    /**
     * Deallocates all resources.
     *
     * @throws IOException if there are IO errors during the deallocation
     */
    public void deallocate() throws IOException;
}
