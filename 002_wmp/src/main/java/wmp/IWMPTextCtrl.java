/*
 * Exposes a COM text control's styling, content and scrolling properties to Java as native getter
 * and setter pairs backed by the Jwmp library. Colors, font face and style, justification, cursor,
 * tooltip, scrolling direction and the displayed value are strings; font size, scrolling delay and
 * amount, and text width are ints; font smoothing, word wrap and scrolling are booleans. Nothing
 * is cached in Java, so each read asks the wrapped object and any failure surfaces as
 * JComException. Instances come from _ezjcomCoerceObject wrapping an existing JComObject.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPTextCtrl extends JComObject {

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

    public native String getBackgroundColor() throws JComException;

    public native void setBackgroundColor(String pval) throws JComException;

    public native String getFontFace() throws JComException;

    public native void setFontFace(String pval) throws JComException;

    public native String getFontStyle() throws JComException;

    public native void setFontStyle(String pval) throws JComException;

    public native int getFontSize() throws JComException;

    public native void setFontSize(int pval) throws JComException;

    public native String getForegroundColor() throws JComException;

    public native void setForegroundColor(String pval) throws JComException;

    /**
     * Hover and disabled states each have their own color and font style properties, set
     * independently of the normal ones; the wrapper copies nothing between them.
     */
    public native String getHoverBackgroundColor() throws JComException;

    public native void setHoverBackgroundColor(String pval) throws JComException;

    public native String getHoverForegroundColor() throws JComException;

    public native void setHoverForegroundColor(String pval) throws JComException;

    public native String getHoverFontStyle() throws JComException;

    public native void setHoverFontStyle(String pval) throws JComException;

    public native String getValue() throws JComException;

    public native void setValue(String pval) throws JComException;

    public native String getToolTip() throws JComException;

    public native void setToolTip(String pval) throws JComException;

    public native String getDisabledFontStyle() throws JComException;

    public native void setDisabledFontStyle(String pval) throws JComException;

    public native String getDisabledForegroundColor() throws JComException;

    public native void setDisabledForegroundColor(String pval) throws JComException;

    public native String getDisabledBackgroundColor() throws JComException;

    public native void setDisabledBackgroundColor(String pval) throws JComException;

    public native boolean getFontSmoothing() throws JComException;

    public native void setFontSmoothing(boolean pval) throws JComException;

    public native String getJustification() throws JComException;

    public native void setJustification(String pval) throws JComException;

    public native boolean getWordWrap() throws JComException;

    public native void setWordWrap(boolean pval) throws JComException;

    public native String getCursor() throws JComException;

    public native void setCursor(String pval) throws JComException;

    /**
     * The scrolling flag, direction, delay and amount are separate properties; setting one does
     * not touch the others on the Java side.
     */
    public native boolean getScrolling() throws JComException;

    public native void setScrolling(boolean pval) throws JComException;

    public native String getScrollingDirection() throws JComException;

    public native void setScrollingDirection(String pval) throws JComException;

    public native int getScrollingDelay() throws JComException;

    public native void setScrollingDelay(int pval) throws JComException;

    public native int getScrollingAmount() throws JComException;

    public native void setScrollingAmount(int pval) throws JComException;

    /**
     * Read-only: there is no setter, so text width can be observed but not assigned.
     */
    public native int getTextWidth() throws JComException;

    ////////////////////////////////////////////////////////////////////////////
    // Constructors
    ////////////////////////////////////////////////////////////////////////////

    private IWMPTextCtrl() {
    }

    private IWMPTextCtrl(JComObject obj) throws JComException {
        // Binding is attempted with autoRelease false; an object lacking this interface is
        // rejected with ClassCastException.
        if (!__JComLoad(obj, false))
            throw new ClassCastException("Object/interface passed does not support \"IWMPTextCtrl\"");
    }

    ////////////////////////////////////////////////////////////////////////////
    // Coerce function
    ////////////////////////////////////////////////////////////////////////////

    public static IWMPTextCtrl _ezjcomCoerceObject(JComObject obj) throws JComException {
        // Each call builds a new wrapper, so coercing the same object twice yields two distinct
        // Java instances.
        return new IWMPTextCtrl(obj);
    }

    ////////////////////////////////////////////////////////////////////////////
    // Internal implementation methods
    ////////////////////////////////////////////////////////////////////////////

    native boolean __JComLoad(JComObject obj, boolean autoRelease) throws JComException;
}
