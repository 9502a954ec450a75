/*
 * Exposes the appearance and state of a button-like object through native Jwmp calls, each
 * property as a getter and setter pair throwing JComException on failure. Five image properties
 * cover the plain, hover, down, disabled and hover-down cases. Alongside them sit tiling, a
 * transparency color, the down and sticky flags, two tooltips and a cursor. No value is held or
 * checked in Java, and every call reaches the native side.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPButtonCtrl extends JComObject {
	static {
		System.loadLibrary("Jwmp");
	}

	private IWMPButtonCtrl() {}

	private IWMPButtonCtrl(JComObject obj) throws JComException {
		if (!__JComLoad(obj, false)) {
			throw new ClassCastException("Object/interface passed does not support \"IWMPButtonCtrl\"");
		}
	}

	public static IWMPButtonCtrl _ezjcomCoerceObject(JComObject obj) throws JComException {
		return new IWMPButtonCtrl(obj);
	}
	native boolean __JComLoad(JComObject obj, boolean isRename) throws JComException;


	/**
	 * Image values are Strings passed unchanged.
	 */
	public native String getImage() throws JComException;
	public native void setImage(String value) throws JComException;

	public native String getHoverImage() throws JComException;
	public native void setHoverImage(String value) throws JComException;

	public native String getDownImage() throws JComException;
	public native void setDownImage(String value) throws JComException;

	public native String getDisabledImage() throws JComException;
	public native void setDisabledImage(String value) throws JComException;

	public native String getHoverDownImage() throws JComException;
	public native void setHoverDownImage(String value) throws JComException;

	public native boolean getTiled() throws JComException;
	public native void setTiled(boolean value) throws JComException;

	public native String getTransparencyColor() throws JComException;
	public native void setTransparencyColor(String value) throws JComException;

	/**
	 * Each flag here is read and written on its own; the class offers no combined call.
	 */
	public native boolean getDown() throws JComException;
	public native void setDown(boolean value) throws JComException;

	public native boolean getSticky() throws JComException;
	public native void setSticky(boolean value) throws JComException;

	/**
	 * Up and down tooltips are separate String properties.
	 */
	public native String getUpToolTip() throws JComException;
	public native void setUpToolTip(String value) throws JComException;

	public native String getDownToolTip() throws JComException;
	public native void setDownToolTip(String value) throws JComException;

	public native String getCursor() throws JComException;
	public native void setCursor(String cursor) throws JComException;

}
