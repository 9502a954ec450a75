/*
 * Entry point for download collections: it fetches an existing collection by integer ID or creates
 * a new one. Both are returned as wrapped objects from native calls that throw JComException.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPDownloadManager extends JComObject
{
	static { System.loadLibrary("Jwmp");}

	public native IWMPDownloadCollection getDownloadCollection(int iID) throws JComException;

	public native IWMPDownloadCollection createDownloadCollection() throws JComException;

	private IWMPDownloadManager()	{}

	private IWMPDownloadManager(JComObject jo) throws JComException
	{
		// Objects without this interface are rejected with ClassCastException.
		if (!__JComLoad(jo, false))
			throw new ClassCastException("Object/interface passed does not support \"IWMPDownloadManager\"");
	}

	public static IWMPDownloadManager _ezjcomCoerceObject(JComObject jo) throws JComException
	{
		return new IWMPDownloadManager(jo);
	}

	native boolean __JComLoad(JComObject jo, boolean passThrough) throws JComException;
}
