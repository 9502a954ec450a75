/*
 * Wraps a COM object in a Java object that exposes the IWMPLibraryTreeCtrl interface. The
 * constructor creates or attaches to the native object, then builds a typed proxy through the
 * native __JComNewObj and ties it to this wrapper with __JComLoad. getIWMPLibraryTreeCtrl is the
 * only public way to reach the proxy.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class WMPLibraryTreeCtrl extends JComObject {
	IWMPLibraryTreeCtrl _intfIWMPLibraryTreeCtrl;
	static {
		System.loadLibrary("Jwmp");
	}
	/**
	 * Throws instead of returning null whenever the interface could not be loaded, so callers
	 * never receive a null proxy.
	 */
	public IWMPLibraryTreeCtrl getIWMPLibraryTreeCtrl() throws JComException {
		if ( _intfIWMPLibraryTreeCtrl ==null ) throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		return _intfIWMPLibraryTreeCtrl;
	}
	public WMPLibraryTreeCtrl() throws JComException {
		this(false);
	}
	public WMPLibraryTreeCtrl(boolean create) throws JComException {
		super();
		if ( !__JComCreateObject(create) ) throw new JComException("Object creation failed for COM object \"WMPLibraryTreeCtrl\"");
		__JComInitialize();
	}
	private native Object __JComNewObj(Class javaInterfaceClass);
	private void __JComInitialize() throws JComException {
		// The cast relies on __JComNewObj returning an instance of the Class it was given, here
		// wmp.IWMPLibraryTreeCtrl.
		_intfIWMPLibraryTreeCtrl = (IWMPLibraryTreeCtrl)__JComNewObj(iwmpLibraryTreeCtrlClass != null ? iwmpLibraryTreeCtrlClass : 
			(iwmpLibraryTreeCtrlClass=classForName("wmp.IWMPLibraryTreeCtrl")));
		// Passing this binds the proxy to this wrapper object.
		if (!_intfIWMPLibraryTreeCtrl.__JComLoad(this,true)) _intfIWMPLibraryTreeCtrl=null;
	}
	private native boolean __JComCreateObject(boolean create) throws JComException;
	private static native String __JComGetGUID();
	/**
	 * Shared by all instances; null until the first initialization resolves it.
	 */
	static Class iwmpLibraryTreeCtrlClass;
	static Class classForName(String className) {
		try { return Class.forName(className); }
		catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
	}
}
