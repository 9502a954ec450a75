/*
 * Wraps a COM object in a Java object that exposes the IWMPMenuCtrl interface. Construction asks
 * native code to create or attach to the object, then builds the IWMPMenuCtrl proxy and loads it
 * against this wrapper. getIWMPMenuCtrl returns the proxy, or throws JComException if the load
 * failed.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class WMPMenuCtrl extends JComObject {
	IWMPMenuCtrl _intfIWMPMenuCtrl;
	static {
		System.loadLibrary("Jwmp");
	}
	/**
	 * The null check reports a failed interface load at the point of use rather than during
	 * construction.
	 */
	public IWMPMenuCtrl getIWMPMenuCtrl() throws JComException {
		if ( _intfIWMPMenuCtrl ==null ) throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		return _intfIWMPMenuCtrl;
	}
	public WMPMenuCtrl() throws JComException {
		this(false);
	}
	public WMPMenuCtrl(boolean create) throws JComException {
		super();
		// The create flag comes straight from the caller; a false return from native code aborts
		// the constructor.
		if ( !__JComCreateObject(create) ) throw new JComException("Object creation failed for COM object \"WMPMenuCtrl\"");
		__JComInitialize();
	}
	private native Object __JComNewObj(Class javaInterfaceClass);
	private void __JComInitialize() throws JComException {
		_intfIWMPMenuCtrl = (IWMPMenuCtrl)__JComNewObj(iwmpMenuCtrlClass != null ? iwmpMenuCtrlClass : 
			(iwmpMenuCtrlClass=classForName("wmp.IWMPMenuCtrl")));
		// Loading is attempted once per instance, and a failure leaves the field null for the rest
		// of the object's life.
		if (!_intfIWMPMenuCtrl.__JComLoad(this,true)) _intfIWMPMenuCtrl=null;
	}
	private native boolean __JComCreateObject(boolean create) throws JComException;
	private static native String __JComGetGUID();
	static Class iwmpMenuCtrlClass;
	static Class classForName(String className) {
		try { return Class.forName(className); }
		catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
	}
}
