/*
 * Abstract base for receiving the COM object's core events in Java: a subclass implements one
 * callback per event, and the constructor initializes the instance on the native side through
 * __JComEventListenerInit. A failure there is rethrown as an unchecked RuntimeException, so
 * creating a listener needs no try block.
 */
package wmp;

import ezjcom.JComEventListener;
import ezjcom.JComException;
import ezjcom.JComObject;

/**
<p>
Event listener class for the core events of the Windows Media Player control.
<p>
This class extends <code>JComEventListener</code>.
*
*/

public abstract class _WMPCoreEvents extends JComEventListener {
	static { System.loadLibrary("Jwmp"); }


	/**
	 * Every callback is abstract, so a concrete listener must implement all of them even if it
	 * only handles a few. State values arrive as plain ints.
	 */
	public abstract void OpenStateChange(int NewState);
	public abstract void PlayStateChange(int NewState);
	public abstract void AudioLanguageChange(int LangID);
	public abstract void StatusChange();
	public abstract void ScriptCommand(
			String bstrType,
			String bstrParam);
	public abstract void NewStream();
	public abstract void Disconnect(int hrResult);
	public abstract void Buffering(boolean Start);
	public abstract void Error();
	public abstract void Warning(
			int WarningType,
			int Param,
			String Description);
	public abstract void EndOfStream(int Result);
	public abstract void PositionChange(
			double oldPosition,
			double newPosition);
	public abstract void MarkerHit(int MarkerNum);
	public abstract void DurationUnitChange(int newDurationUnit);
	public abstract void CdromMediaChange(int CdromNum);
	/**
	 * Arguments typed JComObject are generic COM handles rather than interface wrappers, and the
	 * change kind arrives as a WMPPlaylistChangeEventType.
	 */
	public abstract void PlaylistChange(
			JComObject Playlist,
			WMPPlaylistChangeEventType change);
	public abstract void CurrentPlaylistChange(
			WMPPlaylistChangeEventType change);
	public abstract void CurrentPlaylistItemAvailable(String bstrItemName);
	public abstract void MediaChange(JComObject Item);
	public abstract void CurrentMediaItemAvailable(String bstrItemName);
	public abstract void CurrentItemChange(JComObject pdispMedia);
	public abstract void MediaCollectionChange();
	public abstract void MediaCollectionAttributeStringAdded(
			String bstrAttribName,
			String bstrAttribVal);
	public abstract void MediaCollectionAttributeStringRemoved(
			String bstrAttribName,
			String bstrAttribVal);
	public abstract void MediaCollectionAttributeStringChanged(
			String bstrAttribName,
			String bstrOldAttribVal,
			String bstrNewAttribVal);
	public abstract void PlaylistCollectionChange();
	public abstract void PlaylistCollectionPlaylistAdded(String bstrPlaylistName);
	public abstract void PlaylistCollectionPlaylistRemoved(String bstrPlaylistName);
	public abstract void PlaylistCollectionPlaylistSetAsDeleted(
			String bstrPlaylistName,
			boolean varfIsDeleted);
	public abstract void ModeChange(
			String ModeName,
			boolean NewValue);
	public abstract void MediaError(JComObject pMediaObject);
	public abstract void OpenPlaylistSwitch(JComObject pItem);
	public abstract void DomainChange(String strDomain);

	/**
	* Constructs Java event listener object.
	*/
	public _WMPCoreEvents() {
		super();
		// This runs after super(), so the JComEventListener base is constructed before native
		// initialization is given this object.
		try { __JComEventListenerInit(); }
		catch(JComException ex) {
			// Wraps the checked JComException so the constructor needs no throws clause. Only the
			// toString text is kept, not the original exception as a cause.
			throw new RuntimeException(ex.toString());
		}
	}
	/**
	* Initializes Java event listener object.
	*/
	private native boolean __JComEventListenerInit() throws JComException;

}
