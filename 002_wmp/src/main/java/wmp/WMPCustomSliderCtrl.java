package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

/**
 * Wraps one COM object behind IWMPCustomSlider. A failed interface load leaves the instance
 * constructed, but with its getter throwing.
 */
public class WMPCustomSliderCtrl extends JComObject {


	IWMPCustomSlider _intfIWMPCustomSlider; // IID_IWMPCustomSlider
	static Class classIWMPCustomSlider;


	public IWMPCustomSlider getIWMPCustomSlider() throws JComException {
		// Null only if __JComLoad failed during construction; callers get JComException instead of
		// a null reference.
		if (_intfIWMPCustomSlider == null) {
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		}
		return _intfIWMPCustomSlider;
	}



	static {
		// Binds the native methods when the class initializes, before any constructor reaches
		// __JComCreateObject.
		System.loadLibrary("Jwmp");		
	}



	/**
	 * To add event-listeners for any of the following IIDs:<br>
	 * IID_IWMPCustomSliderCtrlEvents
	 *
	 * @param listener	event-listener to add
	 */
	public void addJComEventListener(IWMPCustomSliderCtrlEvents listener) throws JComException {
		// Only IWMPCustomSliderCtrlEvents listeners are accepted. This type differs from the
		// IWMPCustomSlider interface the getter returns.
		_JComAddEventListener(listener);
	}


	/**
	 * To remove event-listeners for any of the following IIDs:<br>
	 * IID_IWMPCustomSliderCtrlEvents
	 *
	 * @param listener	event-listener to remove
	 */
	public void removeJComEventListener(IWMPCustomSliderCtrlEvents listener) throws JComException {
		_JComRemoveEventListener(listener);
	}



	/**
	 * Create an instance of COM object "WMPCustomSliderCtrl".
	 */
	public WMPCustomSliderCtrl() throws JComException {
		this(false);
	}


	/**
	 * Create an instance of COM object "WMPCustomSliderCtrl".
	 *
	 * @param remote	flag passed on to the native object creation
	 */
	public WMPCustomSliderCtrl(boolean remote) throws JComException {
		boolean result = __JComCreateObject(remote);
		if (result != true) {
			throw new JComException("Object creation failed" +
									" for COM object \"WMPCustomSliderCtrl\"");
		}
		__JComInitialize();
	}



	private native Object __JComNewObj(Class jclass);

	private void __JComInitialize() throws JComException {

		_intfIWMPCustomSlider = (IWMPCustomSlider)__JComNewObj(
										classIWMPCustomSlider != null ?
										classIWMPCustomSlider :
										(classIWMPCustomSlider = loadClass("wmp.IWMPCustomSlider")));
		boolean loadResult = _intfIWMPCustomSlider.__JComLoad(this,true);
		if (loadResult != true) _intfIWMPCustomSlider = null;
	}


	private native boolean __JComCreateObject(boolean remote) throws JComException;

	private static native String __JComGetGUID();

	private native Object[] __RemoteEventAdd(String eventName);

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			// Unchecked, so a missing wrapper class escapes as an Error, not as JComException.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
