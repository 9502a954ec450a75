/*
 * Wraps an object whose single call, show, passes one String to the native side through Jwmp.
 * _ezjcomCoerceObject throws ClassCastException when the object does not support this interface.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPAutoMenuCtrl extends JComObject {
	static {
		System.loadLibrary("Jwmp");
	}

	private IWMPAutoMenuCtrl() {}

	private IWMPAutoMenuCtrl(JComObject obj) throws JComException {
		if (!__JComLoad(obj, false)) {
			throw new ClassCastException("Object/interface passed does not support \"IWMPAutoMenuCtrl\"");
		}
	}

	public static IWMPAutoMenuCtrl _ezjcomCoerceObject(JComObject obj) throws JComException {
		return new IWMPAutoMenuCtrl(obj);
	}
	native boolean __JComLoad(JComObject obj, boolean isRename) throws JComException;


	public native void show(String unknown) throws JComException;

}
