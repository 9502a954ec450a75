/*
 * Exposes IWMPErrorItem through native methods in the Jwmp library. Every member is a getter with
 * no setter, so Java code only reads these values, and each call may throw JComException when the
 * native side fails.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;
import ezjcom.JComVariant;

public class IWMPErrorItem extends JComObject {
	public native int getErrorCode() throws JComException;
	public native String getErrorDescription() throws JComException;
	/**
	 * getErrorContext is the one member that returns an untyped JComVariant, so callers must
	 * inspect what it holds themselves.
	 */
	public native JComVariant getErrorContext() throws JComException;
	public native int getRemedy() throws JComException;
	public native String getCustomUrl() throws JComException;

	private IWMPErrorItem() {
	}

	private IWMPErrorItem(JComObject source) throws JComException {
		if (!__JComLoad(source, false)) throw new ClassCastException("Object/interface passed does not support \"IWMPErrorItem\"");
	}

	public static IWMPErrorItem _ezjcomCoerceObject(JComObject source) throws JComException {
		return new IWMPErrorItem(source);
	}

	native boolean __JComLoad(JComObject source, boolean keepSource) throws JComException;

	static { System.loadLibrary("Jwmp"); }
}
