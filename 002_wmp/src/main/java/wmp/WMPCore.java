/*
 * Wraps one native COM object, created through the Jwmp native library, and exposes up to
 * twenty-four typed interface views of it, plus registration of _WMPCoreEvents listeners. The
 * constructor first asks native code to create the object and only then runs __JComInitialize.
 * That method builds one proxy per interface type and keeps it only if the proxy's __JComLoad call
 * against this object reports true. Each getter returns the kept proxy or throws JComException, so
 * callers learn per interface, not at construction, what is missing. The static Class fields are a
 * cache shared by all instances.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class WMPCore extends JComObject {


	/**
	 * One proxy per interface, each set in __JComInitialize; a field stays null when that
	 * interface's __JComLoad returned false, and the matching getter turns that null into a
	 * JComException.
	 */
	IWMPClosedCaption2 _intfIWMPClosedCaption2; // IID_IWMPClosedCaption2
	IWMPControls3 _intfIWMPControls3; // IID_IWMPControls3
	IWMPSettings2 _intfIWMPSettings2; // IID_IWMPSettings2
	IWMPMetadataText _intfIWMPMetadataText; // IID_IWMPMetadataText
	IWMPMetadataPicture _intfIWMPMetadataPicture; // IID_IWMPMetadataPicture
	IWMPMedia3 _intfIWMPMedia3; // IID_IWMPMedia3
	IWMPMedia2 _intfIWMPMedia2; // IID_IWMPMedia2
	IWMPControls2 _intfIWMPControls2; // IID_IWMPControls2
	IWMPDVD _intfIWMPDVD; // IID_IWMPDVD
	IWMPError _intfIWMPError; // IID_IWMPError
	IWMPClosedCaption _intfIWMPClosedCaption; // IID_IWMPClosedCaption
	IWMPErrorItem _intfIWMPErrorItem; // IID_IWMPErrorItem
	IWMPCdrom _intfIWMPCdrom; // IID_IWMPCdrom
	IWMPCdromCollection _intfIWMPCdromCollection; // IID_IWMPCdromCollection
	IWMPPlaylistCollection _intfIWMPPlaylistCollection; // IID_IWMPPlaylistCollection
	IWMPMediaCollection _intfIWMPMediaCollection; // IID_IWMPMediaCollection
	IWMPStringCollection _intfIWMPStringCollection; // IID_IWMPStringCollection
	IWMPMedia _intfIWMPMedia; // IID_IWMPMedia
	IWMPSettings _intfIWMPSettings; // IID_IWMPSettings
	IWMPPlaylist _intfIWMPPlaylist; // IID_IWMPPlaylist
	IWMPControls _intfIWMPControls; // IID_IWMPControls
	/**
	 * IWMPCore, IWMPCore2 and IWMPCore3 are loaded as separate proxies, so a null IWMPCore3 does
	 * not imply that IWMPCore or IWMPCore2 is missing.
	 */
	IWMPCore _intfIWMPCore; // IID_IWMPCore
	IWMPCore2 _intfIWMPCore2; // IID_IWMPCore2
	IWMPCore3 _intfIWMPCore3; // IID_IWMPCore3
	/**
	 * Cache of the interface Class objects, shared by all instances; a null entry is filled by
	 * loadClass on first use, so later constructions reuse the Class found earlier instead of
	 * looking it up again.
	 */
	static Class classIWMPClosedCaption2;
	static Class classIWMPControls3;
	static Class classIWMPSettings2;
	static Class classIWMPMetadataText;
	static Class classIWMPMetadataPicture;
	static Class classIWMPMedia3;
	static Class classIWMPMedia2;
	static Class classIWMPControls2;
	static Class classIWMPDVD;
	static Class classIWMPError;
	static Class classIWMPClosedCaption;
	static Class classIWMPErrorItem;
	static Class classIWMPCdrom;
	static Class classIWMPCdromCollection;
	static Class classIWMPPlaylistCollection;
	static Class classIWMPMediaCollection;
	static Class classIWMPStringCollection;
	static Class classIWMPMedia;
	static Class classIWMPSettings;
	static Class classIWMPPlaylist;
	static Class classIWMPControls;
	static Class classIWMPCore;
	static Class classIWMPCore2;
	static Class classIWMPCore3;


	/**
	 * Throws rather than returning null so a caller cannot mistake an interface that failed to
	 * load for one that is present; within this class only __JComInitialize assigns the field.
	 */
	public IWMPClosedCaption2 getIWMPClosedCaption2() throws JComException {
		if (_intfIWMPClosedCaption2 == null) {
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		}
		return _intfIWMPClosedCaption2;
	}


	/**
	 * Like every getter here, it does no loading itself and only reports what __JComInitialize
	 * left in the field.
	 */
	public IWMPControls3 getIWMPControls3() throws JComException {
		if (_intfIWMPControls3 == null) {
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		}
		return _intfIWMPControls3;
	}


	public IWMPSettings2 getIWMPSettings2() throws JComException {
		if (_intfIWMPSettings2 == null) {
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		}
		return _intfIWMPSettings2;
	}


	public IWMPMetadataText getIWMPMetadataText() throws JComException {
		if (_intfIWMPMetadataText == null) {
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		}
		return _intfIWMPMetadataText;
	}


	public IWMPMetadataPicture getIWMPMetadataPicture() throws JComException {
		if (_intfIWMPMetadataPicture == null) {
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		}
		return _intfIWMPMetadataPicture;
	}


	public IWMPMedia3 getIWMPMedia3() throws JComException {
		if (_intfIWMPMedia3 == null) {
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		}
		return _intfIWMPMedia3;
	}


	public IWMPMedia2 getIWMPMedia2() throws JComException {
		if (_intfIWMPMedia2 == null) {
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		}
		return _intfIWMPMedia2;
	}


	public IWMPControls2 getIWMPControls2() throws JComException {
		if (_intfIWMPControls2 == null) {
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		}
		return _intfIWMPControls2;
	}


	/**
	 * A throw here means only that the IWMPDVD proxy failed __JComLoad; other interfaces of the
	 * same object may still be usable.
	 */
	public IWMPDVD getIWMPDVD() throws JComException {
		if (_intfIWMPDVD == null) {
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		}
		return _intfIWMPDVD;
	}


	/**
	 * IWMPError and IWMPErrorItem are separate proxies, so either getter can throw while the other
	 * succeeds.
	 */
	public IWMPError getIWMPError() throws JComException {
		if (_intfIWMPError == null) {
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		}
		return _intfIWMPError;
	}


	public IWMPClosedCaption getIWMPClosedCaption() throws JComException {
		if (_intfIWMPClosedCaption == null) {
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		}
		return _intfIWMPClosedCaption;
	}


	public IWMPErrorItem getIWMPErrorItem() throws JComException {
		if (_intfIWMPErrorItem == null) {
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		}
		return _intfIWMPErrorItem;
	}


	public IWMPCdrom getIWMPCdrom() throws JComException {
		if (_intfIWMPCdrom == null) {
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		}
		return _intfIWMPCdrom;
	}


	public IWMPCdromCollection getIWMPCdromCollection() throws JComException {
		if (_intfIWMPCdromCollection == null) {
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		}
		return _intfIWMPCdromCollection;
	}


	public IWMPPlaylistCollection getIWMPPlaylistCollection() throws JComException {
		if (_intfIWMPPlaylistCollection == null) {
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		}
		return _intfIWMPPlaylistCollection;
	}


	public IWMPMediaCollection getIWMPMediaCollection() throws JComException {
		if (_intfIWMPMediaCollection == null) {
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		}
		return _intfIWMPMediaCollection;
	}


	public IWMPStringCollection getIWMPStringCollection() throws JComException {
		if (_intfIWMPStringCollection == null) {
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		}
		return _intfIWMPStringCollection;
	}


	public IWMPMedia getIWMPMedia() throws JComException {
		if (_intfIWMPMedia == null) {
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		}
		return _intfIWMPMedia;
	}


	public IWMPSettings getIWMPSettings() throws JComException {
		if (_intfIWMPSettings == null) {
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		}
		return _intfIWMPSettings;
	}


	public IWMPPlaylist getIWMPPlaylist() throws JComException {
		if (_intfIWMPPlaylist == null) {
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		}
		return _intfIWMPPlaylist;
	}


	public IWMPControls getIWMPControls() throws JComException {
		if (_intfIWMPControls == null) {
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		}
		return _intfIWMPControls;
	}


	/**
	 * If this throws, getIWMPCore2 and getIWMPCore3 must still be checked independently, because
	 * each was loaded on its own.
	 */
	public IWMPCore getIWMPCore() throws JComException {
		if (_intfIWMPCore == null) {
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		}
		return _intfIWMPCore;
	}


	public IWMPCore2 getIWMPCore2() throws JComException {
		if (_intfIWMPCore2 == null) {
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		}
		return _intfIWMPCore2;
	}


	public IWMPCore3 getIWMPCore3() throws JComException {
		if (_intfIWMPCore3 == null) {
			throw new JComException("Interface specified but not provided by COM object (possible version mismatch)");
		}
		return _intfIWMPCore3;
	}



	static {
		// Runs once when the class is initialised, before any constructor, so the native methods
		// declared below can be bound; if Jwmp cannot be loaded, initialisation fails with
		// UnsatisfiedLinkError and no WMPCore can be built.
		System.loadLibrary("Jwmp");		
	}



	/**
	 * To add event-listeners for any of the following IIDs:<br>
	 * DIID__WMPCoreEvents
	 *
	 * @param listener	event-listener to add
	 */
	public void addJComEventListener(_WMPCoreEvents listener) throws JComException {
		// Delegates to the inherited JComObject helper; typing the parameter as _WMPCoreEvents
		// limits this overload to that event interface.
		_JComAddEventListener(listener);
	}


	/**
	 * To remove event-listeners for any of the following IIDs:<br>
	 * DIID__WMPCoreEvents
	 *
	 * @param listener	event-listener to remove
	 */
	public void removeJComEventListener(_WMPCoreEvents listener) throws JComException {
		// Mirrors addJComEventListener, delegating to the inherited JComObject removal helper.
		_JComRemoveEventListener(listener);
	}



	/**
	 * Create an instance of COM object "WMPCore".
	 */
	public WMPCore() throws JComException {
		// Defaults remote to false; what the flag means is left to the native __JComCreateObject.
		this(false);
	}


	/**
	 * Create an instance of COM object "WMPCore".
	 *
	 * @param remote	flag passed on to the native object creation
	 */
	public WMPCore(boolean remote) throws JComException {
		// Native creation must come before __JComInitialize, because that method passes this
		// object to every proxy's __JComLoad.
		boolean result = __JComCreateObject(remote);
		// A false result aborts construction with JComException, so the interface proxies are only
		// attempted after creation has succeeded.
		if (result != true) {
			throw new JComException("Object creation failed" +
									" for COM object \"WMPCore\"");
		}
		// A false load result for an individual interface does not throw here; it leaves a null
		// that the matching getter reports later.
		__JComInitialize();
	}



	/**
	 * Native factory returning a new instance of the given proxy class, which the caller casts to
	 * that class.
	 */
	private native Object __JComNewObj(Class jclass);

	/**
	 * Handles each interface in the same fixed-order block: resolve the Class from the cache or
	 * through loadClass, create the proxy natively, then call __JComLoad with this object and
	 * true, nulling the field if the call returns false. A false from one block does not skip the
	 * rest. For example, if only IWMPDVD's load returns false, all 24 blocks still run and only
	 * getIWMPDVD throws.
	 */
	private void __JComInitialize() throws JComException {

		// The conditional both reads and fills the cache: a null classIWMPClosedCaption2 is
		// replaced by the result of loadClass before __JComNewObj receives it.
		_intfIWMPClosedCaption2 = (IWMPClosedCaption2)__JComNewObj(
										classIWMPClosedCaption2 != null ?
										classIWMPClosedCaption2 :
										(classIWMPClosedCaption2 = loadClass("wmp.IWMPClosedCaption2")));
		// Declared in this first block and reassigned by each later block.
		boolean loadResult = _intfIWMPClosedCaption2.__JComLoad(this,true);
		// Nulling the field is what makes getIWMPClosedCaption2 throw instead of handing out a
		// proxy whose load failed.
		if (loadResult != true) _intfIWMPClosedCaption2 = null;

		_intfIWMPControls3 = (IWMPControls3)__JComNewObj(
										classIWMPControls3 != null ?
										classIWMPControls3 :
										(classIWMPControls3 = loadClass("wmp.IWMPControls3")));
		loadResult = _intfIWMPControls3.__JComLoad(this,true);
		if (loadResult != true) _intfIWMPControls3 = null;

		_intfIWMPSettings2 = (IWMPSettings2)__JComNewObj(
										classIWMPSettings2 != null ?
										classIWMPSettings2 :
										(classIWMPSettings2 = loadClass("wmp.IWMPSettings2")));
		loadResult = _intfIWMPSettings2.__JComLoad(this,true);
		if (loadResult != true) _intfIWMPSettings2 = null;

		_intfIWMPMetadataText = (IWMPMetadataText)__JComNewObj(
										classIWMPMetadataText != null ?
										classIWMPMetadataText :
										(classIWMPMetadataText = loadClass("wmp.IWMPMetadataText")));
		loadResult = _intfIWMPMetadataText.__JComLoad(this,true);
		if (loadResult != true) _intfIWMPMetadataText = null;

		_intfIWMPMetadataPicture = (IWMPMetadataPicture)__JComNewObj(
										classIWMPMetadataPicture != null ?
										classIWMPMetadataPicture :
										(classIWMPMetadataPicture = loadClass("wmp.IWMPMetadataPicture")));
		loadResult = _intfIWMPMetadataPicture.__JComLoad(this,true);
		if (loadResult != true) _intfIWMPMetadataPicture = null;

		_intfIWMPMedia3 = (IWMPMedia3)__JComNewObj(
										classIWMPMedia3 != null ?
										classIWMPMedia3 :
										(classIWMPMedia3 = loadClass("wmp.IWMPMedia3")));
		loadResult = _intfIWMPMedia3.__JComLoad(this,true);
		if (loadResult != true) _intfIWMPMedia3 = null;

		_intfIWMPMedia2 = (IWMPMedia2)__JComNewObj(
										classIWMPMedia2 != null ?
										classIWMPMedia2 :
										(classIWMPMedia2 = loadClass("wmp.IWMPMedia2")));
		loadResult = _intfIWMPMedia2.__JComLoad(this,true);
		if (loadResult != true) _intfIWMPMedia2 = null;

		_intfIWMPControls2 = (IWMPControls2)__JComNewObj(
										classIWMPControls2 != null ?
										classIWMPControls2 :
										(classIWMPControls2 = loadClass("wmp.IWMPControls2")));
		loadResult = _intfIWMPControls2.__JComLoad(this,true);
		if (loadResult != true) _intfIWMPControls2 = null;

		_intfIWMPDVD = (IWMPDVD)__JComNewObj(
										classIWMPDVD != null ?
										classIWMPDVD :
										(classIWMPDVD = loadClass("wmp.IWMPDVD")));
		loadResult = _intfIWMPDVD.__JComLoad(this,true);
		if (loadResult != true) _intfIWMPDVD = null;

		_intfIWMPError = (IWMPError)__JComNewObj(
										classIWMPError != null ?
										classIWMPError :
										(classIWMPError = loadClass("wmp.IWMPError")));
		loadResult = _intfIWMPError.__JComLoad(this,true);
		if (loadResult != true) _intfIWMPError = null;

		_intfIWMPClosedCaption = (IWMPClosedCaption)__JComNewObj(
										classIWMPClosedCaption != null ?
										classIWMPClosedCaption :
										(classIWMPClosedCaption = loadClass("wmp.IWMPClosedCaption")));
		loadResult = _intfIWMPClosedCaption.__JComLoad(this,true);
		if (loadResult != true) _intfIWMPClosedCaption = null;

		_intfIWMPErrorItem = (IWMPErrorItem)__JComNewObj(
										classIWMPErrorItem != null ?
										classIWMPErrorItem :
										(classIWMPErrorItem = loadClass("wmp.IWMPErrorItem")));
		loadResult = _intfIWMPErrorItem.__JComLoad(this,true);
		if (loadResult != true) _intfIWMPErrorItem = null;

		_intfIWMPCdrom = (IWMPCdrom)__JComNewObj(
										classIWMPCdrom != null ?
										classIWMPCdrom :
										(classIWMPCdrom = loadClass("wmp.IWMPCdrom")));
		loadResult = _intfIWMPCdrom.__JComLoad(this,true);
		if (loadResult != true) _intfIWMPCdrom = null;

		_intfIWMPCdromCollection = (IWMPCdromCollection)__JComNewObj(
										classIWMPCdromCollection != null ?
										classIWMPCdromCollection :
										(classIWMPCdromCollection = loadClass("wmp.IWMPCdromCollection")));
		loadResult = _intfIWMPCdromCollection.__JComLoad(this,true);
		if (loadResult != true) _intfIWMPCdromCollection = null;

		_intfIWMPPlaylistCollection = (IWMPPlaylistCollection)__JComNewObj(
										classIWMPPlaylistCollection != null ?
										classIWMPPlaylistCollection :
										(classIWMPPlaylistCollection = loadClass("wmp.IWMPPlaylistCollection")));
		loadResult = _intfIWMPPlaylistCollection.__JComLoad(this,true);
		if (loadResult != true) _intfIWMPPlaylistCollection = null;

		_intfIWMPMediaCollection = (IWMPMediaCollection)__JComNewObj(
										classIWMPMediaCollection != null ?
										classIWMPMediaCollection :
										(classIWMPMediaCollection = loadClass("wmp.IWMPMediaCollection")));
		loadResult = _intfIWMPMediaCollection.__JComLoad(this,true);
		if (loadResult != true) _intfIWMPMediaCollection = null;

		_intfIWMPStringCollection = (IWMPStringCollection)__JComNewObj(
										classIWMPStringCollection != null ?
										classIWMPStringCollection :
										(classIWMPStringCollection = loadClass("wmp.IWMPStringCollection")));
		loadResult = _intfIWMPStringCollection.__JComLoad(this,true);
		if (loadResult != true) _intfIWMPStringCollection = null;

		_intfIWMPMedia = (IWMPMedia)__JComNewObj(
										classIWMPMedia != null ?
										classIWMPMedia :
										(classIWMPMedia = loadClass("wmp.IWMPMedia")));
		loadResult = _intfIWMPMedia.__JComLoad(this,true);
		if (loadResult != true) _intfIWMPMedia = null;

		_intfIWMPSettings = (IWMPSettings)__JComNewObj(
										classIWMPSettings != null ?
										classIWMPSettings :
										(classIWMPSettings = loadClass("wmp.IWMPSettings")));
		loadResult = _intfIWMPSettings.__JComLoad(this,true);
		if (loadResult != true) _intfIWMPSettings = null;

		_intfIWMPPlaylist = (IWMPPlaylist)__JComNewObj(
										classIWMPPlaylist != null ?
										classIWMPPlaylist :
										(classIWMPPlaylist = loadClass("wmp.IWMPPlaylist")));
		loadResult = _intfIWMPPlaylist.__JComLoad(this,true);
		if (loadResult != true) _intfIWMPPlaylist = null;

		_intfIWMPControls = (IWMPControls)__JComNewObj(
										classIWMPControls != null ?
										classIWMPControls :
										(classIWMPControls = loadClass("wmp.IWMPControls")));
		loadResult = _intfIWMPControls.__JComLoad(this,true);
		if (loadResult != true) _intfIWMPControls = null;

		// The three core interfaces come last; each gets its own proxy and load check, so none
		// depends on another succeeding.
		_intfIWMPCore = (IWMPCore)__JComNewObj(
										classIWMPCore != null ?
										classIWMPCore :
										(classIWMPCore = loadClass("wmp.IWMPCore")));
		loadResult = _intfIWMPCore.__JComLoad(this,true);
		if (loadResult != true) _intfIWMPCore = null;

		_intfIWMPCore2 = (IWMPCore2)__JComNewObj(
										classIWMPCore2 != null ?
										classIWMPCore2 :
										(classIWMPCore2 = loadClass("wmp.IWMPCore2")));
		loadResult = _intfIWMPCore2.__JComLoad(this,true);
		if (loadResult != true) _intfIWMPCore2 = null;

		_intfIWMPCore3 = (IWMPCore3)__JComNewObj(
										classIWMPCore3 != null ?
										classIWMPCore3 :
										(classIWMPCore3 = loadClass("wmp.IWMPCore3")));
		loadResult = _intfIWMPCore3.__JComLoad(this,true);
		if (loadResult != true) _intfIWMPCore3 = null;
	}


	/**
	 * The constructor treats a false return as failure and throws; a JComException thrown here
	 * propagates unchanged out of the constructor.
	 */
	private native boolean __JComCreateObject(boolean remote) throws JComException;

	private static native String __JComGetGUID();

	private native Object[] __RemoteEventAdd(String eventName);

	/**
	 * Converts the checked ClassNotFoundException into NoClassDefFoundError so the lookup can sit
	 * inside the conditional expressions of __JComInitialize without a try block; a missing wmp
	 * proxy class therefore surfaces as an Error during construction.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
