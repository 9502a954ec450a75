/*
 * Exposes the IWMPError interface through native methods in the Jwmp library, which loads when the
 * class initializes. Instances come only from _ezjcomCoerceObject, which binds an existing
 * JComObject.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPError extends JComObject {
	public native void clearErrorQueue() throws JComException;
	public native int getErrorCount() throws JComException;
	/**
	 * Returns the entry already typed as IWMPErrorItem, so no coerce step is needed on it.
	 */
	public native IWMPErrorItem getItem(int dwIndex) throws JComException;
	public native void webHelp() throws JComException;

	private IWMPError() {
	}

	private IWMPError(JComObject source) throws JComException {
		if (!__JComLoad(source, false)) throw new ClassCastException("Object/interface passed does not support \"IWMPError\"");
	}

	public static IWMPError _ezjcomCoerceObject(JComObject source) throws JComException {
		return new IWMPError(source);
	}

	native boolean __JComLoad(JComObject source, boolean keepSource) throws JComException;

	static { System.loadLibrary("Jwmp"); }
}
