/*
 * Base class for Java handlers of a COM video control's start and end events: a subclass
 * implements onvideostart and onvideoend, and the constructor registers the listener with the
 * native side in the Jwmp library.
 */
package wmp;

import ezjcom.JComEventListener;
import ezjcom.JComException;

public abstract class IWMPVideoCtrlEvents extends JComEventListener {

    ////////////////////////////////////////////////////////////////////////////
    // Library initialization
    ////////////////////////////////////////////////////////////////////////////

    static {
        System.loadLibrary("Jwmp");
    }

    ////////////////////////////////////////////////////////////////////////////
    // Event handlers
    ////////////////////////////////////////////////////////////////////////////

    /**
     * Video has begun.
     */
    public abstract void onvideostart();

    /**
     * Video playback has stopped.
     */
    public abstract void onvideoend();

    ////////////////////////////////////////////////////////////////////////////
    // Constructor
    ////////////////////////////////////////////////////////////////////////////

    public IWMPVideoCtrlEvents() {
        // This runs in the superclass constructor, so it happens before any field initializers of
        // the concrete subclass.
        try {
            __JComEventListenerInit();
        }
        catch (JComException e) {
            // Rethrows as an unchecked RuntimeException carrying only the original's toString
            // text, so subclass constructors need not declare JComException.
            throw new RuntimeException(e.toString());
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    // Internal implementation methods
    ////////////////////////////////////////////////////////////////////////////

    private native boolean __JComEventListenerInit() throws JComException;
}
