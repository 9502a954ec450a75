/*
 * Native binding to the player's top-level interface. setURL and close act on what is loaded, and
 * getOpenState and getPlayState return WMPOpenState and WMPPlayState values. Getters such as
 * getControls, getSettings, getMediaCollection, getPlaylistCollection, getNetwork and
 * getCdromCollection hand out the other wmp wrappers. Current media and current playlist can be
 * both read and replaced, and flags such as full screen and context menu have getter and setter
 * pairs. Every call goes to the Jwmp library.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPPlayer extends JComObject {
    // ------------------ Interface IWMPPlayer ------------------ //
    public native void close() throws JComException;
    public native String getURL() throws JComException;
    public native void setURL(String val) throws JComException;
    public native WMPOpenState getOpenState() throws JComException;
    public native WMPPlayState getPlayState() throws JComException;
    /**
     * These getters return typed wrappers, so their results need no _ezjcomCoerceObject call
     * before use.
     */
    public native IWMPControls getControls() throws JComException;
    public native IWMPSettings getSettings() throws JComException;
    public native IWMPMedia getCurrentMedia() throws JComException;
    public native void setCurrentMedia(IWMPMedia val) throws JComException;
    public native IWMPMediaCollection getMediaCollection() throws JComException;
    public native IWMPPlaylistCollection getPlaylistCollection() throws JComException;
    public native String getVersionInfo() throws JComException;
    public native void launchURL(String bstrURL) throws JComException;
    public native IWMPNetwork getNetwork() throws JComException;
    public native IWMPPlaylist getCurrentPlaylist() throws JComException;
    /**
     * Takes an IWMPPlaylist, the same type that the queries of IWMPMediaCollection return.
     */
    public native void setCurrentPlaylist(IWMPPlaylist val) throws JComException;
    public native IWMPCdromCollection getCdromCollection() throws JComException;
    public native IWMPClosedCaption getClosedCaption() throws JComException;
    public native boolean getIsOnline() throws JComException;
    public native IWMPError getError() throws JComException;
    public native String getStatus() throws JComException;
    public native boolean getEnabled() throws JComException;
    public native void setEnabled(boolean val) throws JComException;
    public native boolean getFullScreen() throws JComException;
    public native void setFullScreen(boolean val) throws JComException;
    public native boolean getEnableContextMenu() throws JComException;
    public native void setEnableContextMenu(boolean val) throws JComException;
    public native void setUiMode(String bstrMode) throws JComException;
    public native String getUiMode() throws JComException;

    // ------------------ Interface: IWMPPlayer ------------------ //
    static {
        System.loadLibrary("Jwmp");
    }

    private IWMPPlayer() {}

    private IWMPPlayer(JComObject comObject) throws JComException {
        // Throws ClassCastException when __JComLoad returns false for comObject.
        if (!__JComLoad(comObject, false))
            throw new ClassCastException("Object/interface passed does not support \"IWMPPlayer\"");
    }

    public static IWMPPlayer _ezjcomCoerceObject(JComObject comObject) throws JComException {
        return new IWMPPlayer(comObject);
    }

    native boolean __JComLoad(JComObject comObject, boolean throwError) throws JComException;
}
