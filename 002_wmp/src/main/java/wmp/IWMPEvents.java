/*
 * Holds only the binding logic. With no methods of its own, an instance serves as a typed
 * reference whose interface support __JComLoad has checked.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPEvents extends JComObject {

	private IWMPEvents() {
	}

	private IWMPEvents(JComObject source) throws JComException {
		if (!__JComLoad(source, false)) throw new ClassCastException("Object/interface passed does not support \"IWMPEvents\"");
	}

	public static IWMPEvents _ezjcomCoerceObject(JComObject source) throws JComException {
		return new IWMPEvents(source);
	}

	native boolean __JComLoad(JComObject source, boolean keepSource) throws JComException;

	static { System.loadLibrary("Jwmp"); }
}
