/*
 * Exposes a read-only COM collection of strings to Java: getCount returns how many entries it
 * holds and Item returns the string at a given int index, both as native calls into the Jwmp
 * library. Callers read the count first and then fetch entries one at a time; which indices are
 * valid is decided by the wrapped object, and a failure surfaces as JComException. Instances are
 * made from an existing JComObject by _ezjcomCoerceObject.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPStringCollection extends JComObject {

    ////////////////////////////////////////////////////////////////////////////
    // Library initialization
    ////////////////////////////////////////////////////////////////////////////

    static {
        // Loaded on first use of the class; a missing library raises UnsatisfiedLinkError from
        // class initialization.
        System.loadLibrary("Jwmp");
    }

    ////////////////////////////////////////////////////////////////////////////
    // Property methods
    ////////////////////////////////////////////////////////////////////////////

    public native int getCount() throws JComException;

    ////////////////////////////////////////////////////////////////////////////
    // Method functions
    ////////////////////////////////////////////////////////////////////////////

    public native String Item(int lIndex) throws JComException;

    ////////////////////////////////////////////////////////////////////////////
    // Constructors
    ////////////////////////////////////////////////////////////////////////////

    private IWMPStringCollection() {
    }

    private IWMPStringCollection(JComObject obj) throws JComException {
        // Rejects an object that does not support this interface with ClassCastException instead
        // of returning a half-bound wrapper.
        if (!__JComLoad(obj, false))
            throw new ClassCastException("Object/interface passed does not support \"IWMPStringCollection\"");
    }

    ////////////////////////////////////////////////////////////////////////////
    // Coerce function
    ////////////////////////////////////////////////////////////////////////////

    public static IWMPStringCollection _ezjcomCoerceObject(JComObject obj) throws JComException {
        return new IWMPStringCollection(obj);
    }

    ////////////////////////////////////////////////////////////////////////////
    // Internal implementation methods
    ////////////////////////////////////////////////////////////////////////////

    native boolean __JComLoad(JComObject obj, boolean autoRelease) throws JComException;
}
