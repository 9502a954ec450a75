/*
 * Exposes five properties of an object through native Jwmp calls: background and foreground colors
 * as Strings, a display mode int, a fallback speed float and a transparency flag. Java checks none
 * of these values, and each call throws JComException on failure. Instances come from
 * _ezjcomCoerceObject.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class ISpikesEffect extends JComObject {
	static {
		System.loadLibrary("Jwmp");
	}

	private ISpikesEffect() {}

	private ISpikesEffect(JComObject obj) throws JComException {
		if (!__JComLoad(obj, false)) {
			throw new ClassCastException("Object/interface passed does not support \"ISpikesEffect\"");
		}
	}

	public static ISpikesEffect _ezjcomCoerceObject(JComObject obj) throws JComException {
		return new ISpikesEffect(obj);
	}
	native boolean __JComLoad(JComObject obj, boolean isRename) throws JComException;


	public native String getBackgroundColor() throws JComException;
	public native void setBackgroundColor(String value) throws JComException;

	public native String getForegroundColor() throws JComException;
	public native void setForegroundColor(String value) throws JComException;

	/**
	 * The mode int reaches the native side unchanged, with no range check in Java.
	 */
	public native int getDisplayMode() throws JComException;
	public native void setDisplayMode(int value) throws JComException;

	public native float getFallbackSpeed() throws JComException;
	public native void setFallbackSpeed(float value) throws JComException;

	public native boolean getTransparent() throws JComException;
	public native void setTransparent(boolean value) throws JComException;
	
}
