/*
 * Binds a JComObject to this interface through Jwmp and adds no calls. _ezjcomCoerceObject
 * succeeds only when __JComLoad accepts the object and otherwise throws ClassCastException.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IPlenoptic extends JComObject {
	static {
		System.loadLibrary("Jwmp");
	}

	private IPlenoptic() {}

	private IPlenoptic(JComObject obj) throws JComException {
		if (!__JComLoad(obj, false)) {
			throw new ClassCastException("Object/interface passed does not support \"IPlenoptic\"");
		}
	}

	public static IPlenoptic _ezjcomCoerceObject(JComObject obj) throws JComException {
		return new IPlenoptic(obj);
	}
	native boolean __JComLoad(JComObject obj, boolean isRename) throws JComException;


}
