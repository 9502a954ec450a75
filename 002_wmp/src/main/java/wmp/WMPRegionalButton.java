/*
 * Wraps a COM object that exposes the IWMPRegionalButton interface and also raises events.
 * Construction creates or attaches to the native object, then builds and loads the interface
 * proxy, which getIWMPRegionalButton returns or reports as missing. Listeners implementing
 * IWMPRegionalButtonEvents are registered and removed through the inherited JComObject event
 * methods.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class WMPRegionalButton extends JComObject {
	IWMPRegionalButton _intfIWMPRegionalButton;
	static {
		System.loadLibrary("Jwmp");
	}
	public IWMPRegionalButton getIWMPRegionalButton() throws JComException {
		if ( _intfIWMPRegionalButton ==null ) throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		// Reached only when __JComLoad succeeded during construction.
		return _intfIWMPRegionalButton;
	}
	public WMPRegionalButton() throws JComException {
		this(false);
	}
	public WMPRegionalButton(boolean create) throws JComException {
		super();
		// A failed native creation throws here, before any listener can be added.
		if ( !__JComCreateObject(create) ) throw new JComException("Object creation failed for COM object \"WMPRegionalButton\"");
		__JComInitialize();
	}
	private native Object __JComNewObj(Class javaInterfaceClass);
	private void __JComInitialize() throws JComException {
		_intfIWMPRegionalButton = (IWMPRegionalButton)__JComNewObj(iwmpRegionalButtonClass != null ? iwmpRegionalButtonClass : 
			(iwmpRegionalButtonClass=classForName("wmp.IWMPRegionalButton")));
		// A failure here still leaves the object usable for event registration, since that path
		// does not read the interface field.
		if (!_intfIWMPRegionalButton.__JComLoad(this,true)) _intfIWMPRegionalButton=null;
	}
	private native boolean __JComCreateObject(boolean create) throws JComException;
	private static native String __JComGetGUID();
	static Class iwmpRegionalButtonClass;
	static Class classForName(String className) {
		try { return Class.forName(className); }
		catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
	}
	/**
	 * Delegates to the inherited _JComAddEventListener; accepting only IWMPRegionalButtonEvents
	 * keeps unrelated listener types from being registered on this object.
	 */
	public void addJComEventListener(IWMPRegionalButtonEvents listener) throws JComException  { 
		_JComAddEventListener(listener); 
	}
	/**
	 * Mirrors addJComEventListener through the inherited _JComRemoveEventListener.
	 */
	public void removeJComEventListener(IWMPRegionalButtonEvents listener) throws JComException {
		_JComRemoveEventListener(listener); 
	}
	/**
	 * Native hook that takes an event name and returns an Object array.
	 */
	private native Object [] __RemoteEventAdd(String eventName);
}
