/*
 * Exposes a COM video settings control to Java: int brightness, contrast, hue and saturation as
 * native getter and setter pairs, plus a reset that restores defaults, all backed by the Jwmp
 * library. No values are cached in Java, so after reset the getters return whatever the wrapped
 * object now holds. Instances come from _ezjcomCoerceObject wrapping an existing JComObject.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPVideoSettingsCtrl extends JComObject {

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

    public native int getBrightness() throws JComException;

    /**
     * Values are ints passed unchanged; any range limit is applied by the wrapped object, not
     * here.
     */
    public native void setBrightness(int pValue) throws JComException;

    public native int getContrast() throws JComException;

    public native void setContrast(int pValue) throws JComException;

    public native int getHue() throws JComException;

    public native void setHue(int pValue) throws JComException;

    public native int getSaturation() throws JComException;

    public native void setSaturation(int pValue) throws JComException;

    ////////////////////////////////////////////////////////////////////////////
    // Method functions
    ////////////////////////////////////////////////////////////////////////////

    /**
     * Sets all the video settings back to the default values specified in the
     * control's defaults for Brightness, Contrast, Hue, and Saturation.
     */
    public native void reset() throws JComException;

    ////////////////////////////////////////////////////////////////////////////
    // Constructors
    ////////////////////////////////////////////////////////////////////////////

    private IWMPVideoSettingsCtrl() {
    }

    private IWMPVideoSettingsCtrl(JComObject obj) throws JComException {
        // Binding is attempted with autoRelease false; an object lacking this interface is
        // rejected with ClassCastException.
        if (!__JComLoad(obj, false))
            throw new ClassCastException("Object/interface passed does not support \"IWMPVideoSettingsCtrl\"");
    }

    ////////////////////////////////////////////////////////////////////////////
    // Coerce function
    ////////////////////////////////////////////////////////////////////////////

    public static IWMPVideoSettingsCtrl _ezjcomCoerceObject(JComObject obj) throws JComException {
        // Each call builds a new wrapper, so coercing the same object twice yields two distinct
        // Java instances.
        return new IWMPVideoSettingsCtrl(obj);
    }

    ////////////////////////////////////////////////////////////////////////////
    // Internal implementation methods
    ////////////////////////////////////////////////////////////////////////////

    native boolean __JComLoad(JComObject obj, boolean autoRelease) throws JComException;
}
