/*
 * Wraps a COM object in a Java object that exposes the IWMPListBoxCtrl interface. Native code
 * creates or attaches to the object, __JComInitialize then builds and loads the interface proxy,
 * and getIWMPListBoxCtrl returns that proxy or throws when loading failed.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class WMPListBoxCtrl extends JComObject {
	/**
	 * Null either before initialization or after a failed __JComLoad.
	 */
	IWMPListBoxCtrl _intfIWMPListBoxCtrl;
	static {
		System.loadLibrary("Jwmp");
	}
	public IWMPListBoxCtrl getIWMPListBoxCtrl() throws JComException {
		if ( _intfIWMPListBoxCtrl ==null ) throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		return _intfIWMPListBoxCtrl;
	}
	public WMPListBoxCtrl() throws JComException {
		// Delegates with create set to false.
		this(false);
	}
	public WMPListBoxCtrl(boolean create) throws JComException {
		super();
		// The exception names the COM object so that failures from different wrappers can be told
		// apart.
		if ( !__JComCreateObject(create) ) throw new JComException("Object creation failed for COM object \"WMPListBoxCtrl\"");
		__JComInitialize();
	}
	private native Object __JComNewObj(Class javaInterfaceClass);
	private void __JComInitialize() throws JComException {
		// On first use the Class is resolved and stored in iwmpListBoxCtrlClass through the
		// assignment inside the conditional; later calls reuse the stored value.
		_intfIWMPListBoxCtrl = (IWMPListBoxCtrl)__JComNewObj(iwmpListBoxCtrlClass != null ? iwmpListBoxCtrlClass : 
			(iwmpListBoxCtrlClass=classForName("wmp.IWMPListBoxCtrl")));
		if (!_intfIWMPListBoxCtrl.__JComLoad(this,true)) _intfIWMPListBoxCtrl=null;
	}
	private native boolean __JComCreateObject(boolean create) throws JComException;
	private static native String __JComGetGUID();
	static Class iwmpListBoxCtrlClass;
	static Class classForName(String className) {
		try { return Class.forName(className); }
		catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
	}
}
