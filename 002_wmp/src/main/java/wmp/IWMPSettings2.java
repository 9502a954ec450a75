/*
 * Exposes the same settings properties as IWMPSettings plus a default audio language, the current
 * media access rights and a request for new rights, all as native methods in the Jwmp library. It
 * extends JComObject directly rather than IWMPSettings, so an instance cannot be used where an
 * IWMPSettings is expected; code that needs both must coerce the object into each wrapper
 * separately. Every call goes straight to the wrapped object, nothing is cached in Java, and
 * failures surface as JComException.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPSettings2 extends JComObject {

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

    public native double getRate() throws JComException;

    public native void setRate(double pdRate) throws JComException;

    public native int getBalance() throws JComException;

    public native void setBalance(int plBalance) throws JComException;

    public native int getVolume() throws JComException;

    public native void setVolume(int plVolume) throws JComException;

    public native boolean getMode(String bstrMode) throws JComException;

    public native void setMode(String bstrMode, boolean pvarMode) throws JComException;

    public native boolean getEnableErrorDialogs() throws JComException;

    public native void setEnableErrorDialogs(boolean pfEnableErrorDialogs) throws JComException;

    /**
     * Read-only in this wrapper: no setter exists for the default audio language or for the media
     * access rights string below, which changes through requestMediaAccessRights instead.
     */
    public native int getDefaultAudioLanguage() throws JComException;

    public native String getMediaAccessRights() throws JComException;

    ////////////////////////////////////////////////////////////////////////////
    // Method functions
    ////////////////////////////////////////////////////////////////////////////

    public native boolean requestMediaAccessRights(String bstrDesiredAccess) throws JComException;

    ////////////////////////////////////////////////////////////////////////////
    // Constructors
    ////////////////////////////////////////////////////////////////////////////

    private IWMPSettings2() {
    }

    private IWMPSettings2(JComObject obj) throws JComException {
        // Fails with ClassCastException when binding returns false; the message names
        // IWMPSettings2, so it can be told apart from the same failure in IWMPSettings.
        if (!__JComLoad(obj, false))
            throw new ClassCastException("Object/interface passed does not support \"IWMPSettings2\"");
    }

    ////////////////////////////////////////////////////////////////////////////
    // Coerce function
    ////////////////////////////////////////////////////////////////////////////

    public static IWMPSettings2 _ezjcomCoerceObject(JComObject obj) throws JComException {
        // Each call builds a new wrapper, so coercing the same object twice yields two distinct
        // Java instances.
        return new IWMPSettings2(obj);
    }

    ////////////////////////////////////////////////////////////////////////////
    // Internal implementation methods
    ////////////////////////////////////////////////////////////////////////////

    native boolean __JComLoad(JComObject obj, boolean autoRelease) throws JComException;
}
