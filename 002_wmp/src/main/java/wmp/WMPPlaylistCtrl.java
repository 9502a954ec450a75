/*
 * Wraps a COM object in a Java object that exposes the IWMPPlaylistCtrl interface. The constructor
 * creates or attaches to the native object, and __JComInitialize then builds the interface proxy
 * and loads it against this wrapper. getIWMPPlaylistCtrl returns the loaded proxy or throws when
 * it is absent.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class WMPPlaylistCtrl extends JComObject {
	/**
	 * Package-private and null when loading failed; code in this package can read it directly,
	 * bypassing the getter's check.
	 */
	IWMPPlaylistCtrl _intfIWMPPlaylistCtrl;
	static {
		System.loadLibrary("Jwmp");
	}
	public IWMPPlaylistCtrl getIWMPPlaylistCtrl() throws JComException {
		if ( _intfIWMPPlaylistCtrl ==null ) throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		return _intfIWMPPlaylistCtrl;
	}
	public WMPPlaylistCtrl() throws JComException {
		this(false);
	}
	public WMPPlaylistCtrl(boolean create) throws JComException {
		super();
		// Initialization comes only after native creation succeeds, since building the proxy needs
		// the underlying object.
		if ( !__JComCreateObject(create) ) throw new JComException("Object creation failed for COM object \"WMPPlaylistCtrl\"");
		__JComInitialize();
	}
	private native Object __JComNewObj(Class javaInterfaceClass);
	private void __JComInitialize() throws JComException {
		_intfIWMPPlaylistCtrl = (IWMPPlaylistCtrl)__JComNewObj(iwmpPlaylistCtrlClass != null ? iwmpPlaylistCtrlClass : 
			(iwmpPlaylistCtrlClass=classForName("wmp.IWMPPlaylistCtrl")));
		// __JComLoad is given this wrapper and true; a false result clears the field.
		if (!_intfIWMPPlaylistCtrl.__JComLoad(this,true)) _intfIWMPPlaylistCtrl=null;
	}
	private native boolean __JComCreateObject(boolean create) throws JComException;
	private static native String __JComGetGUID();
	static Class iwmpPlaylistCtrlClass;
	static Class classForName(String className) {
		try { return Class.forName(className); }
		catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
	}
}
