/*
 * Exposes player transport controls to Java as native methods: play, stop, pause, seeking,
 * stepping, item selection and markers. Each call is forwarded to the bound native object and
 * reports failure as JComException. A wrapper is obtained through _ezjcomCoerceObject, which
 * checks that the object supports the interface before any method can be used.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPControls2 extends JComObject
{
	static { System.loadLibrary("Jwmp");}

	public native boolean getIsAvailable( String item ) throws JComException;
	public native void play() throws JComException;
	public native void stop() throws JComException;

	public native void pause() throws JComException;

	public native void fastForward() throws JComException;
	public native void fastReverse() throws JComException;

	public native double getCurrentPosition() throws JComException;
	public native void setCurrentPosition(double p) throws JComException;

	public native  String getCurrentPositionString() throws JComException;

	public native void next() throws JComException;
	public native void previous() throws JComException;

	public native IWMPMedia getCurrentItem() throws JComException;
	public native void setCurrentItem(IWMPMedia i) throws JComException;

	public native int getCurrentMarker() throws JComException;
	public native void setCurrentMarker(int c) throws JComException;

	public native void playItem(IWMPMedia i) throws JComException;

	public native void step(int i) throws JComException;


	private IWMPControls2()	{}

	private IWMPControls2(JComObject jo) throws JComException
	{
		// __JComLoad is called with passThrough false. A false result means the object lacks this
		// interface, and it is reported as an unchecked ClassCastException rather than a
		// JComException.
		if (!__JComLoad(jo, false))
			throw new ClassCastException("Object/interface passed does not support \"IWMPControls2\"");
	}

	public static IWMPControls2 _ezjcomCoerceObject(JComObject jo) throws JComException
	{
		return new IWMPControls2(jo);
	}

	native boolean __JComLoad(JComObject jo, boolean passThrough) throws JComException;
}
