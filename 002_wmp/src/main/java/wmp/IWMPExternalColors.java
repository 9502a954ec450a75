/*
 * Exposes IWMPExternalColors as the three IWMPExternal methods followed by five more colour
 * getters, all native. It extends JComObject directly rather than IWMPExternal, so an instance of
 * one can't stand in for the other without a fresh _ezjcomCoerceObject call.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPExternalColors extends JComObject {
	public native String getVersion() throws JComException;
	public native String getAppColorLight() throws JComException;
	public native void setOnColorChange(JComObject p0) throws JComException;
	/**
	 * Every colour comes back as a String, and the Java side does no parsing, so any format check
	 * falls to callers.
	 */
	public native String getAppColorMedium() throws JComException;
	public native String getAppColorDark() throws JComException;
	public native String getAppColorButtonHighlight() throws JComException;
	public native String getAppColorButtonShadow() throws JComException;
	public native String getAppColorButtonHoverFace() throws JComException;

	private IWMPExternalColors() {
	}

	private IWMPExternalColors(JComObject source) throws JComException {
		if (!__JComLoad(source, false)) throw new ClassCastException("Object/interface passed does not support \"IWMPExternalColors\"");
	}

	public static IWMPExternalColors _ezjcomCoerceObject(JComObject source) throws JComException {
		return new IWMPExternalColors(source);
	}

	native boolean __JComLoad(JComObject source, boolean keepSource) throws JComException;

	static { System.loadLibrary("Jwmp"); }
}
