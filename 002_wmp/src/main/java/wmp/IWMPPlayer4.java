/*
 * Binds a COM player interface to Java through native methods in Jwmp. It offers the IWMPPlayer3
 * members plus factory calls for playlists and media, remote and application queries, and
 * openPlayer. It extends JComObject directly, not IWMPPlayer3, so it cannot be used where that
 * type is expected. The only state is on the native side, so each getter makes a native call.
 * Construction goes through _ezjcomCoerceObject, which fails with ClassCastException if __JComLoad
 * rejects the object.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

/**
 *  Windows-Media-Player Objects
 */
public class IWMPPlayer4 extends JComObject
  {
//--------------------------------------------------------------------------
  static
    {
    // Static loading means a missing Jwmp library shows up on first use of this class, not at each
    // method call.
    System.loadLibrary("Jwmp");
    }
//--------------------------------------------------------------------------
  public native void                  close() throws JComException;

  public native String                getURL() throws JComException;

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

  public native void                  setCurrentPlaylist(IWMPPlaylist p) throws JComException;

  public native IWMPCdromCollection   getCdromCollection() throws JComException;

  public native IWMPClosedCaption     getClosedCaption() throws JComException;

  public native boolean               getIsOnline() throws JComException;

  public native IWMPError             getError() throws JComException;

  public native String                getStatus() throws JComException;

  public native IWMPDVD               getDvd() throws JComException;

  /**
   * Builds a playlist wrapper from a name and a URL in one native call; Java neither validates the
   * two strings nor keeps the result.
   */
  public native IWMPPlaylist          newPlaylist(String bstrName, String bstrURL) throws JComException;

  /**
   * The returned IWMPMedia can be passed on to setCurrentMedia, or to IWMPPlaylist.appendItem or
   * insertItem.
   */
  public native IWMPMedia             newMedia(String bstrURL) throws JComException;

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

  public native boolean               getIsRemote() throws JComException;

  /**
   * Returns the IWMPPlayerApplication wrapper through which switchToPlayerApplication,
   * switchToControl and the docking and display queries are reached.
   */
  public native IWMPPlayerApplication getPlayerApplication() throws JComException;

  /**
   * The string argument is forwarded to native code unchecked.
   */
  public native void                  openPlayer(String p) throws JComException;
//--------------------------------------------------------------------------
  private IWMPPlayer4()
    {
    }

  /**
   * A false result from __JComLoad becomes ClassCastException; a JComException raised inside it
   * propagates instead.
   */
  private IWMPPlayer4(JComObject o) throws JComException
    {
    if (!__JComLoad(o, false))
      throw new ClassCastException("Object/interface passed does not support \"IWMPPlayer4\"");
    }

  /**
   * Returns a fresh wrapper per call around the object that __JComLoad bound.
   */
  public static IWMPPlayer4 _ezjcomCoerceObject(JComObject o) throws JComException
    {
    return new IWMPPlayer4(o);
    }
//--------------------------------------------------------------------------
  native boolean __JComLoad(JComObject o, boolean bestIface) throws JComException;
//--------------------------------------------------------------------------
  }
