/*
 * Wraps an object with one read/write title property, reached through native Jwmp calls.
 * _ezjcomCoerceObject throws ClassCastException when the object does not support this interface.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IBatteryPreset extends JComObject {
	static {
		System.loadLibrary("Jwmp");
	}

	private IBatteryPreset() {}

	private IBatteryPreset(JComObject obj) throws JComException {
		if (!__JComLoad(obj, false)) {
			throw new ClassCastException("Object/interface passed does not support \"IBatteryPreset\"");
		}
	}

	public static IBatteryPreset _ezjcomCoerceObject(JComObject obj) throws JComException {
		return new IBatteryPreset(obj);
	}
	native boolean __JComLoad(JComObject obj, boolean isRename) throws JComException;


	public native String getTitle() throws JComException;
	/**
	 * Title is passed as a String with no check in Java.
	 */
	public native void setTitle(String value) throws JComException;

}
