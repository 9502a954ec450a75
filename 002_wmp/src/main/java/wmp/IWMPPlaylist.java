/*
 * Wraps a COM playlist, with name, attributes and items read and changed through native calls into
 * Jwmp. The Java side caches no item data, so getCount and getItem always ask native code. Items
 * are IWMPMedia wrappers: reading, inserting and moving address them by int index, while
 * removeItem takes the media object itself.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

/**
 *  Windows-Media-Player Objects
 */
public class IWMPPlaylist extends JComObject
  {
//--------------------------------------------------------------------------
  static
    {
    System.loadLibrary("Jwmp");
    }
//--------------------------------------------------------------------------
  public native int                   getCount() throws JComException;

  public native String                getName() throws JComException;

  public native void                  setName(String bstrName) throws JComException;

  public native int                   getAttributeCount() throws JComException;

  /**
   * Pair with getAttributeCount to list attribute names; the index reaches native code without a
   * Java bounds check.
   */
  public native String                getAttributeName(int lIndex) throws JComException;

  /**
   * Loop from zero to below getCount to read every item; an out-of-range index is not caught in
   * Java.
   */
  public native IWMPMedia             getItem(int lIndex) throws JComException;

  public native String                getItemInfo(String bstrName) throws JComException;

  public native void                  setItemInfo(String bstrName, String bstrValue) throws JComException;

  /**
   * Compares this playlist with another wrapper in native code, not by Java object identity.
   */
  public native boolean               getIsIdentical(IWMPPlaylist pIWMPPlaylist) throws JComException;

  public native void                  clear() throws JComException;

  /**
   * The index and the media are forwarded unchecked; Java does not verify the index against
   * getCount.
   */
  public native void                  insertItem(int lIndex, IWMPMedia pIWMPMedia) throws JComException;

  public native void                  appendItem(IWMPMedia pIWMPMedia) throws JComException;

  /**
   * Removal is by IWMPMedia object, not by index, unlike insertItem and moveItem.
   */
  public native void                  removeItem(IWMPMedia pIWMPMedia) throws JComException;

  /**
   * Both indexes are passed as given; Java does not check that they differ or that they lie within
   * getCount.
   */
  public native void                  moveItem(int lIndexOld, int lIndexNew) throws JComException;
//--------------------------------------------------------------------------
  private IWMPPlaylist()
    {
    }

  /**
   * Binding fails with ClassCastException when __JComLoad returns false.
   */
  private IWMPPlaylist(JComObject o) throws JComException
    {
    if (!__JComLoad(o, false))
      throw new ClassCastException("Object/interface passed does not support \"IWMPPlaylist\"");
    }

  /**
   * Creates a new IWMPPlaylist wrapper around o on each call.
   */
  public static IWMPPlaylist _ezjcomCoerceObject(JComObject o) throws JComException
    {
    return new IWMPPlaylist(o);
    }
//--------------------------------------------------------------------------
  native boolean __JComLoad(JComObject o, boolean bestIface) throws JComException;
//--------------------------------------------------------------------------
  }
