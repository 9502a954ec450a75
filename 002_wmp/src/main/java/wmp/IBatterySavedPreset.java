/*
 * Wraps an object with a title property read and written by native Jwmp calls. The constructor's
 * __JComLoad check makes _ezjcomCoerceObject throw ClassCastException for objects lacking this
 * interface.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IBatterySavedPreset extends JComObject {
	static {
		System.loadLibrary("Jwmp");
	}

	private IBatterySavedPreset() {}

	private IBatterySavedPreset(JComObject obj) throws JComException {
		if (!__JComLoad(obj, false)) {
			throw new ClassCastException("Object/interface passed does not support \"IBatterySavedPreset\"");
		}
	}

	public static IBatterySavedPreset _ezjcomCoerceObject(JComObject obj) throws JComException {
		return new IBatterySavedPreset(obj);
	}
	native boolean __JComLoad(JComObject obj, boolean isRename) throws JComException;


	/**
	 * Both title calls throw JComException when the native call fails.
	 */
	public native String getTitle() throws JComException;
	public native void setTitle(String value) throws JComException;

}
