/*
 * Wraps a COM regional button control through native calls: image paths and the transparency
 * colour as strings, display flags, hue and saturation floats, and creation of and access to its
 * buttons. Buttons come back as plain JComObject, so they must go through
 * IWMPRegionalButton._ezjcomCoerceObject before their own methods can be called.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

/**
 *  Windows-Media-Player Objects
 */
public class IWMPRegionalButtonCtrl extends JComObject
  {
//--------------------------------------------------------------------------
  static
    {
    System.loadLibrary("Jwmp");
    }
//--------------------------------------------------------------------------
  public native String                getImage() throws JComException;

  public native void                  setImage(String p) throws JComException;

  public native String                getHoverImage() throws JComException;

  public native void                  setHoverImage(String p) throws JComException;

  public native String                getDownImage() throws JComException;

  public native void                  setDownImage(String p) throws JComException;

  public native String                getHoverDownImage() throws JComException;

  public native void                  setHoverDownImage(String p) throws JComException;

  public native String                getDisabledImage() throws JComException;

  public native void                  setDisabledImage(String p) throws JComException;

  public native String                getMappingImage() throws JComException;

  public native void                  setMappingImage(String p) throws JComException;

  public native String                getTransparencyColor() throws JComException;

  public native void                  setTransparencyColor(String p) throws JComException;

  public native String                getCursor() throws JComException;

  public native void                  setCursor(String p) throws JComException;

  public native boolean               getShowBackground() throws JComException;

  public native void                  setShowBackground(boolean p) throws JComException;

  public native boolean               getRadio() throws JComException;

  public native void                  setRadio(boolean p) throws JComException;

  /**
   * Use it to bound the index passed to getButton; Java itself does no bounds check.
   */
  public native int                   getButtonCount() throws JComException;

  /**
   * Returns a raw JComObject rather than IWMPRegionalButton; pass it to
   * IWMPRegionalButton._ezjcomCoerceObject, which throws ClassCastException if binding fails.
   */
  public native JComObject              createButton() throws JComException;

  /**
   * Like createButton, this yields an uncoerced JComObject for the given index.
   */
  public native JComObject              getButton(int lIndex) throws JComException;

  /**
   * Takes an int lID, unlike IWMPRegionalButton.Click, which has no parameter.
   */
  public native void                  Click(int lID) throws JComException;

  /**
   * Floats are forwarded without range checks, here and in setSaturation.
   */
  public native float                 getHueShift() throws JComException;

  public native void                  setHueShift(float p) throws JComException;

  public native float                 getSaturation() throws JComException;

  public native void                  setSaturation(float p) throws JComException;
//--------------------------------------------------------------------------
  private IWMPRegionalButtonCtrl()
    {
    }

  /**
   * Binding fails with ClassCastException when __JComLoad returns false.
   */
  private IWMPRegionalButtonCtrl(JComObject o) throws JComException
    {
    if (!__JComLoad(o, false))
      throw new ClassCastException("Object/interface passed does not support \"IWMPRegionalButtonCtrl\"");
    }

  /**
   * Public factory; each call returns a new wrapper around o.
   */
  public static IWMPRegionalButtonCtrl _ezjcomCoerceObject(JComObject o) throws JComException
    {
    return new IWMPRegionalButtonCtrl(o);
    }
//--------------------------------------------------------------------------
  native boolean __JComLoad(JComObject o, boolean bestIface) throws JComException;
//--------------------------------------------------------------------------
  }
