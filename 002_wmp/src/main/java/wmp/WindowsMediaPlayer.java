/*
 * Wraps one COM object for Java by loading the native library, creating the object natively, then
 * building a Java wrapper for each of its interfaces and caching it in a field. Construction runs
 * in a fixed order: the native create call must succeed before __JComInitialize asks each wrapper
 * to load against this object. Interfaces that fail to load stay null, and their getters turn that
 * null into a JComException. The Class objects for the wrappers are looked up by name once and
 * kept in static fields shared by all instances. Event listeners are added through inherited
 * methods, and a UI container is attached by handing it this object.
 */
package wmp;

import ezjcom.JComActiveXContainer;
import ezjcom.JComActiveXObject;
import ezjcom.JComException;

/**
<p>
COM object class corresponding to WindowsMediaPlayer.
<p>
This class extends <code>JComActiveXObject</code>.  The
<code>WindowsMediaPlayer</code> class gives access to
the associated interfaces that can be retrieved from the COM object.
*
*/

public class WindowsMediaPlayer extends JComActiveXObject {
	static { System.loadLibrary("Jwmp"); }

	/**
	 * Native factory: __JComInitialize passes it one wrapper Class and casts the returned object
	 * to that type, so it must return an instance of the class it was given.
	 */
	private native Object __JComNewObj(Class theClass);
	private native Object[] __RemoteEventAdd(String eventId);
	/**
	 * Creates the native COM object. A false result makes the constructor throw before any
	 * interface is loaded, and the flag comes straight from the public constructor.
	 */
	private native boolean __JComCreateObject(boolean interfaceAspect)
		throws JComException;

	/**
	 * Cached interface wrappers, one per interface, all assigned by __JComInitialize during
	 * construction. A field is null when its interface did not load, and the matching getter
	 * reports that as an exception instead of returning null.
	 */
	IWMPClosedCaption2 	_intfIWMPClosedCaption2;
	IWMPControls3 	_intfIWMPControls3;
	IWMPSettings2 	_intfIWMPSettings2;
	IWMPMetadataText 	_intfIWMPMetadataText;
	IWMPMetadataPicture 	_intfIWMPMetadataPicture;
	IWMPMedia3 	_intfIWMPMedia3;
	IWMPMedia2 	_intfIWMPMedia2;
	IWMPControls2 	_intfIWMPControls2;
	IWMPDVD 	_intfIWMPDVD;
	IWMPClosedCaption 	_intfIWMPClosedCaption;
	IWMPErrorItem2 	_intfIWMPErrorItem2;
	IWMPErrorItem 	_intfIWMPErrorItem;
	IWMPError 	_intfIWMPError;
	IWMPCdromCollection 	_intfIWMPCdromCollection;
	IWMPPlaylistCollection 	_intfIWMPPlaylistCollection;
	IWMPMediaCollection 	_intfIWMPMediaCollection;
	IWMPMedia 	_intfIWMPMedia;
	IWMPPlaylist 	_intfIWMPPlaylist;
	IWMPSettings 	_intfIWMPSettings;
	IWMPControls 	_intfIWMPControls;
	IWMPPlayer 	_intfIWMPPlayer;
	IWMPPlayer2 	_intfIWMPPlayer2;
	IWMPPlayer3 	_intfIWMPPlayer3;
	IWMPPlayer4 	_intfIWMPPlayer4;

