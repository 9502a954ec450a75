/*
 * Wraps a COM object in a Java object that exposes the IWMPEqualizerSettingsCtrl interface.
 * Construction runs in two steps: native creation or attachment through __JComCreateObject, then
 * __JComInitialize, which builds the interface proxy and loads it. getIWMPEqualizerSettingsCtrl
 * hands out that proxy, or throws if it could not be loaded.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class WMPEqualizerSettingsCtrl extends JComObject {
	IWMPEqualizerSettingsCtrl _intfIWMPEqualizerSettingsCtrl;
	static {
		System.loadLibrary("Jwmp");
	}
	public IWMPEqualizerSettingsCtrl getIWMPEqualizerSettingsCtrl() throws JComException {
		if ( _intfIWMPEqualizerSettingsCtrl ==null ) throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		return _intfIWMPEqualizerSettingsCtrl;
	}
	public WMPEqualizerSettingsCtrl() throws JComException {
		// Passes false as the create flag, so the no-argument form always takes the same native
		// path as new WMPEqualizerSettingsCtrl(false).
		this(false);
	}
	public WMPEqualizerSettingsCtrl(boolean create) throws JComException {
		super();
		// Initialization runs only after native creation succeeds; a false result stops
		// construction with this exception before any interface is built.
		if ( !__JComCreateObject(create) ) throw new JComException("Object creation failed for COM object \"WMPEqualizerSettingsCtrl\"");
		__JComInitialize();
	}
	private native Object __JComNewObj(Class javaInterfaceClass);
	private void __JComInitialize() throws JComException {
		// The interface Class is looked up by name on the first initialization and cached in the
		// static field, so later instances skip Class.forName.
		_intfIWMPEqualizerSettingsCtrl = (IWMPEqualizerSettingsCtrl)__JComNewObj(iwmpEqualizerSettingsCtrlClass != null ? iwmpEqualizerSettingsCtrlClass : 
			(iwmpEqualizerSettingsCtrlClass=classForName("wmp.IWMPEqualizerSettingsCtrl")));
		if (!_intfIWMPEqualizerSettingsCtrl.__JComLoad(this,true)) _intfIWMPEqualizerSettingsCtrl=null;
	}
	private native boolean __JComCreateObject(boolean create) throws JComException;
	private static native String __JComGetGUID();
	static Class iwmpEqualizerSettingsCtrlClass;
	/**
	 * Converts the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so the
	 * lookup can sit inside an expression.
	 */
	static Class classForName(String className) {
		try { return Class.forName(className); }
		catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
	}
}
