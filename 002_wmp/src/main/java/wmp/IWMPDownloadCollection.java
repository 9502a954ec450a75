/*
 * Native-backed collection of download items with an ID, a count, indexed access, and methods to
 * start, remove and clear downloads. Every call throws JComException on failure.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPDownloadCollection extends JComObject
{
	static { System.loadLibrary("Jwmp");}

	public native int getId() throws JComException;
	public native int getCount() throws JComException;
	/**
	 * Item and removeItem take an index that this wrapper passes on without a range check against
	 * getCount.
	 */
	public native IWMPDownloadItem Item(int iIndex) throws JComException;

	/**
	 * Returns the new download as an IWMPDownloadItem wrapper, whose getters expose its progress
	 * and state.
	 */
	public native IWMPDownloadItem startDownload(String sourceURL, String type) throws JComException;
	public native void removeItem(int iIndex) throws JComException;
	public native void clear() throws JComException;


	private IWMPDownloadCollection()	{}

	private IWMPDownloadCollection(JComObject jo) throws JComException
	{
		if (!__JComLoad(jo, false))
			throw new ClassCastException("Object/interface passed does not support \"IWMPDownloadCollection\"");
	}

	public static IWMPDownloadCollection _ezjcomCoerceObject(JComObject jo) throws JComException
	{
		return new IWMPDownloadCollection(jo);
	}

	native boolean __JComLoad(JComObject jo, boolean passThrough) throws JComException;
}
