/*
 * Exposes a COM player interface to Java through native calls into Jwmp. It has the same property
 * and wrapper-returning members as IWMPPlayer2, plus getDvd. The class holds no fields of its own,
 * so every read goes to native code and may fail with JComException. It extends JComObject
 * directly rather than IWMPPlayer2, so code typed against one class cannot take the other without
 * coercing the JComObject again. Instances come from _ezjcomCoerceObject, whose constructor asks
 * __JComLoad to bind the object and turns a false answer into ClassCastException.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

/**
 *  Windows-Media-Player Objects
 */
public class IWMPPlayer3 extends JComObject
  {
//--------------------------------------------------------------------------
  static
    {
    // Loading Jwmp in the static initializer ties the library load to class initialization, which
    // runs before any static or instance method here can execute.
    System.loadLibrary("Jwmp");
    }
//--------------------------------------------------------------------------
  public native void                  close() throws JComException;

  public native String                getURL() throws JComException;

  /**
   * The string is forwarded as given; any check on its content happens in native code, not here.
   */
  public native void                  setURL(String p) throws JComException;

  public native WMPOpenState          getOpenState() throws JComException;

  public native WMPPlayState          getPlayState() throws JComException;

  public native IWMPControls          getControls() throws JComException;

  public native IWMPSettings          getSettings() throws JComException;

  public native IWMPMedia             getCurrentMedia() throws JComException;

  public native void                  setCurrentMedia(IWMPMedia p) throws JComException;

  public native IWMPMediaCollection   getMediaCollection() throws JComException;

  public native IWMPPlaylistCollection getPlaylistCollection() throws JComException;

  public native String                getVersionInfo() throws JComException;

  public native void                  launchURL(String pbstrURL) throws JComException;

  public native IWMPNetwork           getNetwork() throws JComException;

  public native IWMPPlaylist          getCurrentPlaylist() throws JComException;

  /**
   * Takes an IWMPPlaylist wrapper, such as one from getCurrentPlaylist or
   * IWMPPlaylistCollection.newPlaylist, and passes it on without a Java null check.
   */
  public native void                  setCurrentPlaylist(IWMPPlaylist p) throws JComException;

  public native IWMPCdromCollection   getCdromCollection() throws JComException;

  public native IWMPClosedCaption     getClosedCaption() throws JComException;

  public native boolean               getIsOnline() throws JComException;

  public native IWMPError             getError() throws JComException;

  public native String                getStatus() throws JComException;

  /**
   * Returns an IWMPDVD wrapper; this is the one member IWMPPlayer3 has beyond the IWMPPlayer2 set.
   */
  public native IWMPDVD               getDvd() throws JComException;

  public native boolean               getEnabled() throws JComException;

  public native void                  setEnabled(boolean p) throws JComException;

  public native boolean               getFullScreen() throws JComException;

  public native void                  setFullScreen(boolean p) throws JComException;

  public native boolean               getEnableContextMenu() throws JComException;

  public native void                  setEnableContextMenu(boolean p) throws JComException;

  public native void                  setUiMode(String p) throws JComException;

  public native String                getUiMode() throws JComException;

  public native boolean               getStretchToFit() throws JComException;

  public native void                  setStretchToFit(boolean p) throws JComException;

  public native boolean               getWindowlessVideo() throws JComException;

  public native void                  setWindowlessVideo(boolean p) throws JComException;
//--------------------------------------------------------------------------
  private IWMPPlayer3()
    {
    }

  /**
   * Passes false for bestIface to the native __JComLoad; a false return becomes ClassCastException
   * with this interface's name in the message.
   */
  private IWMPPlayer3(JComObject o) throws JComException
    {
    if (!__JComLoad(o, false))
      throw new ClassCastException("Object/interface passed does not support \"IWMPPlayer3\"");
    }

  /**
   * Creates a new wrapper on every call, so callers should keep the result rather than coerce the
   * same object repeatedly if they compare by identity.
   */
  public static IWMPPlayer3 _ezjcomCoerceObject(JComObject o) throws JComException
    {
    return new IWMPPlayer3(o);
    }
//--------------------------------------------------------------------------
  native boolean __JComLoad(JComObject o, boolean bestIface) throws JComException;
//--------------------------------------------------------------------------
  }
