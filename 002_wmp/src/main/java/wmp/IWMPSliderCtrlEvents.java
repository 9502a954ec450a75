package wmp;

import ezjcom.JComEventListener;
import ezjcom.JComException;

/**
 * Subclass this to receive drag and position events. All three handlers take no arguments, so the
 * new position must be read from the slider itself.
 */
public abstract class IWMPSliderCtrlEvents extends JComEventListener {

    ////////////////////////////////////////////////////////////////////////////
    // Library initialization
    ////////////////////////////////////////////////////////////////////////////

    static {
        // Loads the shared native library.
        System.loadLibrary("Jwmp");
    }

    ////////////////////////////////////////////////////////////////////////////
    // Event handlers
    ////////////////////////////////////////////////////////////////////////////

    /**
     * The slider control has begun to drag the seek bar thumb.
     */
    public abstract void ondragbegin();

    /**
     * The slider control has completed a drag operation.
     */
    public abstract void ondragend();

    /**
     * The position property has changed on the slider control.
     */
    public abstract void onpositionchange();

    ////////////////////////////////////////////////////////////////////////////
    // Constructor
    ////////////////////////////////////////////////////////////////////////////

    public IWMPSliderCtrlEvents() {
        try {
            // This runs before the subclass's field initializers.
            __JComEventListenerInit();
        }
        catch (JComException e) {
            // Only the message text survives. The cause and stack trace are dropped.
            throw new RuntimeException(e.toString());
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    // Internal implementation methods
    ////////////////////////////////////////////////////////////////////////////

    private native boolean __JComEventListenerInit() throws JComException;
}
