/*
 * Exposes a COM interface with a URL property, status and pending-download counters, text display
 * calls and navigation commands (goBack, goForward, stop, refresh) to Java as native methods
 * implemented in the Jwmp library. No Java fields hold state: every getter, setter and command
 * goes straight to the wrapped object and may throw JComException. An instance is obtained by
 * handing an existing JComObject to _ezjcomCoerceObject, which binds this interface to it or fails
 * with ClassCastException.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPSafeBrowser extends JComObject {

    ////////////////////////////////////////////////////////////////////////////
    // Library initialization
    ////////////////////////////////////////////////////////////////////////////

    static {
        // Runs once when the class is first initialized; if the library cannot be found,
        // System.loadLibrary throws UnsatisfiedLinkError and the class cannot be used.
        System.loadLibrary("Jwmp");
    }

    ////////////////////////////////////////////////////////////////////////////
    // Property methods
    ////////////////////////////////////////////////////////////////////////////

    public native String getURL() throws JComException;

    /**
     * The URL is taken as a plain String; nothing in Java checks it before it reaches the native
     * call.
     */
    public native void setURL(String pvar) throws JComException;

    public native int getStatus() throws JComException;

    public native int getPendingDownloads() throws JComException;

    ////////////////////////////////////////////////////////////////////////////
    // Method functions
    ////////////////////////////////////////////////////////////////////////////

    public native void showSAMIText(String szSAMIFile) throws JComException;

    public native void showLyrics(String bLyrics) throws JComException;

    public native void loadSpecialPage(String bstrPageURL) throws JComException;

    public native void goBack() throws JComException;

    public native void goForward() throws JComException;

    public native void stop() throws JComException;

    public native void refresh() throws JComException;

    ////////////////////////////////////////////////////////////////////////////
    // Constructors
    ////////////////////////////////////////////////////////////////////////////

    private IWMPSafeBrowser() {
    }

    private IWMPSafeBrowser(JComObject obj) throws JComException {
        // Binding is attempted with the autoRelease flag false; a false result means the object
        // does not support this interface, and it is reported as ClassCastException rather than
        // JComException.
        if (!__JComLoad(obj, false))
            throw new ClassCastException("Object/interface passed does not support \"IWMPSafeBrowser\"");
    }

    ////////////////////////////////////////////////////////////////////////////
    // Coerce function
    ////////////////////////////////////////////////////////////////////////////

    public static IWMPSafeBrowser _ezjcomCoerceObject(JComObject obj) throws JComException {
        return new IWMPSafeBrowser(obj);
    }

    ////////////////////////////////////////////////////////////////////////////
    // Internal implementation methods
    ////////////////////////////////////////////////////////////////////////////

    native boolean __JComLoad(JComObject obj, boolean autoRelease) throws JComException;
}
