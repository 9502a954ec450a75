/*
 * Creates a COM object through native code and attaches an IWMPAutoMenuCtrl wrapper to it.
 * Construction first creates the object, then builds the wrapper and binds it; if binding fails
 * the wrapper field is left null and the error appears only later, when getIWMPAutoMenuCtrl is
 * called.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

@SuppressWarnings("all")
public class WMPAutoMenuCtrl extends JComObject {

    ////////////////////////////////////////////////////////////////////////////
    // Library initialization
    ////////////////////////////////////////////////////////////////////////////

    static {
        System.loadLibrary("Jwmp");
    }

    ////////////////////////////////////////////////////////////////////////////
    // Interfaces supported
    ////////////////////////////////////////////////////////////////////////////

    IWMPAutoMenuCtrl _intfIWMPAutoMenuCtrl;

    /**
     * Cached Class for the wrapper, looked up by name on first construction and reused afterwards.
     */
    static Class classIWMPAutoMenuCtrl;

    public IWMPAutoMenuCtrl getIWMPAutoMenuCtrl() throws JComException {
        // Null here means binding returned false during construction.
        if (_intfIWMPAutoMenuCtrl == null)
            throw new JComException(
                    "Interface specified but not provided by COM object (possible version mismatch)");
        return _intfIWMPAutoMenuCtrl;
    }

    ////////////////////////////////////////////////////////////////////////////
    // Constructors
    ////////////////////////////////////////////////////////////////////////////

    public WMPAutoMenuCtrl() throws JComException {
        this(false);
    }

    public WMPAutoMenuCtrl(boolean autoCreate) throws JComException {
        // A false result aborts construction with JComException, so __JComInitialize runs only
        // after creation succeeded.
        if (!__JComCreateObject(autoCreate))
            throw new JComException("Object creation failed for COM object \"WMPAutoMenuCtrl\"");
        __JComInitialize();
    }

    ////////////////////////////////////////////////////////////////////////////
    // Internal implementation methods
    ////////////////////////////////////////////////////////////////////////////

    private native Object __JComNewObj(Class iface);

    private void __JComInitialize() throws JComException {
        _intfIWMPAutoMenuCtrl = (IWMPAutoMenuCtrl) __JComNewObj(classIWMPAutoMenuCtrl != null ? classIWMPAutoMenuCtrl
                : (classIWMPAutoMenuCtrl = classForName("wmp.IWMPAutoMenuCtrl")));
        // Binds with autoRelease true, unlike the false used by the coerce functions of the
        // interface wrappers.
        if (!_intfIWMPAutoMenuCtrl.__JComLoad(this, true))
            _intfIWMPAutoMenuCtrl = null;
    }

    private native boolean __JComCreateObject(boolean autoCreate) throws JComException;

    private static native String __JComGetGUID();

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            // Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError,
            // keeping only its message.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
