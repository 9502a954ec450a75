/*
 * Offers the same core player members as IWMPCore plus getDvd, which returns a DVD navigation
 * wrapper. Each method is a native call on the bound object and throws JComException on failure.
 * The object is bound by _ezjcomCoerceObject, which rejects objects that do not support the
 * interface.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPCore2 extends JComObject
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

	/**
	 * This is the only member beyond IWMPCore's set, and it returns an IWMPDVD wrapper for menu
	 * navigation and resume.
	 */
	public native IWMPDVD getDvd() throws JComException;

	/**
	 * The constructor is private, so code outside this class cannot create an unbound wrapper.
	 */
	private IWMPCore2()	{}
	private IWMPCore2(JComObject jo) throws JComException
	{
		if (!__JComLoad(jo, false))
			throw new ClassCastException("Object/interface passed does not support \"IWMPCore2\"");
	}
	/**
	 * This is the public entry point that wraps an existing native object as IWMPCore2. The
	 * private constructor throws ClassCastException if the object does not support the interface.
	 */
	public static IWMPCore2 _ezjcomCoerceObject(JComObject jo) throws JComException
	{
		return new IWMPCore2(jo);
	}
	native boolean __JComLoad(JComObject jo, boolean passThrough) throws JComException;
}
