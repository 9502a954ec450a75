/*
 * Holds a single title property, read and written through native Jwmp calls, available once
 * _ezjcomCoerceObject has confirmed the object supports this interface.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IBatteryRandomPreset extends JComObject {
	static {
		System.loadLibrary("Jwmp");
	}

	private IBatteryRandomPreset() {}

	private IBatteryRandomPreset(JComObject obj) throws JComException {
		// Thrown instead of returning, so no wrapper exists for an unsupported object.
		if (!__JComLoad(obj, false)) {
			throw new ClassCastException("Object/interface passed does not support \"IBatteryRandomPreset\"");
		}
	}

	public static IBatteryRandomPreset _ezjcomCoerceObject(JComObject obj) throws JComException {
		return new IBatteryRandomPreset(obj);
	}
	native boolean __JComLoad(JComObject obj, boolean isRename) throws JComException;


	public native String getTitle() throws JComException;
	public native void setTitle(String value) throws JComException;

}
