package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

/**
 * Wraps one COM object behind IWMPButtonCtrl. The wrapper is built in the constructor and stays
 * null if its load fails.
 */
public class WMPButtonCtrl extends JComObject {


	IWMPButtonCtrl _intfIWMPButtonCtrl; // IID_IWMPButtonCtrl
	static Class classIWMPButtonCtrl;


	public IWMPButtonCtrl getIWMPButtonCtrl() throws JComException {
		// Null only when __JComLoad failed during construction, so that failure surfaces here as
		// JComException rather than at creation.
		if (_intfIWMPButtonCtrl == null) {
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		}
		return _intfIWMPButtonCtrl;
	}



	static {
		// Runs at class initialization, so the native methods are bound before any constructor
		// calls them.
		System.loadLibrary("Jwmp");		
	}



	/**
	 * To add event-listeners for any of the following IIDs:<br>
	 * IID_IWMPButtonCtrlEvents
	 *
	 * @param listener	event-listener to add
	 */
	public void addJComEventListener(IWMPButtonCtrlEvents listener) throws JComException {
		_JComAddEventListener(listener);
	}


	/**
	 * To remove event-listeners for any of the following IIDs:<br>
	 * IID_IWMPButtonCtrlEvents
	 *
	 * @param listener	event-listener to remove
	 */
	public void removeJComEventListener(IWMPButtonCtrlEvents listener) throws JComException {
		_JComRemoveEventListener(listener);
	}



	/**
	 * Create an instance of COM object "WMPButtonCtrl".
	 */
	public WMPButtonCtrl() throws JComException {
		this(false);
	}


	/**
	 * Create an instance of COM object "WMPButtonCtrl".
	 *
	 * @param remote	flag passed on to the native object creation
	 */
	public WMPButtonCtrl(boolean remote) throws JComException {
		boolean result = __JComCreateObject(remote);
		if (result != true) {
			throw new JComException("Object creation failed" +
									" for COM object \"WMPButtonCtrl\"");
		}
		__JComInitialize();
	}



	private native Object __JComNewObj(Class jclass);

	private void __JComInitialize() throws JComException {

		// The class is looked up once; later instances reuse the static cache.
		_intfIWMPButtonCtrl = (IWMPButtonCtrl)__JComNewObj(
										classIWMPButtonCtrl != null ?
										classIWMPButtonCtrl :
										(classIWMPButtonCtrl = loadClass("wmp.IWMPButtonCtrl")));
		boolean loadResult = _intfIWMPButtonCtrl.__JComLoad(this,true);
		if (loadResult != true) _intfIWMPButtonCtrl = null;
	}


	private native boolean __JComCreateObject(boolean remote) throws JComException;

	private static native String __JComGetGUID();

	private native Object[] __RemoteEventAdd(String eventName);

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
