/*
 * Exposes IWMPExternal through three native methods in the Jwmp library. Instances are bound to an
 * existing JComObject by _ezjcomCoerceObject.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPExternal extends JComObject {
	public native String getVersion() throws JComException;
	public native String getAppColorLight() throws JComException;
	/**
	 * Takes an untyped JComObject, so no Java type check happens before the native call.
	 */
	public native void setOnColorChange(JComObject p0) throws JComException;

	private IWMPExternal() {
	}

	private IWMPExternal(JComObject source) throws JComException {
		if (!__JComLoad(source, false)) throw new ClassCastException("Object/interface passed does not support \"IWMPExternal\"");
	}

	public static IWMPExternal _ezjcomCoerceObject(JComObject source) throws JComException {
		return new IWMPExternal(source);
	}

	native boolean __JComLoad(JComObject source, boolean keepSource) throws JComException;

	static { System.loadLibrary("Jwmp"); }
}
