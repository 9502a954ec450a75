/*
 * Wraps a COM player interface for Java. Each public instance method is a native call into the
 * Jwmp library that declares JComException, so all behaviour and state sit behind the native
 * boundary. An instance is made by passing an existing JComObject to _ezjcomCoerceObject, which
 * binds it through the native __JComLoad and throws ClassCastException when that returns false.
 * Several getters return other wrappers from this package, such as IWMPControls, IWMPMedia or
 * IWMPPlaylistCollection, and the matching setters take such wrappers back.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

/**
 *  Windows-Media-Player Objects
 */
public class IWMPPlayer2 extends JComObject
  {
//--------------------------------------------------------------------------
  static
    {
    // Runs once, when the class is initialized, so the native methods are linked before their
    // first use; if Jwmp cannot be loaded, the UnsatisfiedLinkError aborts initialization and the
    // class stays unusable.
    System.loadLibrary("Jwmp");
    }
//--------------------------------------------------------------------------
  public native void                  close() throws JComException;

  public native String                getURL() throws JComException;

  /**
   * The URL string goes to native code unchanged; Java does no null, empty or format check on it.
   */
  public native void                  setURL(String p) throws JComException;

  public native WMPOpenState          getOpenState() throws JComException;

  public native WMPPlayState          getPlayState() throws JComException;

  public native IWMPControls          getControls() throws JComException;

  public native IWMPSettings          getSettings() throws JComException;

  public native IWMPMedia             getCurrentMedia() throws JComException;

  /**
   * Takes an IWMPMedia wrapper, for example one returned by getCurrentMedia; a null argument is
   * not caught on the Java side.
   */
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
  private IWMPPlayer2()
    {
    }

  /**
   * Binds o by calling the native __JComLoad with bestIface set to false and turns a false result
   * into a ClassCastException, so a wrapper built here is one the native side accepted; a
   * JComException from __JComLoad passes through unchanged.
   */
  private IWMPPlayer2(JComObject o) throws JComException
    {
    if (!__JComLoad(o, false))
      throw new ClassCastException("Object/interface passed does not support \"IWMPPlayer2\"");
    }

  /**
   * Both constructors are private, so this is the Java route to an instance; each call builds a
   * new wrapper, and two calls with the same o give distinct objects that are not ==.
   */
  public static IWMPPlayer2 _ezjcomCoerceObject(JComObject o) throws JComException
    {
    return new IWMPPlayer2(o);
    }
//--------------------------------------------------------------------------
  native boolean __JComLoad(JComObject o, boolean bestIface) throws JComException;
//--------------------------------------------------------------------------
  }
