/*
 * Wraps one column of a playlist control through native getters and setters for its name, ID,
 * resize mode and width. Strings and the width are passed to Jwmp unchanged, and the object is
 * made through _ezjcomCoerceObject, which throws ClassCastException if __JComLoad rejects it.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

/**
 *  Windows-Media-Player Objects
 */
public class IWMPPlaylistCtrlColumn extends JComObject
  {
//--------------------------------------------------------------------------
  static
    {
    System.loadLibrary("Jwmp");
    }
//--------------------------------------------------------------------------
  public native String                getColumnName() throws JComException;

  public native void                  setColumnName(String p) throws JComException;

  public native String                getColumnID() throws JComException;

  public native void                  setColumnID(String p) throws JComException;

  /**
   * The mode is a free string here, as in IWMPPlaylistCtrl.setColumnResizeMode; Java checks none
   * of its values.
   */
  public native String                getColumnResizeMode() throws JComException;

  public native void                  setColumnResizeMode(String p) throws JComException;

  public native int                   getColumnWidth() throws JComException;

  /**
   * The width goes to native code unchanged, with no Java check for zero or negative values.
   */
  public native void                  setColumnWidth(int p) throws JComException;
//--------------------------------------------------------------------------
  private IWMPPlaylistCtrlColumn()
    {
    }

  /**
   * Rejects o with ClassCastException when __JComLoad returns false.
   */
  private IWMPPlaylistCtrlColumn(JComObject o) throws JComException
    {
    if (!__JComLoad(o, false))
      throw new ClassCastException("Object/interface passed does not support \"IWMPPlaylistCtrlColumn\"");
    }

  /**
   * Each call wraps o in a new object.
   */
  public static IWMPPlaylistCtrlColumn _ezjcomCoerceObject(JComObject o) throws JComException
    {
    return new IWMPPlaylistCtrlColumn(o);
    }
//--------------------------------------------------------------------------
  native boolean __JComLoad(JComObject o, boolean bestIface) throws JComException;
//--------------------------------------------------------------------------
  }