	/**
	 * Each getter follows the same pattern: it never returns null and throws JComException
	 * instead. Callers outside package wmp cannot read the fields directly, so probing for an
	 * optional interface means catching that exception.
	 */
	public IWMPClosedCaption2 getIWMPClosedCaption2()
		throws JComException {
		// Null here means __JComLoad reported false for this interface during construction.
		// Nothing in this class reassigns the fields after that.
		if (_intfIWMPClosedCaption2 == null)
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		return _intfIWMPClosedCaption2;
	}
	public IWMPControls3 getIWMPControls3()
		throws JComException {
		if (_intfIWMPControls3 == null)
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		return _intfIWMPControls3;
	}
	public IWMPSettings2 getIWMPSettings2()
		throws JComException {
		if (_intfIWMPSettings2 == null)
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		return _intfIWMPSettings2;
	}
	public IWMPMetadataText getIWMPMetadataText()
		throws JComException {
		if (_intfIWMPMetadataText == null)
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		return _intfIWMPMetadataText;
	}
	public IWMPMetadataPicture getIWMPMetadataPicture()
		throws JComException {
		if (_intfIWMPMetadataPicture == null)
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		return _intfIWMPMetadataPicture;
	}
	public IWMPMedia3 getIWMPMedia3()
		throws JComException {
		if (_intfIWMPMedia3 == null)
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		return _intfIWMPMedia3;
	}
	public IWMPMedia2 getIWMPMedia2()
		throws JComException {
		if (_intfIWMPMedia2 == null)
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		return _intfIWMPMedia2;
	}
	public IWMPControls2 getIWMPControls2()
		throws JComException {
		if (_intfIWMPControls2 == null)
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		return _intfIWMPControls2;
	}
	/**
	 * A successful call returns the wrapper cached at construction, so repeated calls hand back
	 * the same object.
	 */
	public IWMPDVD getIWMPDVD()
		throws JComException {
		if (_intfIWMPDVD == null)
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		return _intfIWMPDVD;
	}
	public IWMPClosedCaption getIWMPClosedCaption()
		throws JComException {
		if (_intfIWMPClosedCaption == null)
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		return _intfIWMPClosedCaption;
	}
	public IWMPErrorItem2 getIWMPErrorItem2()
		throws JComException {
		if (_intfIWMPErrorItem2 == null)
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		return _intfIWMPErrorItem2;
	}
	public IWMPErrorItem getIWMPErrorItem()
		throws JComException {
		if (_intfIWMPErrorItem == null)
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		return _intfIWMPErrorItem;
	}
	public IWMPError getIWMPError()
		throws JComException {
		if (_intfIWMPError == null)
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		return _intfIWMPError;
	}
	public IWMPCdromCollection getIWMPCdromCollection()
		throws JComException {
		if (_intfIWMPCdromCollection == null)
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		return _intfIWMPCdromCollection;
	}
	public IWMPPlaylistCollection getIWMPPlaylistCollection()
		throws JComException {
		if (_intfIWMPPlaylistCollection == null)
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		return _intfIWMPPlaylistCollection;
	}
	public IWMPMediaCollection getIWMPMediaCollection()
		throws JComException {
		if (_intfIWMPMediaCollection == null)
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		return _intfIWMPMediaCollection;
	}
	public IWMPMedia getIWMPMedia()
		throws JComException {
		if (_intfIWMPMedia == null)
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		return _intfIWMPMedia;
	}
	public IWMPPlaylist getIWMPPlaylist()
		throws JComException {
		if (_intfIWMPPlaylist == null)
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		return _intfIWMPPlaylist;
	}
	public IWMPSettings getIWMPSettings()
		throws JComException {
		if (_intfIWMPSettings == null)
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		return _intfIWMPSettings;
	}
	public IWMPControls getIWMPControls()
		throws JComException {
		if (_intfIWMPControls == null)
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		return _intfIWMPControls;
	}
	/**
	 * getIWMPPlayer through getIWMPPlayer4 read separate fields that are each loaded on their own,
	 * so one of them may return while another throws.
	 */
	public IWMPPlayer getIWMPPlayer()
		throws JComException {
		if (_intfIWMPPlayer == null)
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		return _intfIWMPPlayer;
	}
	public IWMPPlayer2 getIWMPPlayer2()
		throws JComException {
		if (_intfIWMPPlayer2 == null)
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		return _intfIWMPPlayer2;
	}
	public IWMPPlayer3 getIWMPPlayer3()
		throws JComException {
		if (_intfIWMPPlayer3 == null)
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		return _intfIWMPPlayer3;
	}
	public IWMPPlayer4 getIWMPPlayer4()
		throws JComException {
		if (_intfIWMPPlayer4 == null)
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		return _intfIWMPPlayer4;
	}

