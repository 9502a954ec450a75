/*
 * Java binding for a list box control interface. Every public method is native and implemented in
 * the Jwmp library that the static block loads, so each call goes straight to the underlying COM
 * object and failures arrive as JComException. Instances are not built directly: a caller passes
 * an existing JComObject to _ezjcomCoerceObject, and the private constructor attaches it through
 * __JComLoad. Items are addressed by int index next to getItemCount, and findItem and
 * getNextSelectedItem take a starting index.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPListBoxCtrl extends JComObject {
    // ------------------ Interface IWMPListBoxCtrl ------------------ //
    public native int getSelectedItem() throws JComException;
    public native void setSelectedItem(int val) throws JComException;
    public native boolean getSorted() throws JComException;
    public native void setSorted(boolean val) throws JComException;
    public native boolean getMultiselect() throws JComException;
    public native void setMultiselect(boolean val) throws JComException;
    public native boolean getReadOnly() throws JComException;
    public native void setReadOnly(boolean val) throws JComException;
    public native String getForegroundColor() throws JComException;
    public native void setForegroundColor(String val) throws JComException;
    public native String getBackgroundColor() throws JComException;
    public native void setBackgroundColor(String val) throws JComException;
    public native int getFontSize() throws JComException;
    public native void setFontSize(int val) throws JComException;
    public native String getFontStyle() throws JComException;
    public native void setFontStyle(String val) throws JComException;
    public native String getFontFace() throws JComException;
    public native void setFontFace(String val) throws JComException;
    public native int getItemCount() throws JComException;
    public native int getFirstVisibleItem() throws JComException;
    public native void setFirstVisibleItem(int val) throws JComException;
    /**
     * setPopUp has no matching getter here, so the pop-up flag cannot be read back through this
     * class.
     */
    public native void setPopUp(boolean isPopUp) throws JComException;
    public native int getFocusItem() throws JComException;
    public native void setFocusItem(int val) throws JComException;
    public native boolean getBorder() throws JComException;
    public native void setBorder(boolean val) throws JComException;
    public native String getItem(int index) throws JComException;
    public native void insertItem(int index, String item) throws JComException;
    public native void appendItem(String item) throws JComException;
    public native void replaceItem(int index, String item) throws JComException;
    public native void deleteItem(int index) throws JComException;
    public native void deleteAll() throws JComException;
    public native int findItem(int start, String item) throws JComException;
    public native int getNextSelectedItem(int previous) throws JComException;
    public native void setSelectedState(int index, boolean selected) throws JComException;
    public native void show() throws JComException;
    public native void dismiss() throws JComException;

    // ------------------ Interface: IWMPListBoxCtrl ------------------ //
    static {
        // Runs once when the class initializes. If Jwmp cannot be found, the UnsatisfiedLinkError
        // propagates and the class becomes unusable, so every native method depends on this load
        // succeeding.
        System.loadLibrary("Jwmp");
    }

    /**
     * Private, so code outside this class cannot create an instance directly.
     */
    private IWMPListBoxCtrl() {}

    /**
     * Passes false for throwError and relies on the boolean result. A false result becomes an
     * unchecked ClassCastException naming the interface, while a JComException thrown by
     * __JComLoad itself still propagates.
     */
    private IWMPListBoxCtrl(JComObject comObject) throws JComException {
        if (!__JComLoad(comObject, false))
            throw new ClassCastException("Object/interface passed does not support \"IWMPListBoxCtrl\"");
    }

    /**
     * The public way to get a wrapper. Each call builds a new one, so two calls on the same
     * comObject give two distinct Java objects.
     */
    public static IWMPListBoxCtrl _ezjcomCoerceObject(JComObject comObject) throws JComException {
        return new IWMPListBoxCtrl(comObject);
    }

    /**
     * The constructor treats a false result as the object not supporting this interface.
     */
    native boolean __JComLoad(JComObject comObject, boolean throwError) throws JComException;
}
