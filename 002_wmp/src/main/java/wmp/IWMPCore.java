/*
 * Wraps the player's core interface: the URL to open, the open and play states, and getters that
 * hand out further wrapped objects such as controls, settings, media, collections, network, closed
 * captions and error details. Every method is a native call that reports failure as JComException.
 * The wrapper is bound to a native object through _ezjcomCoerceObject.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPCore extends JComObject
{
	static { System.loadLibrary("Jwmp");}

	public native void close() throws JComException;

	public native String getURL() throws JComException;
	public native void setURL(String p) throws JComException;

	public native WMPOpenState getOpenState() throws JComException;

	public native WMPPlayState getPlayState() throws JComException;

	/**
	 * These getters return other wrapper types from this package. They are created on the native
	 * side, because their Java constructors are private.
	 */
	public native IWMPControls getControls() throws JComException;
	public native IWMPSettings getSettings() throws JComException;

	public native IWMPMedia getCurrentMedia() throws JComException;
	public native void setCurrentMedia(IWMPMedia p) throws JComException;

	public native IWMPMediaCollection getMediaCollection() throws JComException;
	public native IWMPPlaylistCollection getPlaylistCollection() throws JComException;

	public native String getVersionInfo() throws JComException;

	public native void launchURL(String bstrURL) throws JComException;

	public native IWMPNetwork getNetwork() throws JComException;

	public native IWMPPlaylist getCurrentPlaylist() throws JComException;
	public native void setCurrentPlaylist(IWMPPlaylist p) throws JComException;

	public native IWMPCdromCollection getCdromCollection() throws JComException;

	public native IWMPClosedCaption getClosedCaption() throws JComException;

	public native boolean getIsOnline() throws JComException;

	public native IWMPError getError() throws JComException;

	public native String getStatus() throws JComException;

	private IWMPCore()	{}

	private IWMPCore(JComObject jo) throws JComException
	{
		// __JComLoad with passThrough false returns false when the object lacks this interface,
		// and that case becomes an unchecked ClassCastException.
		if (!__JComLoad(jo, false))
			throw new ClassCastException("Object/interface passed does not support \"IWMPCore\"");
	}

	public static IWMPCore _ezjcomCoerceObject(JComObject jo) throws JComException
	{
		return new IWMPCore(jo);
	}

	native boolean __JComLoad(JComObject jo, boolean passThrough) throws JComException;
}
