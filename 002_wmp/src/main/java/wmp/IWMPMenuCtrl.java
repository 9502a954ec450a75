/*
 * Native binding to a menu control. Items are built with deleteAllItems, appendItem and
 * appendSeparator, then addressed by int index in enableItem, checkItem and checkRadioItem, and
 * show or showEx displays the menu. show returns an int while showEx returns nothing, and show
 * flags are read and set as a plain int. All calls go to the Jwmp library.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPMenuCtrl extends JComObject {
    // ------------------ Interface IWMPMenuCtrl ------------------ //
    public native void deleteAllItems() throws JComException;
    /**
     * Takes both an int textStringId and a String text, and passes both to native code unchanged.
     */
    public native void appendItem(int textStringId, String text) throws JComException;
    public native void appendSeparator() throws JComException;
    public native void enableItem(int index, boolean enable) throws JComException;
    public native void checkItem(int index, boolean checked) throws JComException;
    public native void checkRadioItem(int index, boolean checked) throws JComException;
    public native int getShowFlags() throws JComException;
    public native void setShowFlags(int val) throws JComException;
    public native int show() throws JComException;
    public native void showEx(int x) throws JComException;

    // ------------------ Interface: IWMPMenuCtrl ------------------ //
    static {
        System.loadLibrary("Jwmp");
    }

    private IWMPMenuCtrl() {}

    private IWMPMenuCtrl(JComObject comObject) throws JComException {
        if (!__JComLoad(comObject, false))
            throw new ClassCastException("Object/interface passed does not support \"IWMPMenuCtrl\"");
    }

    public static IWMPMenuCtrl _ezjcomCoerceObject(JComObject comObject) throws JComException {
        return new IWMPMenuCtrl(comObject);
    }

    native boolean __JComLoad(JComObject comObject, boolean throwError) throws JComException;
}