	/**
	* Constructs the COM object; same as <code>WindowsMediaPlayer(false)</code>.
	*/
	public WindowsMediaPlayer() throws JComException { this(false); };
	/**
	* Constructs the COM object and loads the interfaces it provides.
	* @param interfaceAspect passed on to <code>__JComCreateObject</code>
	*/
	public WindowsMediaPlayer(boolean interfaceAspect) throws JComException {
		// A false return aborts construction here, so __JComInitialize never runs and no wrapper
		// is created for an object that failed to build.
		if (!__JComCreateObject(interfaceAspect))
			throw new JComException("Object creation failed for COM object \"WindowsMediaPlayer\"");
		// This must follow the native create call, because each wrapper's __JComLoad is handed
		// this object and needs the COM instance created above.
		__JComInitialize();
	}

	// Interfaces the COM object does not provide are left null.
	private void __JComInitialize() throws JComException {
    		// The static Class field is filled by classForName on the first construction and
    		// reused by every later one, so the lookup by name is not repeated for each instance.
    		_intfIWMPClosedCaption2 = (IWMPClosedCaption2)__JComNewObj((classIWMPClosedCaption2 == null) ? (classIWMPClosedCaption2 = classForName("wmp.IWMPClosedCaption2")) : classIWMPClosedCaption2);
    		// __JComLoad is given this owner and a true flag. A false result discards the new
    		// wrapper so the field stays null. The blocks are independent, so one interface
    		// failing to load does not stop the ones below it.
    		if (!_intfIWMPClosedCaption2.__JComLoad(this, true))
    			_intfIWMPClosedCaption2 = null;
    		_intfIWMPControls3 = (IWMPControls3)__JComNewObj((classIWMPControls3 == null) ? (classIWMPControls3 = classForName("wmp.IWMPControls3")) : classIWMPControls3);
    		if (!_intfIWMPControls3.__JComLoad(this, true))
    			_intfIWMPControls3 = null;
    		_intfIWMPSettings2 = (IWMPSettings2)__JComNewObj((classIWMPSettings2 == null) ? (classIWMPSettings2 = classForName("wmp.IWMPSettings2")) : classIWMPSettings2);
    		if (!_intfIWMPSettings2.__JComLoad(this, true))
    			_intfIWMPSettings2 = null;
    		_intfIWMPMetadataText = (IWMPMetadataText)__JComNewObj((classIWMPMetadataText == null) ? (classIWMPMetadataText = classForName("wmp.IWMPMetadataText")) : classIWMPMetadataText);
    		if (!_intfIWMPMetadataText.__JComLoad(this, true))
    			_intfIWMPMetadataText = null;
    		_intfIWMPMetadataPicture = (IWMPMetadataPicture)__JComNewObj((classIWMPMetadataPicture == null) ? (classIWMPMetadataPicture = classForName("wmp.IWMPMetadataPicture")) : classIWMPMetadataPicture);
    		if (!_intfIWMPMetadataPicture.__JComLoad(this, true))
    			_intfIWMPMetadataPicture = null;
    		_intfIWMPMedia3 = (IWMPMedia3)__JComNewObj((classIWMPMedia3 == null) ? (classIWMPMedia3 = classForName("wmp.IWMPMedia3")) : classIWMPMedia3);
    		if (!_intfIWMPMedia3.__JComLoad(this, true))
    			_intfIWMPMedia3 = null;
    		_intfIWMPMedia2 = (IWMPMedia2)__JComNewObj((classIWMPMedia2 == null) ? (classIWMPMedia2 = classForName("wmp.IWMPMedia2")) : classIWMPMedia2);
    		if (!_intfIWMPMedia2.__JComLoad(this, true))
    			_intfIWMPMedia2 = null;
    		_intfIWMPControls2 = (IWMPControls2)__JComNewObj((classIWMPControls2 == null) ? (classIWMPControls2 = classForName("wmp.IWMPControls2")) : classIWMPControls2);
    		if (!_intfIWMPControls2.__JComLoad(this, true))
    			_intfIWMPControls2 = null;
    		_intfIWMPDVD = (IWMPDVD)__JComNewObj((classIWMPDVD == null) ? (classIWMPDVD = classForName("wmp.IWMPDVD")) : classIWMPDVD);
    		if (!_intfIWMPDVD.__JComLoad(this, true))
    			_intfIWMPDVD = null;
    		_intfIWMPClosedCaption = (IWMPClosedCaption)__JComNewObj((classIWMPClosedCaption == null) ? (classIWMPClosedCaption = classForName("wmp.IWMPClosedCaption")) : classIWMPClosedCaption);
    		if (!_intfIWMPClosedCaption.__JComLoad(this, true))
    			_intfIWMPClosedCaption = null;
    		_intfIWMPErrorItem2 = (IWMPErrorItem2)__JComNewObj((classIWMPErrorItem2 == null) ? (classIWMPErrorItem2 = classForName("wmp.IWMPErrorItem2")) : classIWMPErrorItem2);
    		if (!_intfIWMPErrorItem2.__JComLoad(this, true))
    			_intfIWMPErrorItem2 = null;
    		_intfIWMPErrorItem = (IWMPErrorItem)__JComNewObj((classIWMPErrorItem == null) ? (classIWMPErrorItem = classForName("wmp.IWMPErrorItem")) : classIWMPErrorItem);
    		if (!_intfIWMPErrorItem.__JComLoad(this, true))
    			_intfIWMPErrorItem = null;
    		// If a call in this sequence throws JComException instead of returning false, the
    		// exception leaves __JComInitialize and the constructor, and the fields below that
    		// point are never assigned.
    		_intfIWMPError = (IWMPError)__JComNewObj((classIWMPError == null) ? (classIWMPError = classForName("wmp.IWMPError")) : classIWMPError);
    		if (!_intfIWMPError.__JComLoad(this, true))
    			_intfIWMPError = null;
    		_intfIWMPCdromCollection = (IWMPCdromCollection)__JComNewObj((classIWMPCdromCollection == null) ? (classIWMPCdromCollection = classForName("wmp.IWMPCdromCollection")) : classIWMPCdromCollection);
    		if (!_intfIWMPCdromCollection.__JComLoad(this, true))
    			_intfIWMPCdromCollection = null;
    		_intfIWMPPlaylistCollection = (IWMPPlaylistCollection)__JComNewObj((classIWMPPlaylistCollection == null) ? (classIWMPPlaylistCollection = classForName("wmp.IWMPPlaylistCollection")) : classIWMPPlaylistCollection);
    		if (!_intfIWMPPlaylistCollection.__JComLoad(this, true))
    			_intfIWMPPlaylistCollection = null;
    		_intfIWMPMediaCollection = (IWMPMediaCollection)__JComNewObj((classIWMPMediaCollection == null) ? (classIWMPMediaCollection = classForName("wmp.IWMPMediaCollection")) : classIWMPMediaCollection);
    		if (!_intfIWMPMediaCollection.__JComLoad(this, true))
    			_intfIWMPMediaCollection = null;
    		_intfIWMPMedia = (IWMPMedia)__JComNewObj((classIWMPMedia == null) ? (classIWMPMedia = classForName("wmp.IWMPMedia")) : classIWMPMedia);
    		if (!_intfIWMPMedia.__JComLoad(this, true))
    			_intfIWMPMedia = null;
    		_intfIWMPPlaylist = (IWMPPlaylist)__JComNewObj((classIWMPPlaylist == null) ? (classIWMPPlaylist = classForName("wmp.IWMPPlaylist")) : classIWMPPlaylist);
    		if (!_intfIWMPPlaylist.__JComLoad(this, true))
    			_intfIWMPPlaylist = null;
    		_intfIWMPSettings = (IWMPSettings)__JComNewObj((classIWMPSettings == null) ? (classIWMPSettings = classForName("wmp.IWMPSettings")) : classIWMPSettings);
    		if (!_intfIWMPSettings.__JComLoad(this, true))
    			_intfIWMPSettings = null;
    		_intfIWMPControls = (IWMPControls)__JComNewObj((classIWMPControls == null) ? (classIWMPControls = classForName("wmp.IWMPControls")) : classIWMPControls);
    		if (!_intfIWMPControls.__JComLoad(this, true))
    			_intfIWMPControls = null;
    		// The player wrappers are loaded last. The blocks do not depend on one another, so
    		// this order only decides which fields have been assigned if a thrown exception stops
    		// the sequence early.
    		_intfIWMPPlayer = (IWMPPlayer)__JComNewObj((classIWMPPlayer == null) ? (classIWMPPlayer = classForName("wmp.IWMPPlayer")) : classIWMPPlayer);
    		if (!_intfIWMPPlayer.__JComLoad(this, true))
    			_intfIWMPPlayer = null;
    		_intfIWMPPlayer2 = (IWMPPlayer2)__JComNewObj((classIWMPPlayer2 == null) ? (classIWMPPlayer2 = classForName("wmp.IWMPPlayer2")) : classIWMPPlayer2);
    		if (!_intfIWMPPlayer2.__JComLoad(this, true))
    			_intfIWMPPlayer2 = null;
    		_intfIWMPPlayer3 = (IWMPPlayer3)__JComNewObj((classIWMPPlayer3 == null) ? (classIWMPPlayer3 = classForName("wmp.IWMPPlayer3")) : classIWMPPlayer3);
    		if (!_intfIWMPPlayer3.__JComLoad(this, true))
    			_intfIWMPPlayer3 = null;
    		// This is the last of the 24 loads. The loads match the fields, static Class slots and
    		// getters one for one, so adding an interface means adding a field, a Class slot, a
    		// getter and a block here.
    		_intfIWMPPlayer4 = (IWMPPlayer4)__JComNewObj((classIWMPPlayer4 == null) ? (classIWMPPlayer4 = classForName("wmp.IWMPPlayer4")) : classIWMPPlayer4);
    		if (!_intfIWMPPlayer4.__JComLoad(this, true))
    			_intfIWMPPlayer4 = null;
	}

