/*
 * Manages playlists as a COM collection through native calls: it creates playlists by name, looks
 * them up as an IWMPPlaylistArray, and removes, flags or imports IWMPPlaylist wrappers. It keeps
 * no Java-side state, so each query reflects whatever native code reports at call time.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

/**
 *  Windows-Media-Player Objects
 */
public class IWMPPlaylistCollection extends JComObject
  {
//--------------------------------------------------------------------------
  static
    {
    System.loadLibrary("Jwmp");
    }
//--------------------------------------------------------------------------
  public native IWMPPlaylist          newPlaylist(String bstrName) throws JComException;

  public native IWMPPlaylistArray     getAll() throws JComException;

  /**
   * Returns an array rather than one playlist, so the result can hold several matches or none;
   * read it with getCount and Item.
   */
  public native IWMPPlaylistArray     getByName(String bstrName) throws JComException;

  public native void                  remove(IWMPPlaylist pItem) throws JComException;

  /**
   * setDeleted and isDeleted work as a flag pair separate from remove; Java stores no copy of the
   * flag.
   */
  public native void                  setDeleted(IWMPPlaylist pItem, boolean varfDeleted) throws JComException;

  public native boolean               isDeleted(IWMPPlaylist pItem) throws JComException;

  /**
   * Returns a playlist wrapper; nothing on the Java side says whether it is the same object as the
   * one passed in.
   */
  public native IWMPPlaylist          importPlaylist(IWMPPlaylist pItem) throws JComException;
//--------------------------------------------------------------------------
  private IWMPPlaylistCollection()
    {
    }

  /**
   * Uses __JComLoad with bestIface false and throws ClassCastException on a false result.
   */
  private IWMPPlaylistCollection(JComObject o) throws JComException
    {
    if (!__JComLoad(o, false))
      throw new ClassCastException("Object/interface passed does not support \"IWMPPlaylistCollection\"");
    }

  /**
   * Public factory; each call wraps o anew.
   */
  public static IWMPPlaylistCollection _ezjcomCoerceObject(JComObject o) throws JComException
    {
    return new IWMPPlaylistCollection(o);
    }
//--------------------------------------------------------------------------
  native boolean __JComLoad(JComObject o, boolean bestIface) throws JComException;
//--------------------------------------------------------------------------
  }
