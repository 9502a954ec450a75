/*
 * Offers read-only version and color Strings and registration of a color-change handler, all as
 * native Jwmp calls that throw JComException on failure.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPBaseExternal extends JComObject {
	static {
		System.loadLibrary("Jwmp");
	}

	private IWMPBaseExternal() {}

	private IWMPBaseExternal(JComObject obj) throws JComException {
		if (!__JComLoad(obj, false)) {
			throw new ClassCastException("Object/interface passed does not support \"IWMPBaseExternal\"");
		}
	}

	public static IWMPBaseExternal _ezjcomCoerceObject(JComObject obj) throws JComException {
		return new IWMPBaseExternal(obj);
	}
	native boolean __JComLoad(JComObject obj, boolean isRename) throws JComException;


	public native String getVersion() throws JComException;

	public native String getAppColorLight() throws JComException;

	/**
	 * Only a setter exists for this handler, which is passed as an untyped JComObject.
	 */
	public native void setOnColorChange(JComObject wMPColorChange) throws JComException;

}