	/**
	* Get CLSID for COM object associated with this class.
	* @return   CLSID for this.
	*/
	private static native String __JComGetGUID();

	/**
	* Attach container.  Containers manage user interface events
	* for the COM object.
	*/
	public void setActiveXContainer(JComActiveXContainer container) throws JComException {
		// Hands this object to the container, which does the attaching. A null container fails
		// with NullPointerException before anything is attached.
		container.setActiveX(this);
	}

/**
 * Registers the listener through the inherited _JComAddEventListener. The parameter type limits
 * callers to _WMPOCXEvents listeners.
 */
public void addJComEventListener(_WMPOCXEvents listener)	throws ezjcom.JComException { _JComAddEventListener(listener); }
/**
 * Passes the listener to the inherited _JComRemoveEventListener, the counterpart of the add method
 * above.
 */
public void removeJComEventListener(_WMPOCXEvents listener)	throws ezjcom.JComException { _JComRemoveEventListener(listener); }
	/**
	 * These Class objects are shared by all instances and filled lazily by __JComInitialize. They
	 * start null, which is the case the ternaries there test for.
	 */
	static Class classIWMPClosedCaption2,
	classIWMPControls3,
	classIWMPSettings2,
	classIWMPMetadataText,
	classIWMPMetadataPicture,
	classIWMPMedia3,
	classIWMPMedia2,
	classIWMPControls2,
	classIWMPDVD,
	classIWMPClosedCaption,
	classIWMPErrorItem2,
	classIWMPErrorItem,
	classIWMPError,
	classIWMPCdromCollection,
	classIWMPPlaylistCollection,
	classIWMPMediaCollection,
	classIWMPMedia,
	classIWMPPlaylist,
	classIWMPSettings,
	classIWMPControls,
	classIWMPPlayer,
	classIWMPPlayer2,
	classIWMPPlayer3,
	classIWMPPlayer4;
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so
	 * it can be used inside the field-assigning expressions without a try block. A missing wrapper
	 * class therefore surfaces from the constructor as an Error, not as a JComException. Only the
	 * message of the original exception is kept.
	 */
	static Class classForName(String name) {
		try { return Class.forName(name); }
		catch(ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
	}

}
