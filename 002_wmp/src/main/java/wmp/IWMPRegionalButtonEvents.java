package wmp;

import ezjcom.JComEventListener;
import ezjcom.JComException;

/**
 * Subclass this and implement every handler below to receive button events. None of the handlers
 * takes an argument, so no key code, mouse position or button state arrives with the call. Any
 * such detail has to be read from the control itself.
 */
public abstract class IWMPRegionalButtonEvents extends JComEventListener {

    ////////////////////////////////////////////////////////////////////////////
    // Library initialization
    ////////////////////////////////////////////////////////////////////////////

    static {
        // Every wrapper in this package loads the same native library. The first class touched
        // loads it, and the JVM ignores later loads of the same name.
        System.loadLibrary("Jwmp");
    }

    ////////////////////////////////////////////////////////////////////////////
    // Event handlers
    ////////////////////////////////////////////////////////////////////////////

    /**
     * User has pressed a key.
     */
    public abstract void onkeypress();

    /**
     * User has pressed a key.
     */
    public abstract void onkeydown();

    /**
     * User has released a key.
     */
    public abstract void onkeyup();

    /**
     * User has clicked with a mouse button.
     */
    public abstract void onclick();

    /**
     * User has double-clicked with a mouse button.
     */
    public abstract void ondblclick();

    /**
     * User has begun to press a mouse button.
     */
    public abstract void onmousedown();

    /**
     * User has released a mouse button.
     */
    public abstract void onmouseup();

    /**
     * Mouse position has changed.
     */
    public abstract void onmousemove();

    /**
     * Mouse was moved onto the button.
     */
    public abstract void onmouseover();

    /**
     * Mouse was moved away from the button.
     */
    public abstract void onmouseout();

    /**
     * The button control has received focus.
     */
    public abstract void onfocus();

    /**
     * The button control has lost focus.
     */
    public abstract void onblur();

    ////////////////////////////////////////////////////////////////////////////
    // Constructor
    ////////////////////////////////////////////////////////////////////////////

    public IWMPRegionalButtonEvents() {
        try {
            // The superclass constructor runs this before the subclass's own field initializers. A
            // handler that is called this early would see those fields unset.
            __JComEventListenerInit();
        }
        catch (JComException e) {
            // The checked failure is rethrown as an unchecked exception that carries only its
            // text. The original exception and its stack trace are not kept as the cause.
            throw new RuntimeException(e.toString());
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    // Internal implementation methods
    ////////////////////////////////////////////////////////////////////////////

    private native boolean __JComEventListenerInit() throws JComException;
}
