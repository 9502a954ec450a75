/*
 * Binds a JComObject to this interface through the Jwmp library and adds no calls of its own, so a
 * successful _ezjcomCoerceObject only shows the object supports it, while failure throws
 * ClassCastException.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IAssaultVis extends JComObject {
	static {
		System.loadLibrary("Jwmp");
	}

	private IAssaultVis() {}

	private IAssaultVis(JComObject obj) throws JComException {
		if (!__JComLoad(obj, false)) {
			throw new ClassCastException("Object/interface passed does not support \"IAssaultVis\"");
		}
	}

	public static IAssaultVis _ezjcomCoerceObject(JComObject obj) throws JComException {
		return new IAssaultVis(obj);
	}
	native boolean __JComLoad(JComObject obj, boolean isRename) throws JComException;


}
