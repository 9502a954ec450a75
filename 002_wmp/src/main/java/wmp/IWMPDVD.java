/*
 * Wraps DVD navigation: menu jumps, back, resume and the current domain, each as a native call
 * that throws JComException.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPDVD extends JComObject
{
	static { System.loadLibrary("Jwmp");}

	/**
	 * Returns a boolean for the named item string, which this wrapper passes through unchecked.
	 */
	public native boolean getIsAvailable( String item ) throws JComException;

	public native String getDomain() throws JComException;

	public native void topMenu() throws JComException;

	public native void titleMenu() throws JComException;

	public native void back() throws JComException;

	public native void resume() throws JComException;

	private IWMPDVD()	{}
	private IWMPDVD(JComObject jo) throws JComException
	{
		if (!__JComLoad(jo, false))
			throw new ClassCastException("Object/interface passed does not support \"IWMPDVD\"");
	}
	public static IWMPDVD _ezjcomCoerceObject(JComObject jo) throws JComException
	{
		return new IWMPDVD(jo);
	}
	native boolean __JComLoad(JComObject jo, boolean passThrough) throws JComException;
}
