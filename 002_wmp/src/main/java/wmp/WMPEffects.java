/*
 * Wraps a COM object in a Java object that exposes one interface, IWMPEffectsCtrl. The constructor
 * has native code create or attach to the object, then __JComInitialize builds the interface proxy
 * and loads it against this wrapper. Callers then fetch the proxy through getIWMPEffectsCtrl,
 * which throws if loading failed.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class WMPEffects extends JComObject {
	/**
	 * Set by __JComInitialize; left null when __JComLoad reports failure, and getIWMPEffectsCtrl
	 * turns that null into a JComException.
	 */
	IWMPEffectsCtrl _intfIWMPEffectsCtrl;
	static {
		// Runs once when the class is initialized, so the native methods below can be bound; a
		// missing library surfaces as UnsatisfiedLinkError.
		System.loadLibrary("Jwmp");
	}
	public IWMPEffectsCtrl getIWMPEffectsCtrl() throws JComException {
		if ( _intfIWMPEffectsCtrl ==null ) throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		return _intfIWMPEffectsCtrl;
	}
	public WMPEffects() throws JComException {
		this(false);
	}
	public WMPEffects(boolean create) throws JComException {
		super();
		if ( !__JComCreateObject(create) ) throw new JComException("Object creation failed for COM object \"WMPEffects\"");
		__JComInitialize();
	}
	private native Object __JComNewObj(Class javaInterfaceClass);
	private void __JComInitialize() throws JComException {
		_intfIWMPEffectsCtrl = (IWMPEffectsCtrl)__JComNewObj(iwmpEffectsCtrlClass != null ? iwmpEffectsCtrlClass : 
			(iwmpEffectsCtrlClass=classForName("wmp.IWMPEffectsCtrl")));
		// A failed load does not abort construction; the interface is dropped and the error is
		// deferred to the getter.
		if (!_intfIWMPEffectsCtrl.__JComLoad(this,true)) _intfIWMPEffectsCtrl=null;
	}
	private native boolean __JComCreateObject(boolean create) throws JComException;
	private static native String __JComGetGUID();
	static Class iwmpEffectsCtrlClass;
	static Class classForName(String className) {
		try { return Class.forName(className); }
		catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
	}
}
