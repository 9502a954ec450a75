/*
 * Exposes IWMPLayoutSubView as native accessors in the Jwmp library for an element's id, position,
 * size, stacking, clipping, state, alignment, accessibility text and background. Most properties
 * are getX/setX pairs, while id and element type are read-only and moveTo and alphaBlendTo are the
 * two action calls. Instances come from _ezjcomCoerceObject, which checks the interface through
 * __JComLoad.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPLayoutSubView extends JComObject {
	/**
	 * getId and getElementType have no setters, so Java code can read them but not change them.
	 */
	public native String getId() throws JComException;
	public native String getElementType() throws JComException;
	/**
	 * Left, top, width, height and z-index are plain ints sent one per call, so moving and
	 * resizing through setters takes several native round trips.
	 */
	public native int getLeft() throws JComException;
	public native void setLeft(int p0) throws JComException;
	public native int getTop() throws JComException;
	public native void setTop(int p0) throws JComException;
	public native int getWidth() throws JComException;
	public native void setWidth(int p0) throws JComException;
	public native int getHeight() throws JComException;
	public native void setHeight(int p0) throws JComException;
	public native int getZIndex() throws JComException;
	public native void setZIndex(int p0) throws JComException;
	public native String getClippingImage() throws JComException;
	public native void setClippingImage(String p0) throws JComException;
	public native String getClippingColor() throws JComException;
	public native void setClippingColor(String p0) throws JComException;
	public native boolean getVisible() throws JComException;
	public native void setVisible(boolean p0) throws JComException;
	public native boolean getEnabled() throws JComException;
	public native void setEnabled(boolean p0) throws JComException;
	public native boolean getTabStop() throws JComException;
	public native void setTabStop(boolean p0) throws JComException;
	public native boolean getPassThrough() throws JComException;
	public native void setPassThrough(boolean p0) throws JComException;
	public native String getHorizontalAlignment() throws JComException;
	public native void setHorizontalAlignment(String p0) throws JComException;
	public native String getVerticalAlignment() throws JComException;
	public native void setVerticalAlignment(String p0) throws JComException;
	/**
	 * moveTo sends three ints in a single call, and the wrapper checks none of them before the
	 * native call.
	 */
	public native void moveTo(int p0, int p1, int p2) throws JComException;
	public native int getAlphaBlend() throws JComException;
	public native void setAlphaBlend(int p0) throws JComException;
	/**
	 * alphaBlendTo takes two ints beside the getAlphaBlend/setAlphaBlend pair and passes both on
	 * unchecked.
	 */
	public native void alphaBlendTo(int p0, int p1) throws JComException;
	public native String getAccName() throws JComException;
	public native void setAccName(String p0) throws JComException;
	public native String getAccDescription() throws JComException;
	public native void setAccDescription(String p0) throws JComException;
	public native String getAccKeyboardShortcut() throws JComException;
	public native void setAccKeyboardShortcut(String p0) throws JComException;
	/**
	 * Colours and image references are Strings the Java side never parses. Background hue shift
	 * and saturation are the only float properties.
	 */
	public native String getTransparencyColor() throws JComException;
	public native void setTransparencyColor(String p0) throws JComException;
	public native String getBackgroundColor() throws JComException;
	public native void setBackgroundColor(String p0) throws JComException;
	public native String getBackgroundImage() throws JComException;
	public native void setBackgroundImage(String p0) throws JComException;
	public native boolean getBackgroundTiled() throws JComException;
	public native void setBackgroundTiled(boolean p0) throws JComException;
	public native float getBackgroundImageHueShift() throws JComException;
	public native void setBackgroundImageHueShift(float p0) throws JComException;
	public native float getBackgroundImageSaturation() throws JComException;
	public native void setBackgroundImageSaturation(float p0) throws JComException;
	public native boolean getResizeBackgroundImage() throws JComException;
	public native void setResizeBackgroundImage(boolean p0) throws JComException;

	private IWMPLayoutSubView() {
	}

	/**
	 * A false __JComLoad result becomes ClassCastException naming IWMPLayoutSubView, and source is
	 * loaded with keepSource set to false.
	 */
	private IWMPLayoutSubView(JComObject source) throws JComException {
		if (!__JComLoad(source, false)) throw new ClassCastException("Object/interface passed does not support \"IWMPLayoutSubView\"");
	}

	public static IWMPLayoutSubView _ezjcomCoerceObject(JComObject source) throws JComException {
		return new IWMPLayoutSubView(source);
	}

	native boolean __JComLoad(JComObject source, boolean keepSource) throws JComException;

	static { System.loadLibrary("Jwmp"); }
}
