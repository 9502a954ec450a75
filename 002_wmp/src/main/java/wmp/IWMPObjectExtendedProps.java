/*
 * Native binding to the extended properties of a visual element. Id and element type are
 * read-only. Position, size, z-order, clipping, visibility, enabled state, tab stop, pass-through,
 * alignment, alpha blend and the accessibility name, description and shortcut each have a getter
 * and a setter. moveTo and alphaBlendTo take a duration along with their target values, which the
 * plain setters do not. All calls go to the Jwmp library on an object accepted by __JComLoad.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPObjectExtendedProps extends JComObject {
    // ------------------ Interface IWMPObjectExtendedProps ------------------ //
    public native String getId() throws JComException;
    public native String getElementType() throws JComException;
    /**
     * Position and size are ints. setLeft and setTop change one coordinate per call, while moveTo
     * takes both coordinates and a duration in one call.
     */
    public native int getLeft() throws JComException;
    public native void setLeft(int val) throws JComException;
    public native int getTop() throws JComException;
    public native void setTop(int val) throws JComException;
    public native int getWidth() throws JComException;
    public native void setWidth(int val) throws JComException;
    public native int getHeight() throws JComException;
    public native void setHeight(int val) throws JComException;
    public native int getZIndex() throws JComException;
    public native void setZIndex(int val) throws JComException;
    public native String getClippingImage() throws JComException;
    public native void setClippingImage(String val) throws JComException;
    public native String getClippingColor() throws JComException;
    public native void setClippingColor(String val) throws JComException;
    public native boolean getVisible() throws JComException;
    public native void setVisible(boolean val) throws JComException;
    public native boolean getEnabled() throws JComException;
    public native void setEnabled(boolean val) throws JComException;
    public native boolean getTabStop() throws JComException;
    public native void setTabStop(boolean val) throws JComException;
    public native boolean getPassThrough() throws JComException;
    public native void setPassThrough(boolean val) throws JComException;
    /**
     * Alignment is passed as a free string, and nothing on the Java side checks it before the
     * native call.
     */
    public native String getHorizontalAlignment() throws JComException;
    public native void setHorizontalAlignment(String val) throws JComException;
    public native String getVerticalAlignment() throws JComException;
    public native void setVerticalAlignment(String val) throws JComException;
    public native void moveTo(int left, int top, int duration) throws JComException;
    /**
     * Alpha is an int. alphaBlendTo takes a duration as well as the target alpha, while
     * setAlphaBlend takes only the value.
     */
    public native int getAlphaBlend() throws JComException;
    public native void setAlphaBlend(int val) throws JComException;
    public native void alphaBlendTo(int alpha, int duration) throws JComException;
    public native String getAccName() throws JComException;
    public native void setAccName(String val) throws JComException;
    public native String getAccDescription() throws JComException;
    public native void setAccDescription(String val) throws JComException;
    public native String getAccKeyboardShortcut() throws JComException;
    public native void setAccKeyboardShortcut(String val) throws JComException;

    // ------------------ Interface: IWMPObjectExtendedProps ------------------ //
    static {
        System.loadLibrary("Jwmp");
    }

    private IWMPObjectExtendedProps() {}

    private IWMPObjectExtendedProps(JComObject comObject) throws JComException {
        // Throws ClassCastException naming this interface when __JComLoad returns false.
        if (!__JComLoad(comObject, false))
            throw new ClassCastException("Object/interface passed does not support \"IWMPObjectExtendedProps\"");
    }

    public static IWMPObjectExtendedProps _ezjcomCoerceObject(JComObject comObject) throws JComException {
        return new IWMPObjectExtendedProps(comObject);
    }

    native boolean __JComLoad(JComObject comObject, boolean throwError) throws JComException;
}
