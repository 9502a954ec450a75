/*
 * Wraps a list box item interface with a single native setter, setValue, implemented in the Jwmp
 * library. Wrappers come from _ezjcomCoerceObject, whose private constructor throws
 * ClassCastException when __JComLoad does not accept the JComObject.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPListBoxItem extends JComObject {
    // ------------------ Interface IWMPListBoxItem ------------------ //
    public native void setValue(String val) throws JComException;

    // ------------------ Interface: IWMPListBoxItem ------------------ //
    static {
        System.loadLibrary("Jwmp");
    }

    private IWMPListBoxItem() {}

    private IWMPListBoxItem(JComObject comObject) throws JComException {
        if (!__JComLoad(comObject, false))
            throw new ClassCastException("Object/interface passed does not support \"IWMPListBoxItem\"");
    }

    public static IWMPListBoxItem _ezjcomCoerceObject(JComObject comObject) throws JComException {
        return new IWMPListBoxItem(comObject);
    }

    native boolean __JComLoad(JComObject comObject, boolean throwError) throws JComException;
}
