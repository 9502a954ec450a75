/*
 * Wraps one download: its source URL, size, type, progress and state, with pause, resume and
 * cancel actions. Each is forwarded natively and fails with JComException.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPDownloadItem extends JComObject
{
	static { System.loadLibrary("Jwmp");}

	public native String getSourceURL() throws JComException;

	/**
	 * Size and progress come back as 32-bit signed Java ints.
	 */
	public native int getSize() throws JComException;

	public native String getType() throws JComException;

	public native int getProgress() throws JComException;

	/**
	 * The state is returned as this package's WMPSubscriptionDownloadState type rather than as a
	 * raw number.
	 */
	public native WMPSubscriptionDownloadState getDownloadState() throws JComException;

	public native void pause() throws JComException;

	public native void resume() throws JComException;

	public native void cancel() throws JComException;

	private IWMPDownloadItem()	{}

	private IWMPDownloadItem(JComObject jo) throws JComException
	{
		if (!__JComLoad(jo, false))
			throw new ClassCastException("Object/interface passed does not support \"IWMPDownloadItem\"");
	}

	public static IWMPDownloadItem _ezjcomCoerceObject(JComObject jo) throws JComException
	{
		return new IWMPDownloadItem(jo);
	}

	native boolean __JComLoad(JComObject jo, boolean passThrough) throws JComException;
}
