/*
 * Controls a single button of a regional button control through native calls into Jwmp. It covers
 * tooltips, mapping colour, enabled, sticky and pressed flags, its index, cursor, accessibility
 * strings and a Click action. Objects returned by IWMPRegionalButtonCtrl.createButton or getButton
 * are plain JComObject and reach this type only through _ezjcomCoerceObject, which throws
 * ClassCastException when __JComLoad rejects them.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

/**
 *  Windows-Media-Player Objects
 */
public class IWMPRegionalButton extends JComObject
  {
//--------------------------------------------------------------------------
  static
    {
    System.loadLibrary("Jwmp");
    }
//--------------------------------------------------------------------------
  public native String                getUpToolTip() throws JComException;

  public native void                  setUpToolTip(String p) throws JComException;

  public native String                getDownToolTip() throws JComException;

  public native void                  setDownToolTip(String p) throws JComException;

  /**
   * The colour is a plain string forwarded unchecked, as are the tooltip and cursor strings.
   */
  public native String                getMappingColor() throws JComException;

  public native void                  setMappingColor(String p) throws JComException;

  public native boolean               getEnabled() throws JComException;

  public native void                  setEnabled(boolean p) throws JComException;

  public native boolean               getSticky() throws JComException;

  public native void                  setSticky(boolean p) throws JComException;

  /**
   * Pressed state can be both read and forced from Java; setSticky above is a separate native
   * flag.
   */
  public native boolean               getDown() throws JComException;

  public native void                  setDown(boolean p) throws JComException;

  /**
   * No setter is declared, so the index is read-only from Java.
   */
  public native int                   getIndex() throws JComException;

  public native boolean               getTabStop() throws JComException;

  public native void                  setTabStop(boolean p) throws JComException;

  public native String                getCursor() throws JComException;

  public native void                  setCursor(String p) throws JComException;

  /**
   * Takes no argument, unlike IWMPRegionalButtonCtrl.Click, which needs an int lID.
   */
  public native void                  Click() throws JComException;

  /**
   * The three Acc properties are string pairs passed through unchanged.
   */
  public native String                getAccName() throws JComException;

  public native void                  setAccName(String p) throws JComException;

  public native String                getAccDescription() throws JComException;

  public native void                  setAccDescription(String p) throws JComException;

  public native String                getAccKeyboardShortcut() throws JComException;

  public native void                  setAccKeyboardShortcut(String p) throws JComException;
//--------------------------------------------------------------------------
  private IWMPRegionalButton()
    {
    }

  /**
   * Throws ClassCastException when __JComLoad returns false.
   */
  private IWMPRegionalButton(JComObject o) throws JComException
    {
    if (!__JComLoad(o, false))
      throw new ClassCastException("Object/interface passed does not support \"IWMPRegionalButton\"");
    }

  /**
   * Converts a JComObject, such as one from IWMPRegionalButtonCtrl.getButton, into this wrapper;
   * each call creates a new object.
   */
  public static IWMPRegionalButton _ezjcomCoerceObject(JComObject o) throws JComException
    {
    return new IWMPRegionalButton(o);
    }
//--------------------------------------------------------------------------
  native boolean __JComLoad(JComObject o, boolean bestIface) throws JComException;
//--------------------------------------------------------------------------
  }
