/*
 * Holds a set of playlists returned by IWMPPlaylistCollection.getAll and getByName. It offers only
 * two native reads: getCount for the size and Item for one IWMPPlaylist per index.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

/**
 *  Windows-Media-Player Objects
 */
public class IWMPPlaylistArray extends JComObject
  {
//--------------------------------------------------------------------------
  static
    {
    System.loadLibrary("Jwmp");
    }
//--------------------------------------------------------------------------
  public native int                   getCount() throws JComException;

  /**
   * Spelled with a capital I, unlike IWMPPlaylist.getItem; the index goes to native code without a
   * bounds check.
   */
  public native IWMPPlaylist          Item(int lIndex) throws JComException;
//--------------------------------------------------------------------------
  private IWMPPlaylistArray()
    {
    }

  /**
   * Throws ClassCastException if __JComLoad does not accept o.
   */
  private IWMPPlaylistArray(JComObject o) throws JComException
    {
    if (!__JComLoad(o, false))
      throw new ClassCastException("Object/interface passed does not support \"IWMPPlaylistArray\"");
    }

  /**
   * Returns a new wrapper per call.
   */
  public static IWMPPlaylistArray _ezjcomCoerceObject(JComObject o) throws JComException
    {
    return new IWMPPlaylistArray(o);
    }
//--------------------------------------------------------------------------
  native boolean __JComLoad(JComObject o, boolean bestIface) throws JComException;
//--------------------------------------------------------------------------
  }
