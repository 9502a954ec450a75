/*
 * Exposes a COM settings interface to Java as native getter and setter pairs (autostart, base URL,
 * default frame, URL invocation, mute, play count, rate, balance, volume, error dialogs) backed by
 * the Jwmp library. Nothing is cached in Java, so each read reflects the wrapped object at the
 * time of the call and each write goes straight through, with any failure surfacing as
 * JComException. Whether an item is available is asked by name through getIsAvailable. Instances
 * come from _ezjcomCoerceObject wrapping an existing JComObject.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPSettings extends JComObject {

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

    public native boolean getIsAvailable(String bstrItem) throws JComException;

    public native boolean getAutoStart() throws JComException;

    public native void setAutoStart(boolean pfAutoStart) throws JComException;

    public native String getBaseURL() throws JComException;

    public native void setBaseURL(String pvarBaseURL) throws JComException;

    public native String getDefaultFrame() throws JComException;

    public native void setDefaultFrame(String pvarDefaultFrame) throws JComException;

    public native boolean getInvokeURLs() throws JComException;

    public native void setInvokeURLs(boolean pfInvokeURLs) throws JComException;

    public native boolean getMute() throws JComException;

    public native void setMute(boolean pfMute) throws JComException;

    public native int getPlayCount() throws JComException;

    public native void setPlayCount(int plCount) throws JComException;

    /**
     * Rate is a double while balance and volume are ints; no range is enforced in Java, so
     * out-of-range values reach the native call unchanged.
     */
    public native double getRate() throws JComException;

    public native void setRate(double pdRate) throws JComException;

    public native int getBalance() throws JComException;

    public native void setBalance(int plBalance) throws JComException;

    public native int getVolume() throws JComException;

    public native void setVolume(int plVolume) throws JComException;

    public native boolean getMode(String bstrMode) throws JComException;

    /**
     * Modes are keyed by a name string instead of one accessor per mode, so an unknown name is not
     * detected on the Java side.
     */
    public native void setMode(String bstrMode, boolean pvarMode) throws JComException;

    public native boolean getEnableErrorDialogs() throws JComException;

    public native void setEnableErrorDialogs(boolean pfEnableErrorDialogs) throws JComException;

    ////////////////////////////////////////////////////////////////////////////
    // Constructors
    ////////////////////////////////////////////////////////////////////////////

    private IWMPSettings() {
    }

    private IWMPSettings(JComObject obj) throws JComException {
        // A false result from binding with autoRelease false is reported as ClassCastException
        // naming the interface the object failed to support.
        if (!__JComLoad(obj, false))
            throw new ClassCastException("Object/interface passed does not support \"IWMPSettings\"");
    }

    ////////////////////////////////////////////////////////////////////////////
    // Coerce function
    ////////////////////////////////////////////////////////////////////////////

    public static IWMPSettings _ezjcomCoerceObject(JComObject obj) throws JComException {
        return new IWMPSettings(obj);
    }

    ////////////////////////////////////////////////////////////////////////////
    // Internal implementation methods
    ////////////////////////////////////////////////////////////////////////////

    native boolean __JComLoad(JComObject obj, boolean autoRelease) throws JComException;
}
