/*
 * Exposes a small COM interface to Java: version and light application color strings, a write-only
 * color-change handler and a download manager, all as native calls into the Jwmp library.
 * Instances come from _ezjcomCoerceObject wrapping an existing JComObject, and every call may
 * throw JComException.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPSubscriptionServiceExternal extends JComObject {

    ////////////////////////////////////////////////////////////////////////////
    // Library initialization
    ////////////////////////////////////////////////////////////////////////////

    static {
        System.loadLibrary("Jwmp");
    }

    ////////////////////////////////////////////////////////////////////////////
    // Property methods
    ////////////////////////////////////////////////////////////////////////////

    public native String getVersion() throws JComException;

    /**
     * Read-only: there is no setter for this color.
     */
    public native String getAppColorLight() throws JComException;

    /**
     * Takes any JComObject as the handler; there is no getter, so the Java side cannot read back
     * what was set.
     */
    public native void setOnColorChange(JComObject pval) throws JComException;

    /**
     * Returns another wrapper type, IWMPDownloadManager, obtained from the native call rather than
     * through a coerce call in Java.
     */
    public native IWMPDownloadManager getDownloadManager() throws JComException;

    ////////////////////////////////////////////////////////////////////////////
    // Constructors
    ////////////////////////////////////////////////////////////////////////////

    private IWMPSubscriptionServiceExternal() {
    }

    private IWMPSubscriptionServiceExternal(JComObject obj) throws JComException {
        // A false result from binding is reported as ClassCastException naming this interface.
        if (!__JComLoad(obj, false))
            throw new ClassCastException("Object/interface passed does not support \"IWMPSubscriptionServiceExternal\"");
    }

    ////////////////////////////////////////////////////////////////////////////
    // Coerce function
    ////////////////////////////////////////////////////////////////////////////

    public static IWMPSubscriptionServiceExternal _ezjcomCoerceObject(JComObject obj) throws JComException {
        return new IWMPSubscriptionServiceExternal(obj);
    }

    ////////////////////////////////////////////////////////////////////////////
    // Internal implementation methods
    ////////////////////////////////////////////////////////////////////////////

    native boolean __JComLoad(JComObject obj, boolean autoRelease) throws JComException;
}
