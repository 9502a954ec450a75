/*
 * Exposes IWMPErrorItem2 as the same five native getters as IWMPErrorItem plus getCondition. Both
 * classes extend JComObject directly, so neither is ever assignable to the other. Moving between
 * them means passing the object to the target class's _ezjcomCoerceObject.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;
import ezjcom.JComVariant;

public class IWMPErrorItem2 extends JComObject {
	public native int getErrorCode() throws JComException;
	public native String getErrorDescription() throws JComException;
	public native JComVariant getErrorContext() throws JComException;
	public native int getRemedy() throws JComException;
	public native String getCustomUrl() throws JComException;
	public native int getCondition() throws JComException;

	private IWMPErrorItem2() {
	}

	private IWMPErrorItem2(JComObject source) throws JComException {
		if (!__JComLoad(source, false)) throw new ClassCastException("Object/interface passed does not support \"IWMPErrorItem2\"");
	}

	public static IWMPErrorItem2 _ezjcomCoerceObject(JComObject source) throws JComException {
		return new IWMPErrorItem2(source);
	}

	native boolean __JComLoad(JComObject source, boolean keepSource) throws JComException;

	static { System.loadLibrary("Jwmp"); }
}
