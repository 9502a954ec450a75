/*
 * Carries no methods beyond binding: _ezjcomCoerceObject wraps a JComObject and turns a false
 * result from __JComLoad into ClassCastException. Holding an instance therefore only shows that
 * the interface check passed.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPGraphEventHandler extends JComObject {

	private IWMPGraphEventHandler() {
	}

	private IWMPGraphEventHandler(JComObject source) throws JComException {
		if (!__JComLoad(source, false)) throw new ClassCastException("Object/interface passed does not support \"IWMPGraphEventHandler\"");
	}

	public static IWMPGraphEventHandler _ezjcomCoerceObject(JComObject source) throws JComException {
		return new IWMPGraphEventHandler(source);
	}

	native boolean __JComLoad(JComObject source, boolean keepSource) throws JComException;

	static { System.loadLibrary("Jwmp"); }
}
