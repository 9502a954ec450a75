/*
 * Exposes IWMPEventObject as native getters in the Jwmp library, mostly key-state flags and int
 * coordinates, with setKeyCode as the only setter. Instances are bound through
 * _ezjcomCoerceObject, which throws ClassCastException when the source lacks the interface.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPEventObject extends JComObject {
	/**
	 * getSrcElement, getFromElement and getToElement return plain JComObject. To call typed
	 * methods on a result, pass it to the matching class's _ezjcomCoerceObject, which throws
	 * ClassCastException if that interface is missing.
	 */
	public native JComObject getSrcElement() throws JComException;
	public native boolean getAltKey() throws JComException;
	public native boolean getCtrlKey() throws JComException;
	public native boolean getShiftKey() throws JComException;
	public native JComObject getFromElement() throws JComException;
	public native JComObject getToElement() throws JComException;
	/**
	 * The only write on this object goes straight to native code, because the class keeps no
	 * fields and so holds no Java copy.
	 */
	public native void setKeyCode(int p0) throws JComException;
	public native int getKeyCode() throws JComException;
	public native int getButton() throws JComException;
	public native int getX() throws JComException;
	public native int getY() throws JComException;
	public native int getClientX() throws JComException;
	public native int getClientY() throws JComException;
	public native int getOffsetX() throws JComException;
	public native int getOffsetY() throws JComException;
	public native int getScreenX() throws JComException;
	public native int getScreenY() throws JComException;
	public native int getScreenWidth() throws JComException;
	public native int getScreenHeight() throws JComException;

	private IWMPEventObject() {
	}

	private IWMPEventObject(JComObject source) throws JComException {
		if (!__JComLoad(source, false)) throw new ClassCastException("Object/interface passed does not support \"IWMPEventObject\"");
	}

	public static IWMPEventObject _ezjcomCoerceObject(JComObject source) throws JComException {
		return new IWMPEventObject(source);
	}

	native boolean __JComLoad(JComObject source, boolean keepSource) throws JComException;

	static { System.loadLibrary("Jwmp"); }
}
