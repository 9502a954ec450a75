/*
 * Exposes IWMPLibraryTreeCtrl through native accessors in the Jwmp library. Display properties
 * come as String, int and boolean pairs, filter and expand state as Strings, and playlist and
 * media values as typed wrappers.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPLibraryTreeCtrl extends JComObject {
	public native boolean getDropDownVisible() throws JComException;
	public native void setDropDownVisible(boolean p0) throws JComException;
	public native String getForegroundColor() throws JComException;
	public native void setForegroundColor(String p0) throws JComException;
	public native String getBackgroundColor() throws JComException;
	public native void setBackgroundColor(String p0) throws JComException;
	/**
	 * Font size is an int passed on unchecked, while face and style are Strings.
	 */
	public native int getFontSize() throws JComException;
	public native void setFontSize(int p0) throws JComException;
	public native String getFontStyle() throws JComException;
	public native void setFontStyle(String p0) throws JComException;
	public native String getFontFace() throws JComException;
	public native void setFontFace(String p0) throws JComException;
	public native String getFilter() throws JComException;
	public native void setFilter(String p0) throws JComException;
	public native String getExpandState() throws JComException;
	public native void setExpandState(String p0) throws JComException;
	/**
	 * getPlaylist and setPlaylist use the typed IWMPPlaylist, so Java typing rejects other
	 * wrappers here. getSelectedPlaylist and getSelectedMedia have no setters and return already
	 * typed objects, so they need no coerce step.
	 */
	public native IWMPPlaylist getPlaylist() throws JComException;
	public native void setPlaylist(IWMPPlaylist p0) throws JComException;
	public native IWMPPlaylist getSelectedPlaylist() throws JComException;
	public native IWMPMedia getSelectedMedia() throws JComException;

	private IWMPLibraryTreeCtrl() {
	}

	/**
	 * A false __JComLoad result becomes ClassCastException naming IWMPLibraryTreeCtrl.
	 */
	private IWMPLibraryTreeCtrl(JComObject source) throws JComException {
		if (!__JComLoad(source, false)) throw new ClassCastException("Object/interface passed does not support \"IWMPLibraryTreeCtrl\"");
	}

	public static IWMPLibraryTreeCtrl _ezjcomCoerceObject(JComObject source) throws JComException {
		return new IWMPLibraryTreeCtrl(source);
	}

	native boolean __JComLoad(JComObject source, boolean keepSource) throws JComException;

	static { System.loadLibrary("Jwmp"); }
}
