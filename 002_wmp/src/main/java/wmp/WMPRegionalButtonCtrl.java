/*
 * Wraps a COM object in a Java object that exposes the IWMPRegionalButtonCtrl interface. The
 * constructor asks native code to create or attach to the object, then builds a proxy for the
 * interface and loads it against this wrapper. Callers reach the proxy only through
 * getIWMPRegionalButtonCtrl, which throws JComException when loading failed.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class WMPRegionalButtonCtrl extends JComObject {
	IWMPRegionalButtonCtrl _intfIWMPRegionalButtonCtrl;
	static {
		System.loadLibrary("Jwmp");
	}
	public IWMPRegionalButtonCtrl getIWMPRegionalButtonCtrl() throws JComException {
		if ( _intfIWMPRegionalButtonCtrl ==null ) throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		return _intfIWMPRegionalButtonCtrl;
	}
	public WMPRegionalButtonCtrl() throws JComException {
		// Equivalent to calling the boolean constructor with false.
		this(false);
	}
	public WMPRegionalButtonCtrl(boolean create) throws JComException {
		super();
		if ( !__JComCreateObject(create) ) throw new JComException("Object creation failed for COM object \"WMPRegionalButtonCtrl\"");
		__JComInitialize();
	}
	private native Object __JComNewObj(Class javaInterfaceClass);
	private void __JComInitialize() throws JComException {
		// The static iwmpRegionalButtonCtrlClass is filled by the first call and reused
		// afterwards; the name string must match the interface's package and class.
		_intfIWMPRegionalButtonCtrl = (IWMPRegionalButtonCtrl)__JComNewObj(iwmpRegionalButtonCtrlClass != null ? iwmpRegionalButtonCtrlClass : 
			(iwmpRegionalButtonCtrlClass=classForName("wmp.IWMPRegionalButtonCtrl")));
		if (!_intfIWMPRegionalButtonCtrl.__JComLoad(this,true)) _intfIWMPRegionalButtonCtrl=null;
	}
	private native boolean __JComCreateObject(boolean create) throws JComException;
	private static native String __JComGetGUID();
	/**
	 * Shared across all instances of this wrapper.
	 */
	static Class iwmpRegionalButtonCtrlClass;
	static Class classForName(String className) {
		try { return Class.forName(className); }
		catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
	}
}
