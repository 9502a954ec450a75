/*
 * Exposes a COM video control's display properties to Java as native getter and setter pairs in
 * the Jwmp library: windowless mode, cursor, background color, aspect ratio, tooltip, full screen,
 * shrink and stretch to fit, and an int zoom. Nothing is cached in Java; each call goes to the
 * wrapped object and may throw JComException. Instances come from _ezjcomCoerceObject wrapping an
 * existing JComObject.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPVideoCtrl extends JComObject {

    ////////////////////////////////////////////////////////////////////////////
    // Library initialization
    ////////////////////////////////////////////////////////////////////////////

    static {
        // Loaded on first use of the class; a missing library raises UnsatisfiedLinkError from
        // class initialization.
        System.loadLibrary("Jwmp");
    }

    ////////////////////////////////////////////////////////////////////////////
    // Property methods
    ////////////////////////////////////////////////////////////////////////////

    public native void setWindowless(boolean pValue) throws JComException;

    public native boolean getWindowless() throws JComException;

    public native void setCursor(String pValue) throws JComException;

    public native String getCursor() throws JComException;

    public native void setBackgroundColor(String pValue) throws JComException;

    public native String getBackgroundColor() throws JComException;

    public native void setMaintainAspectRatio(boolean pValue) throws JComException;

    public native boolean getMaintainAspectRatio() throws JComException;

    public native void setToolTip(String pValue) throws JComException;

    public native String getToolTip() throws JComException;

    public native boolean getFullScreen() throws JComException;

    public native void setFullScreen(boolean pValue) throws JComException;

    /**
     * Shrink-to-fit, stretch-to-fit and aspect ratio are separate flags; the Java code does not
     * resolve combinations of them, leaving that to the wrapped object.
     */
    public native void setShrinkToFit(boolean pValue) throws JComException;

    public native boolean getShrinkToFit() throws JComException;

    public native void setStretchToFit(boolean pValue) throws JComException;

    public native boolean getStretchToFit() throws JComException;

    /**
     * Zoom is an int with no range check in Java.
     */
    public native void setZoom(int pValue) throws JComException;

    public native int getZoom() throws JComException;

    ////////////////////////////////////////////////////////////////////////////
    // Constructors
    ////////////////////////////////////////////////////////////////////////////

    private IWMPVideoCtrl() {
    }

    private IWMPVideoCtrl(JComObject obj) throws JComException {
        // A false result from binding is reported as ClassCastException naming this interface.
        if (!__JComLoad(obj, false))
            throw new ClassCastException("Object/interface passed does not support \"IWMPVideoCtrl\"");
    }

    ////////////////////////////////////////////////////////////////////////////
    // Coerce function
    ////////////////////////////////////////////////////////////////////////////

    public static IWMPVideoCtrl _ezjcomCoerceObject(JComObject obj) throws JComException {
        return new IWMPVideoCtrl(obj);
    }

    ////////////////////////////////////////////////////////////////////////////
    // Internal implementation methods
    ////////////////////////////////////////////////////////////////////////////

    native boolean __JComLoad(JComObject obj, boolean autoRelease) throws JComException;
}
