/*
 * Small native binding with a version getter, a light-color getter, setOnColorChange, which takes
 * a raw JComObject, and forceOnline. Wrappers come from _ezjcomCoerceObject, which rejects objects
 * that __JComLoad does not accept.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPOfflineExternal extends JComObject {
    // ------------------ Interface IWMPOfflineExternal ------------------ //
    public native String getVersion() throws JComException;
    public native String getAppColorLight() throws JComException;
    /**
     * Setter only, with no getter here. The argument is an untyped JComObject passed straight to
     * native code.
     */
    public native void setOnColorChange(JComObject val) throws JComException;
    public native void forceOnline() throws JComException;

    // ------------------ Interface: IWMPOfflineExternal ------------------ //
    static {
        System.loadLibrary("Jwmp");
    }

    private IWMPOfflineExternal() {}

    private IWMPOfflineExternal(JComObject comObject) throws JComException {
        if (!__JComLoad(comObject, false))
            throw new ClassCastException("Object/interface passed does not support \"IWMPOfflineExternal\"");
    }

    public static IWMPOfflineExternal _ezjcomCoerceObject(JComObject comObject) throws JComException {
        return new IWMPOfflineExternal(comObject);
    }

    native boolean __JComLoad(JComObject comObject, boolean throwError) throws JComException;
}
