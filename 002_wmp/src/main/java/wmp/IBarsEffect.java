/*
 * Exposes a set of display properties of an object through native calls into Jwmp, each property a
 * getter and setter pair that throws JComException on failure. A caller first obtains an instance
 * with _ezjcomCoerceObject, which throws ClassCastException when the object does not support this
 * interface. It then reads or writes properties in any order, since the shown code sets no order
 * between them.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IBarsEffect extends JComObject {
	static {
		System.loadLibrary("Jwmp");
	}

	private IBarsEffect() {}

	private IBarsEffect(JComObject obj) throws JComException {
		// For example, coercing an object that lacks this interface makes __JComLoad return false,
		// and the message then names IBarsEffect.
		if (!__JComLoad(obj, false)) {
			throw new ClassCastException("Object/interface passed does not support \"IBarsEffect\"");
		}
	}

	public static IBarsEffect _ezjcomCoerceObject(JComObject obj) throws JComException {
		return new IBarsEffect(obj);
	}
	native boolean __JComLoad(JComObject obj, boolean isRename) throws JComException;


	/**
	 * Java does no range check on this int before the native call.
	 */
	public native int getDisplayMode() throws JComException;
	public native void setDisplayMode(int value) throws JComException;

	public native boolean getShowPeaks() throws JComException;
	public native void setShowPeaks(boolean value) throws JComException;

	public native int getPeakHangTime() throws JComException;
	public native void setPeakHangTime(int value) throws JComException;

	/**
	 * The four fallback values are floats passed straight through; Java neither checks nor
	 * converts them.
	 */
	public native float getPeakFallbackAcceleration() throws JComException;
	public native void setPeakFallbackAcceleration(float value) throws JComException;

	public native float getPeakFallbackSpeed() throws JComException;
	public native void setPeakFallbackSpeed(float value) throws JComException;

	public native float getLevelFallbackAcceleration() throws JComException;
	public native void setLevelFallbackAcceleration(float value) throws JComException;

	public native float getLevelFallbackSpeed() throws JComException;
	public native void setLevelFallbackSpeed(float value) throws JComException;
	
	/**
	 * Colors are passed as String values with no parsing or validation in Java.
	 */
	public native String getBackgroundColor() throws JComException;
	public native void setBackgroundColor(String value) throws JComException;

	public native String getLevelColor() throws JComException;
	public native void setLevelColor(String value) throws JComException;

	public native String getPeakColor() throws JComException;
	public native void setPeakColor(String value) throws JComException;


	public native int getHorizontalSpacing() throws JComException;
	public native void setHorizontalSpacing(int value) throws JComException;

	public native int getLevelWidth() throws JComException;
	public native void setLevelWidth(int value) throws JComException;

	public native float getLevelScale() throws JComException;
	public native void setLevelScale(float value) throws JComException;

	public native int getFadeRate() throws JComException;
	public native void setFadeRate(int value) throws JComException;

	public native int getFadeMode() throws JComException;
	public native void setFadeMode(int value) throws JComException;
	
	public native boolean getTransparent() throws JComException;
	public native void setTransparent(boolean value) throws JComException;
	
}
