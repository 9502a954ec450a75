/*
 * Exposes IWMPLayoutView through native accessors in the Jwmp library. Its first block repeats
 * every IWMPLayoutSubView member in the same order, then adds view-level properties and window
 * actions. It extends JComObject rather than IWMPLayoutSubView, so code written against one class
 * can't take the other without going through _ezjcomCoerceObject again.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPLayoutView extends JComObject {
	/**
	 * From getId to setResizeBackgroundImage the signatures match IWMPLayoutSubView one for one.
	 * The two classes share no code, so each list is maintained on its own.
	 */
	public native String getId() throws JComException;
	public native String getElementType() throws JComException;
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
	 * moveTo's three int arguments and alphaBlendTo's two reach the native side unchecked.
	 */
	public native void moveTo(int p0, int p1, int p2) throws JComException;
	public native int getAlphaBlend() throws JComException;
	public native void setAlphaBlend(int p0) throws JComException;
	public native void alphaBlendTo(int p0, int p1) throws JComException;
	public native String getAccName() throws JComException;
	public native void setAccName(String p0) throws JComException;
	public native String getAccDescription() throws JComException;
	public native void setAccDescription(String p0) throws JComException;
	public native String getAccKeyboardShortcut() throws JComException;
	public native void setAccKeyboardShortcut(String p0) throws JComException;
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
	/**
	 * Title, category and focus object id are String pairs passed through with no Java-side check.
	 */
	public native String getTitle() throws JComException;
	public native void setTitle(String p0) throws JComException;
	public native String getCategory() throws JComException;
	public native void setCategory(String p0) throws JComException;
	public native String getFocusObjectID() throws JComException;
	public native void setFocusObjectID(String p0) throws JComException;
	/**
	 * getTitleBar and getResizable have no setters, so they are read-only from Java.
	 */
	public native boolean getTitleBar() throws JComException;
	public native boolean getResizable() throws JComException;
	/**
	 * Timer interval is an int sent as is, and the wrapper does not reject zero or negative
	 * values.
	 */
	public native int getTimerInterval() throws JComException;
	public native void setTimerInterval(int p0) throws JComException;
	/**
	 * Min and max width and height are set by four separate calls. Nothing in the wrapper checks
	 * that a minimum stays at or below its maximum.
	 */
	public native int getMinWidth() throws JComException;
	public native void setMinWidth(int p0) throws JComException;
	public native int getMaxWidth() throws JComException;
	public native void setMaxWidth(int p0) throws JComException;
	public native int getMinHeight() throws JComException;
	public native void setMinHeight(int p0) throws JComException;
	public native int getMaxHeight() throws JComException;
	public native void setMaxHeight(int p0) throws JComException;
	/**
	 * The window actions from close to updateWindow all return nothing. Only size takes an
	 * argument, a String passed on unchecked.
	 */
	public native void close() throws JComException;
	public native void minimize() throws JComException;
	public native void maximize() throws JComException;
	public native void restore() throws JComException;
	public native void size(String p0) throws JComException;
	public native void returnToMediaCenter() throws JComException;
	public native void updateWindow() throws JComException;

	/**
	 * Private and empty, so no unbound instance can be made outside the class.
	 */
	private IWMPLayoutView() {
	}

	/**
	 * A false __JComLoad result becomes ClassCastException naming IWMPLayoutView, and the call
	 * passes false for keepSource.
	 */
	private IWMPLayoutView(JComObject source) throws JComException {
		if (!__JComLoad(source, false)) throw new ClassCastException("Object/interface passed does not support \"IWMPLayoutView\"");
	}

	/**
	 * Accepts any JComObject, including one already wrapped as IWMPLayoutSubView, and success
	 * depends only on the __JComLoad check.
	 */
	public static IWMPLayoutView _ezjcomCoerceObject(JComObject source) throws JComException {
		return new IWMPLayoutView(source);
	}

	native boolean __JComLoad(JComObject source, boolean keepSource) throws JComException;

	static { System.loadLibrary("Jwmp"); }
}
