/*
 * Core player wrapper with the members of IWMPCore2 plus factory methods that create playlist and
 * media wrappers from a name or URL. All members are native and throw JComException. Binding to a
 * native object goes through _ezjcomCoerceObject, which rejects objects lacking the interface.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPCore3 extends JComObject
{
	static { System.loadLibrary("Jwmp");}

	public native void close() throws JComException;

	public native String getURL() throws JComException;
	public native void setURL(String bstrURL) throws JComException;

	public native WMPOpenState getOpenState() throws JComException;

	public native WMPPlayState getPlayState() throws JComException;

	public native IWMPControls getControls() throws JComException;
	public native IWMPSettings getSettings() throws JComException;

	public native IWMPMedia getCurrentMedia() throws JComException;
	public native void setCurrentMedia(IWMPMedia m) throws JComException;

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

	public native IWMPDVD getDvd() throws JComException;


	/**
	 * In these factory calls the native side creates the playlist or media object and returns it
	 * already wrapped. The result has the type that setCurrentPlaylist or setCurrentMedia accepts.
	 */
	public native IWMPPlaylist newPlaylist(String name, String URL) throws JComException;
	public native IWMPMedia newMedia(String URL) throws JComException;

	private IWMPCore3()	{}
	private IWMPCore3(JComObject jo) throws JComException
	{
		// passThrough is false here. A false result from __JComLoad signals that the interface is
		// unsupported and surfaces as ClassCastException, which is unchecked, so callers need no
		// throws clause for it.
		if (!__JComLoad(jo, false))
			throw new ClassCastException("Object/interface passed does not support \"IWMPCore3\"");
	}
	public static IWMPCore3 _ezjcomCoerceObject(JComObject jo) throws JComException
	{
		return new IWMPCore3(jo);
	}
	native boolean __JComLoad(JComObject jo, boolean passThrough) throws JComException;
}
