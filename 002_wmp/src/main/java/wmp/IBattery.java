/*
 * Exposes a count of presets and lookup of a single preset through native calls into Jwmp, after
 * _ezjcomCoerceObject has confirmed the object supports this interface.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IBattery extends JComObject {
	static {
		System.loadLibrary("Jwmp");
	}

	private IBattery() {}

	private IBattery(JComObject obj) throws JComException {
		if (!__JComLoad(obj, false)) {
			throw new ClassCastException("Object/interface passed does not support \"IBattery\"");
		}
	}

	public static IBattery _ezjcomCoerceObject(JComObject obj) throws JComException {
		return new IBattery(obj);
	}
	native boolean __JComLoad(JComObject obj, boolean isRename) throws JComException;


	public native int getPresetCount() throws JComException;
	/**
	 * Returns an untyped JComObject, so a typed view needs a further coerce call.
	 */
	public native JComObject getPreset(int indexOrName) throws JComException;

}
