/*
 * Gives Java four native calls on a COM player-application interface: two actions that switch
 * between the player application and the control, and two boolean queries. The wrapper comes from
 * IWMPPlayer4.getPlayerApplication or from coercing a JComObject through _ezjcomCoerceObject,
 * which throws ClassCastException when __JComLoad rejects it.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

/**
 *  Windows-Media-Player Objects
 */
public class IWMPPlayerApplication extends JComObject
  {
//--------------------------------------------------------------------------
  static
    {
    // Loaded once at class initialization, so the four native methods below are linked before use.
    System.loadLibrary("Jwmp");
    }
//--------------------------------------------------------------------------
  public native void                  switchToPlayerApplication() throws JComException;

  public native void                  switchToControl() throws JComException;

  public native boolean               getPlayerDocked() throws JComException;

  public native boolean               getHasDisplay() throws JComException;
//--------------------------------------------------------------------------
  private IWMPPlayerApplication()
    {
    }

  /**
   * Throws ClassCastException when __JComLoad, called with bestIface false, returns false.
   */
  private IWMPPlayerApplication(JComObject o) throws JComException
    {
    if (!__JComLoad(o, false))
      throw new ClassCastException("Object/interface passed does not support \"IWMPPlayerApplication\"");
    }

  /**
   * Public factory, needed because both constructors are private; it yields a new object each
   * time.
   */
  public static IWMPPlayerApplication _ezjcomCoerceObject(JComObject o) throws JComException
    {
    return new IWMPPlayerApplication(o);
    }
//--------------------------------------------------------------------------
  native boolean __JComLoad(JComObject o, boolean bestIface) throws JComException;
//--------------------------------------------------------------------------
  }
