/*
 * Exposes a COM slider control's appearance and position properties to Java as native getter and
 * setter pairs implemented in the Jwmp library. Colors, images, direction, tooltip and cursor are
 * passed as strings, the range, position and progress as floats, and the border size as an int. No
 * state is kept in Java: each accessor calls into the wrapped object and may throw JComException.
 * Instances are created by _ezjcomCoerceObject from an existing JComObject, which checks that the
 * object supports this interface.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPSliderCtrl extends JComObject {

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

    public native String getDirection() throws JComException;

    public native void setDirection(String pValue) throws JComException;

    public native boolean getSlide() throws JComException;

    public native void setSlide(boolean pValue) throws JComException;

    public native boolean getTiled() throws JComException;

    public native void setTiled(boolean pValue) throws JComException;

    /**
     * Colors are strings whose format is interpreted by the wrapped object; the Java side neither
     * parses nor checks them.
     */
    public native String getForegroundColor() throws JComException;

    public native void setForegroundColor(String pValue) throws JComException;

    public native String getForegroundEndColor() throws JComException;

    public native void setForegroundEndColor(String pValue) throws JComException;

    public native String getBackgroundColor() throws JComException;

    public native void setBackgroundColor(String pValue) throws JComException;

    public native String getBackgroundEndColor() throws JComException;

    public native void setBackgroundEndColor(String pValue) throws JComException;

    public native String getDisabledColor() throws JComException;

    public native void setDisabledColor(String pValue) throws JComException;

    public native String getTransparencyColor() throws JComException;

    public native void setTransparencyColor(String pValue) throws JComException;

    /**
     * Image properties are strings as well; the thumb has separate normal, hover, down and
     * disabled images and the background separate normal and hover images, each set independently.
     */
    public native String getForegroundImage() throws JComException;

    public native void setForegroundImage(String pValue) throws JComException;

    public native String getBackgroundImage() throws JComException;

    public native void setBackgroundImage(String pValue) throws JComException;

    public native String getBackgroundHoverImage() throws JComException;

    public native void setBackgroundHoverImage(String pValue) throws JComException;

    public native String getDisabledImage() throws JComException;

    public native void setDisabledImage(String pValue) throws JComException;

    public native String getThumbImage() throws JComException;

    public native void setThumbImage(String pValue) throws JComException;

    public native String getThumbHoverImage() throws JComException;

    public native void setThumbHoverImage(String pValue) throws JComException;

    public native String getThumbDownImage() throws JComException;

    public native void setThumbDownImage(String pValue) throws JComException;

    public native String getThumbDisabledImage() throws JComException;

    public native void setThumbDisabledImage(String pValue) throws JComException;

    /**
     * Min, max and value are floats with no relation enforced in Java, so a value outside
     * min..max, or a min above max, passes unchanged to the native side.
     */
    public native float getMin() throws JComException;

    public native void setMin(float pValue) throws JComException;

    public native float getMax() throws JComException;

    public native void setMax(float pValue) throws JComException;

    public native float getValue() throws JComException;

    public native void setValue(float pValue) throws JComException;

    public native String getToolTip() throws JComException;

    public native void setToolTip(String pValue) throws JComException;

    public native String getCursor() throws JComException;

    public native void setCursor(String pValue) throws JComException;

    /**
     * Border size is the only int-valued property of this control.
     */
    public native int getBorderSize() throws JComException;

    public native void setBorderSize(int pValue) throws JComException;

    public native String getForegroundHoverImage() throws JComException;

    public native void setForegroundHoverImage(String pValue) throws JComException;

    /**
     * Foreground progress is a float separate from value, paired with the boolean
     * UseForegroundProgress below; the wrapper keeps no link between the two.
     */
    public native float getForegroundProgress() throws JComException;

    public native void setForegroundProgress(float pValue) throws JComException;

    public native boolean getUseForegroundProgress() throws JComException;

    public native void setUseForegroundProgress(boolean pValue) throws JComException;

    ////////////////////////////////////////////////////////////////////////////
    // Constructors
    ////////////////////////////////////////////////////////////////////////////

    private IWMPSliderCtrl() {
    }

    private IWMPSliderCtrl(JComObject obj) throws JComException {
        // Binding is attempted with autoRelease false; an object lacking this interface is
        // rejected with ClassCastException.
        if (!__JComLoad(obj, false))
            throw new ClassCastException("Object/interface passed does not support \"IWMPSliderCtrl\"");
    }

    ////////////////////////////////////////////////////////////////////////////
    // Coerce function
    ////////////////////////////////////////////////////////////////////////////

    public static IWMPSliderCtrl _ezjcomCoerceObject(JComObject obj) throws JComException {
        // Each call builds a new wrapper, so coercing the same object twice yields two distinct
        // Java instances.
        return new IWMPSliderCtrl(obj);
    }

    ////////////////////////////////////////////////////////////////////////////
    // Internal implementation methods
    ////////////////////////////////////////////////////////////////////////////

    native boolean __JComLoad(JComObject obj, boolean autoRelease) throws JComException;
}
