/*
 * Declares an abstract set of event handlers delivered through the ezjcom JComEventListener base,
 * backed by a native library. A subclass must implement every abstract handler. Constructing an
 * instance runs a native initialization step, and the static block loads the library before that
 * native call can happen. Handlers receive primitive values, strings, enum values or untyped
 * JComObject references.
 */
package wmp;

import ezjcom.JComEventListener;
import ezjcom.JComException;
import ezjcom.JComObject;

public abstract class _WMPOCXEvents extends JComEventListener
{
  /**
   * Runs once, when the class is first initialized, so the library loaded here is available to the
   * native method the constructor calls. If the library can't be found, loadLibrary throws
   * UnsatisfiedLinkError and the class fails to initialize.
   */
  static
  {
    System.loadLibrary("Jwmp");
  }

  public abstract void OpenStateChange(int NewState);

  public abstract void PlayStateChange(int NewState);

  public abstract void AudioLanguageChange(int LangID);

  public abstract void StatusChange();

  public abstract void ScriptCommand(String scType, String Param);

  public abstract void NewStream();

  public abstract void Disconnect(int Result);

  public abstract void Buffering(boolean Start);

  public abstract void Error();

  public abstract void Warning(int WarningType, int Param, String Description);

  public abstract void EndOfStream(int Result);

  public abstract void PositionChange(double oldPosition, double newPosition);

  public abstract void MarkerHit(int MarkerNum);

  public abstract void DurationUnitChange(int NewDurationUnit);

  public abstract void CdromMediaChange(int CdromNum);

  /**
   * The playlist arrives as an untyped JComObject, and the kind of change comes as a
   * WMPPlaylistChangeEventType value.
   */
  public abstract void PlaylistChange(JComObject Playlist, WMPPlaylistChangeEventType change);

  public abstract void CurrentPlaylistChange(WMPPlaylistChangeEventType change);

  public abstract void CurrentPlaylistItemAvailable(String bstrItemName);

  public abstract void MediaChange(JComObject Item);

  public abstract void CurrentMediaItemAvailable(String bstrItemName);

  public abstract void CurrentItemChange(JComObject pdispMedia);

  public abstract void MediaCollectionChange();

  public abstract void MediaCollectionAttributeStringAdded(String bstrAttribName, String bstrAttribVal);

  public abstract void MediaCollectionAttributeStringRemoved(String bstrAttribName, String bstrAttribVal);

  public abstract void MediaCollectionAttributeStringChanged(String bstrAttribName, String bstrOldAttribVal, String bstrNewAttribVal);

  public abstract void PlaylistCollectionChange();

  public abstract void PlaylistCollectionPlaylistAdded(String bstrPlaylistName);

  public abstract void PlaylistCollectionPlaylistRemoved(String bstrPlaylistName);

  public abstract void PlaylistCollectionPlaylistSetAsDeleted(String bstrdeletedPlaylistName, boolean varfIsDeleted);

  public abstract void ModeChange(String ModeName, boolean NewValue);

  public abstract void MediaError(JComObject pMediaObject);

  public abstract void OpenPlaylistSwitch(JComObject pItem);

  public abstract void DomainChange(String strDomain);

  public abstract void SwitchedToPlayerApplication();

  public abstract void SwitchedToControl();

  public abstract void PlayerDockedStateChange();

  public abstract void PlayerReconnect();

  /**
   * The click and mouse handlers share one argument shape: button, shift state and two int
   * coordinates.
   */
  public abstract void Click(short nButton, short nShiftState, int fX, int fY);

  public abstract void DoubleClick(short nButton, short nShiftState, int fX, int fY);

  public abstract void KeyDown(short nKeyCode, short nShiftState);

  public abstract void KeyPress(short nKeyAscii);

  public abstract void KeyUp(short nKeyCode, short nShiftState);

  public abstract void MouseDown(short nButton, short nShiftState, int fX, int fY);

  public abstract void MouseMove(short nButton, short nShiftState, int fX, int fY);

  public abstract void MouseUp(short nButton, short nShiftState, int fX, int fY);

  /**
   * A failed initialization is rethrown as an unchecked RuntimeException that carries only the
   * exception's toString text. The original JComException is not attached as its cause.
   */
  public _WMPOCXEvents()
  {
    try
    {
      __JComEventListenerInit();
    }
    catch (JComException jce)
    {
      throw new RuntimeException(jce.toString());
    }
  }

  /**
   * Implemented in the loaded native library; the constructor ignores its boolean result.
   */
  private native boolean __JComEventListenerInit() throws JComException;
}
