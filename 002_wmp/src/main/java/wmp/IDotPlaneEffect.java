/*
 * Exposes display and motion properties of an object, plus two actions, through native calls into
 * Jwmp, each throwing JComException on failure. Camera distance and fallback values are floats,
 * the three spin axes are independent booleans, and colors, including five fade colors, are
 * Strings; Java checks none of them. An instance comes from _ezjcomCoerceObject, which throws
 * ClassCastException unless the object supports this interface.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IDotPlaneEffect extends JComObject {
	static {
		System.loadLibrary("Jwmp");
	}

	private IDotPlaneEffect() {}

	private IDotPlaneEffect(JComObject obj) throws JComException {
		if (!__JComLoad(obj, false)) {
			throw new ClassCastException("Object/interface passed does not support \"IDotPlaneEffect\"");
		}
	}

	public static IDotPlaneEffect _ezjcomCoerceObject(JComObject obj) throws JComException {
		return new IDotPlaneEffect(obj);
	}
	native boolean __JComLoad(JComObject obj, boolean isRename) throws JComException;


	public native float getCameraDistance() throws JComException;
	public native void setCameraDistance(float value) throws JComException;

	public native float getFallbackAcceleration() throws JComException;
	public native void setFallbackAcceleration(float value) throws JComException;

	public native float getFallbackSpeed() throws JComException;
	public native void setFallbackSpeed(float value) throws JComException;

	/**
	 * Each axis has its own getter and setter; this class keeps no field, so every read goes to
	 * the native side.
	 */
	public native boolean getSpinZ() throws JComException;
	public native void setSpinZ(boolean value) throws JComException;

	public native boolean getSpinX() throws JComException;
	public native void setSpinX(boolean value) throws JComException;

	public native boolean getSpinY() throws JComException;
	public native void setSpinY(boolean value) throws JComException;

	/**
	 * reset and stopSpin take no arguments and return nothing; a failure shows only as
	 * JComException.
	 */
	public native void reset() throws JComException;

	public native void stopSpin() throws JComException;

	public native String getBackgroundColor() throws JComException;
	public native void setBackgroundColor(String value) throws JComException;

	/**
	 * The five fade colors are separate properties, each set with its own call.
	 */
	public native String getFadeColor1() throws JComException;
	public native void setFadeColor1(String value) throws JComException;

	public native String getFadeColor2() throws JComException;
	public native void setFadeColor2(String value) throws JComException;

	public native String getFadeColor3() throws JComException;
	public native void setFadeColor3(String value) throws JComException;

	public native String getFadeColor4() throws JComException;
	public native void setFadeColor4(String value) throws JComException;

	public native String getFadeColor5() throws JComException;
	public native void setFadeColor5(String value) throws JComException;

	public native boolean getTransparent() throws JComException;
	public native void setTransparent(boolean value) throws JComException;
	
}
