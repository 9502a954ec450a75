/*
 * Wraps a COM plugin UI host through native calls: a background colour string, an object ID
 * string, and a named property store whose values travel as JComVariant. Java keeps nothing, so
 * each get asks native code.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;
import ezjcom.JComVariant;

/**
 *  Windows-Media-Player Objects
 */
public class IWMPPluginUIHost extends JComObject
  {
//--------------------------------------------------------------------------
  static
    {
    System.loadLibrary("Jwmp");
    }
//--------------------------------------------------------------------------
  public native String                getBackgroundColor() throws JComException;

  public native void                  setBackgroundColor(String p) throws JComException;

  public native String                getObjectID() throws JComException;

  public native void                  setObjectID(String p) throws JComException;

  /**
   * Returns a JComVariant, so the caller must inspect its contents instead of relying on a fixed
   * Java type; how an unknown name is treated is decided natively.
   */
  public native JComVariant           getProperty(String varName) throws JComException;

  /**
   * Stores any JComVariant under the given name; Java does not check the name or the value for
   * null.
   */
  public native void                  setProperty(String varName, JComVariant value) throws JComException;
//--------------------------------------------------------------------------
  private IWMPPluginUIHost()
    {
    }

  /**
   * A false result from __JComLoad becomes ClassCastException.
   */
  private IWMPPluginUIHost(JComObject o) throws JComException
    {
    if (!__JComLoad(o, false))
      throw new ClassCastException("Object/interface passed does not support \"IWMPPluginUIHost\"");
    }

  /**
   * Public factory that returns a new wrapper per call.
   */
  public static IWMPPluginUIHost _ezjcomCoerceObject(JComObject o) throws JComException
    {
    return new IWMPPluginUIHost(o);
    }
//--------------------------------------------------------------------------
  native boolean __JComLoad(JComObject o, boolean bestIface) throws JComException;
//--------------------------------------------------------------------------
  }
