/*
 * Wraps one native COM object created through the Jwmp library and exposes its single IWMPEditCtrl
 * interface. Construction creates the object natively, then builds a proxy whose __JComLoad result
 * decides whether getIWMPEditCtrl returns it or throws JComException.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class WMPEditCtrl extends JComObject {


	IWMPEditCtrl _intfIWMPEditCtrl; // IID_IWMPEditCtrl
	static Class classIWMPEditCtrl;


	public IWMPEditCtrl getIWMPEditCtrl() throws JComException {
		if (_intfIWMPEditCtrl == null) {
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		}
		return _intfIWMPEditCtrl;
	}



	static {
		System.loadLibrary("Jwmp");		
	}



	/**
	 * Create an instance of COM object "WMPEditCtrl".
	 */
	public WMPEditCtrl() throws JComException {
		this(false);
	}


	/**
	 * Create an instance of COM object "WMPEditCtrl".
	 *
	 * @param remote	flag passed on to the native object creation
	 */
	public WMPEditCtrl(boolean remote) throws JComException {
		boolean result = __JComCreateObject(remote);
		if (result != true) {
			throw new JComException("Object creation failed" +
									" for COM object \"WMPEditCtrl\"");
		}
		// Runs only after native creation has succeeded, since the proxy's __JComLoad receives
		// this object.
		__JComInitialize();
	}



	private native Object __JComNewObj(Class jclass);

	private void __JComInitialize() throws JComException {

		_intfIWMPEditCtrl = (IWMPEditCtrl)__JComNewObj(
										classIWMPEditCtrl != null ?
										classIWMPEditCtrl :
										(classIWMPEditCtrl = loadClass("wmp.IWMPEditCtrl")));
		boolean loadResult = _intfIWMPEditCtrl.__JComLoad(this,true);
		// A false load leaves the field null, so construction still completes but getIWMPEditCtrl
		// throws.
		if (loadResult != true) _intfIWMPEditCtrl = null;
	}


	private native boolean __JComCreateObject(boolean remote) throws JComException;

	private static native String __JComGetGUID();

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
