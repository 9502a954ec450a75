/*
 * Drives a COM playlist control from Java: each member is a native call into Jwmp that shows a
 * playlist, styles it, or edits items and columns. Appearance is set through string and float
 * properties, and items are addressed by int position, with media and sub-playlists returned as
 * IWMPMedia and IWMPPlaylist wrappers. No selection, column or colour state is kept in Java, so
 * every read goes to native code and may throw JComException. Instances come from
 * _ezjcomCoerceObject, which throws ClassCastException when __JComLoad rejects the object.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

/**
 *  Windows-Media-Player Objects
 */
public class IWMPPlaylistCtrl extends JComObject
  {
//--------------------------------------------------------------------------
  static
    {
    // The static load runs before any of the many native methods below can be called.
    System.loadLibrary("Jwmp");
    }
//--------------------------------------------------------------------------
  public native IWMPPlaylist          getPlaylist() throws JComException;

  public native void                  setPlaylist(IWMPPlaylist p) throws JComException;

  /**
   * Columns are described here by one string, while getColumnCount returns an int; Java never
   * parses the string, so its format is defined natively.
   */
  public native String                getColumns() throws JComException;

  public native void                  setColumns(String p) throws JComException;

  public native int                   getColumnCount() throws JComException;

  public native String                getColumnOrder() throws JComException;

  public native void                  setColumnOrder(String p) throws JComException;

  public native boolean               getColumnsVisible() throws JComException;

  public native void                  setColumnsVisible(boolean p) throws JComException;

  public native boolean               getDropDownVisible() throws JComException;

  public native void                  setDropDownVisible(boolean p) throws JComException;

  public native boolean               getPlaylistItemsVisible() throws JComException;

  public native void                  setPlaylistItemsVisible(boolean p) throws JComException;

  public native boolean               getCheckboxesVisible() throws JComException;

  public native void                  setCheckboxesVisible(boolean p) throws JComException;

  /**
   * Colours in this control are plain strings passed without Java validation; the same holds for
   * every colour property below.
   */
  public native String                getBackgroundColor() throws JComException;

  public native void                  setBackgroundColor(String p) throws JComException;

  public native String                getForegroundColor() throws JComException;

  public native void                  setForegroundColor(String p) throws JComException;

  public native String                getDisabledItemColor() throws JComException;

  public native void                  setDisabledItemColor(String p) throws JComException;

  public native String                getItemPlayingColor() throws JComException;

  public native void                  setItemPlayingColor(String p) throws JComException;

  public native String                getItemPlayingBackgroundColor() throws JComException;

  public native void                  setItemPlayingBackgroundColor(String p) throws JComException;

  public native String                getBackgroundImage() throws JComException;

  public native void                  setBackgroundImage(String p) throws JComException;

  public native boolean               getAllowItemEditing() throws JComException;

  public native void                  setAllowItemEditing(boolean p) throws JComException;

  public native boolean               getAllowColumnSorting() throws JComException;

  public native void                  setAllowColumnSorting(boolean p) throws JComException;

  public native String                getDropDownList() throws JComException;

  public native void                  setDropDownList(String p) throws JComException;

  public native String                getDropDownToolTip() throws JComException;

  public native void                  setDropDownToolTip(String p) throws JComException;

  public native boolean               getCopying() throws JComException;

  /**
   * copy and abortCopy take no Java arguments, so what is copied depends only on native state;
   * getCopying reports it as a boolean.
   */
  public native void                  copy() throws JComException;

  public native void                  abortCopy() throws JComException;

  public native void                  deleteSelected() throws JComException;

  public native void                  deleteSelectedFromLibrary() throws JComException;

  public native void                  moveSelectedUp() throws JComException;

  public native void                  moveSelectedDown() throws JComException;

  /**
   * Targets another IWMPPlaylist wrapper, for instance one from
   * IWMPPlaylistCollection.newPlaylist; a null argument is not caught in Java.
   */
  public native void                  addSelectedToPlaylist(IWMPPlaylist pPlaylist) throws JComException;

  /**
   * Both the argument and the result are int item positions, so a result can be passed back as the
   * next argument; the start and end values are defined natively.
   */
  public native int                   getNextSelectedItem(int lItem) throws JComException;

  public native int                   getNextCheckedItem(int lItem) throws JComException;

  /**
   * Selection is set per item here and queried through getNextSelectedItem; Java holds no
   * selection state of its own.
   */
  public native void                  setSelectedState(int lItem, boolean varfSelected) throws JComException;

  public native void                  setCheckedState(int lItem, boolean varfSelected) throws JComException;

  /**
   * The column is addressed by int position and goes to native code without a bounds check.
   */
  public native void                  sortColumn(int lColumn) throws JComException;

  /**
   * Column settings here are addressed by position, whereas IWMPPlaylistCtrlColumn offers width
   * and resize-mode setters on a column object.
   */
  public native void                  setColumnResizeMode(int lColumn, String bstrMode) throws JComException;

  public native void                  setColumnWidth(int lColumn, int lWidth) throws JComException;

  public native String                getItemErrorColor() throws JComException;

  public native void                  setItemErrorColor(String p) throws JComException;

  /**
   * getItemCount, getItemMedia and getItemPlaylist let a caller walk items by position from zero
   * to below the count.
   */
  public native int                   getItemCount() throws JComException;

  public native IWMPMedia             getItemMedia(int lItem) throws JComException;

  /**
   * Returns an IWMPPlaylist wrapper for an item position rather than media.
   */
  public native IWMPPlaylist          getItemPlaylist(int lItem) throws JComException;

  /**
   * The methods suffixed 2 have the same Java signatures as the unsuffixed ones above but are
   * separate native entry points; Java does not route one to the other.
   */
  public native int                   getNextSelectedItem2(int lItem) throws JComException;

  public native int                   getNextCheckedItem2(int lItem) throws JComException;

  public native void                  setSelectedState2(int lItem, boolean vbfSelected) throws JComException;

  public native void                  setCheckedState2(int lItem, boolean vbfSelected) throws JComException;

  public native String                getLeftStatus() throws JComException;

  public native void                  setLeftStatus(String p) throws JComException;

  public native String                getRightStatus() throws JComException;

  public native void                  setRightStatus(String p) throws JComException;

  public native boolean               getEditButtonVisible() throws JComException;

  public native void                  setEditButtonVisible(boolean p) throws JComException;

  public native String                getDropDownImage() throws JComException;

  public native void                  setDropDownImage(String p) throws JComException;

  public native String                getDropDownBackgroundImage() throws JComException;

  public native void                  setDropDownBackgroundImage(String p) throws JComException;

  /**
   * The float is forwarded without a Java range check; setSaturation below behaves the same way.
   */
  public native float                 getHueShift() throws JComException;

  public native void                  setHueShift(float p) throws JComException;

  public native float                 getSaturation() throws JComException;

  public native void                  setSaturation(float p) throws JComException;

  public native String                getStatusColor() throws JComException;

  public native void                  setStatusColor(String p) throws JComException;
//--------------------------------------------------------------------------
  private IWMPPlaylistCtrl()
    {
    }

  /**
   * Throws ClassCastException when __JComLoad returns false for o.
   */
  private IWMPPlaylistCtrl(JComObject o) throws JComException
    {
    if (!__JComLoad(o, false))
      throw new ClassCastException("Object/interface passed does not support \"IWMPPlaylistCtrl\"");
    }

  /**
   * Returns a new wrapper around o on every call.
   */
  public static IWMPPlaylistCtrl _ezjcomCoerceObject(JComObject o) throws JComException
    {
    return new IWMPPlaylistCtrl(o);
    }
//--------------------------------------------------------------------------
  native boolean __JComLoad(JComObject o, boolean bestIface) throws JComException;
//--------------------------------------------------------------------------
  }
