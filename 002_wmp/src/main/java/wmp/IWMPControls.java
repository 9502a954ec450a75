/*
 * Drives playback of an object through native Jwmp calls. These cover play, stop, pause,
 * fast-forward and fast-reverse, stepping with next and previous, position as a double and as a
 * String, current item and marker, and direct playItem. getIsAvailable returns a boolean for a
 * named item String.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPControls extends JComObject {
	static {
		System.loadLibrary("Jwmp");
	}

	private IWMPControls() {}

	private IWMPControls(JComObject obj) throws JComException {
		if (!__JComLoad(obj, false)) {
			throw new ClassCastException("Object/interface passed does not support \"IWMPControls\"");
		}
	}

	public static IWMPControls _ezjcomCoerceObject(JComObject obj) throws JComException {
		return new IWMPControls(obj);
	}
	native boolean __JComLoad(JComObject obj, boolean isRename) throws JComException;


	public native boolean getIsAvailable(String item) throws JComException;

	public native void play() throws JComException;

	public native void stop() throws JComException;

	public native void pause() throws JComException;

	public native void fastForward() throws JComException;

	public native void fastReverse() throws JComException;

	/**
	 * Position is a double both ways; getCurrentPositionString returns a separate String form.
	 */
	public native double getCurrentPosition() throws JComException;
	public native void setCurrentPosition(double currentPosition) throws JComException;

	public native String getCurrentPositionString() throws JComException;

	public native void next() throws JComException;

	public native void previous() throws JComException;

	/**
	 * Current item is a typed IWMPMedia both ways, unlike the untyped JComObject values elsewhere
	 * in this package.
	 */
	public native IWMPMedia getCurrentItem() throws JComException;

	public native void setCurrentItem(IWMPMedia currentItem) throws JComException;

	public native int getCurrentMarker() throws JComException;

	public native void setCurrentMarker(int currentMarker) throws JComException;

	public native void playItem(IWMPMedia item) throws JComException;

}
