/*
 * Native binding to a helper for the now-playing view. Several methods take the current display
 * view name and return its friendly name, preset count or a preset name by index.
 * resolveDisplayView returns a view string chosen by a full-screen flag. Other methods report
 * link, caption and art state, format a time in seconds as text, take layout dimensions through
 * calcLayout and return per-area sizes from getLayoutSize. An edit object is read and written as a
 * raw JComObject. All calls go to the Jwmp library.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPNowPlayingHelperDispatch extends JComObject {
    // ------------------ Interface IWMPNowPlayingHelperDispatch ------------------ //
    public native String getViewFriendlyName(String currentDisplayView) throws JComException;
    public native int getViewPresetCount(String currentDisplayView) throws JComException;
    public native String getViewPresetName(String currentDisplayView, int presetIndex) throws JComException;
    public native String getEffectFriendlyName(String currentDisplayView) throws JComException;
    public native String getEffectPresetName(String currentDisplayView, int presetIndex) throws JComException;
    public native String resolveDisplayView(boolean fFullScreen) throws JComException;
    public native boolean isValidDisplayView(String currentDisplayView) throws JComException;
    public native String getSkinFile() throws JComException;
    public native boolean getCaptionsAvailable() throws JComException;
    public native int getLinkAvailable() throws JComException;
    public native int getLinkRequest() throws JComException;
    public native void setLinkRequest(int val) throws JComException;
    public native String getLinkRequestParams() throws JComException;
    public native void setLinkRequestParams(String val) throws JComException;
    public native boolean getIsXPOrBetter() throws JComException;
    public native int getCurrentArtID(boolean bResource) throws JComException;
    public native String getTimeString(double dTimeInSeconds) throws JComException;
    public native String getCurrentScriptCommand(String typeStr) throws JComException;
    /**
     * Takes the full width and height plus two layout flags and returns nothing. Any result has to
     * be read through other methods such as getLayoutSize.
     */
    public native void calcLayout(int fullWidth, int fullHeight, boolean bUseDVDLayout, boolean bForcePlaylist) throws JComException;
    public native int getLayoutSize(int area) throws JComException;
    /**
     * Takes and returns an untyped JComObject. To call typed methods on the result, pass it
     * through a wrapper's _ezjcomCoerceObject.
     */
    public native JComObject getRootPlaylist(JComObject ppITEMPLAYLIST) throws JComException;
    public native String getHTMLViewURL() throws JComException;
    public native boolean getCanSendLink() throws JComException;
    public native void sendLink(double dtimePos, double dFrame) throws JComException;
    public native JComObject getEditObj() throws JComException;
    /**
     * Passes a raw JComObject straight to native code, with no interface check on the Java side.
     */
    public native void setEditObj(JComObject punkEditObj) throws JComException;

    // ------------------ Interface: IWMPNowPlayingHelperDispatch ------------------ //
    static {
        System.loadLibrary("Jwmp");
    }

    private IWMPNowPlayingHelperDispatch() {}

    private IWMPNowPlayingHelperDispatch(JComObject comObject) throws JComException {
        if (!__JComLoad(comObject, false))
            throw new ClassCastException("Object/interface passed does not support \"IWMPNowPlayingHelperDispatch\"");
    }

    public static IWMPNowPlayingHelperDispatch _ezjcomCoerceObject(JComObject comObject) throws JComException {
        return new IWMPNowPlayingHelperDispatch(comObject);
    }

    native boolean __JComLoad(JComObject comObject, boolean throwError) throws JComException;
}
