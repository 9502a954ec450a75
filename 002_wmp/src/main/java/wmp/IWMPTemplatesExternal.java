package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

/**
 * All colors come back as strings, and setOnColorChange takes a plain JComObject and has no
 * getter. getState and setState read and write the same STATE value. The
 * IsMetadataAvailableForEdit, IsAutoMetadataDownloadAllowed and IsAdvancedEditDialogAvailable
 * queries return booleans; EditMetadata and AdvancedEditDialog return nothing, so the queries are
 * the only way to test beforehand from Java. getHueShiftedBitmapURL takes an int, as its doc
 * lists. Capitalized method names are kept exactly as declared, so callers must match their case.
 */
public class IWMPTemplatesExternal extends JComObject {

    ////////////////////////////////////////////////////////////////////////////
    // Library initialization
    ////////////////////////////////////////////////////////////////////////////

    static {
        // Loads the shared native library. The JVM ignores a repeat load of the same name, so the
        // order in which wrapper classes are first used does not matter. A missing library fails
        // with UnsatisfiedLinkError on first use of this class.
        System.loadLibrary("Jwmp");
    }

    ////////////////////////////////////////////////////////////////////////////
    // Property methods
    ////////////////////////////////////////////////////////////////////////////

    /**
     * Returns a string containing the version number of the current skin
     *
     * @return A string specifying the version of the current skin.
     */
    public native String getVersion() throws JComException;

    /**
     * Returns a string containing the Windows Media Player My Music color
     *
     * @return A string specifying the application's light color.
     */
    public native String getAppColorLight() throws JComException;

    /**
     * Sets an event listener. A JScript function to set this property can be
     * declared as follows:
     * <p/>
     * var TemplatesExternal = document.all.TemplatesExternal;
     * TemplatesExternal.setOnColorChange(colorChanged);
     * <p/>
     * function colorChanged() {
     * // Set the background of the page to the application's dark color.
     * document.body.bgcolor = TemplatesExternal.appColorDark;
     * }
     *
     * @param pval A JScript function that handles the event.
     */
    public native void setOnColorChange(JComObject pval) throws JComException;

    /**
     * Returns a string containing the medium color setting in the host
     * application.
     *
     * @return A string specifying the host application's medium color.
     */
    public native String getAppColorMedium() throws JComException;

    /**
     * Returns a string containing the dark color setting in the host
     * application.
     *
     * @return A string specifying the host application's dark color.
     */
    public native String getAppColorDark() throws JComException;

    /**
     * Returns a string containing the host application's button highlight color
     * setting.
     *
     * @return A string specifying the host application's button highlight
     *         color.
     */
    public native String getAppColorButtonHighlight() throws JComException;

    /**
     * Returns a string containing the host application's button shadow color
     * setting.
     *
     * @return A string specifying the host application's button shadow color.
     */
    public native String getAppColorButtonShadow() throws JComException;

    /**
     * Returns a string containing the host application's button hover color
     * setting.
     *
     * @return A string specifying the host application's button hover color.
     */
    public native String getAppColorButtonHoverFace() throws JComException;

    ////////////////////////////////////////////////////////////////////////////
    // Method functions
    ////////////////////////////////////////////////////////////////////////////

    /**
     * Opens the Edit Information dialog so that the user can add or change
     * track information.
     */
    public native void EditMetadata() throws JComException;

    /**
     * Determines if metadata information is available for editing.
     *
     * @return true if metadata information is available for editing, false
     *         otherwise.
     */
    public native boolean IsMetadataAvailableForEdit() throws JComException;

    /**
     * Determines if metadata can be automatically downloaded without asking
     * the user.
     *
     * @return true if metadata can be automatically downloaded, false
     *         otherwise.
     */
    public native boolean IsAutoMetadataDownloadAllowed() throws JComException;

    /**
     * Opens the Advanced Edit Information dialog for metadata.
     */
    public native void AdvancedEditDialog() throws JComException;

    /**
     * Determines if the Advanced Edit dialog is available.
     *
     * @return true if the Advanced Edit dialog is available, false otherwise.
     */
    public native boolean IsAdvancedEditDialogAvailable() throws JComException;

    /**
     * Returns a path to a hue-shifted version of a bitmap.
     *
     * @param nColor A constant, or a bitmap resource ID. The constant
     *               values are: COLOR_UILIGHT COLOR_UIMED COLOR_UIDARK
     *               COLOR_UIBUTTONSHADOW COLOR_UIBUTTONFACE
     *               COLOR_UIBUTTONTEXT COLOR_UIALTERNATESHADOW.
     * @return A path to a hue-shifted version of a bitmap.
     */
    public native String getHueShiftedBitmapURL(int nColor) throws JComException;

    /**
     * Opens the Windows Media Picks Web page in a browser.
     *
     * @param bstrSearch A string specifying the query.
     */
    public native void FindMedia(String bstrSearch) throws JComException;

    /**
     * Opens a Web page for purchasing a CD, from Microsoft, for the current
     * track.
     *
     * @param bstrClientID A string specifying client ID.
     */
    public native void BuyCD(String bstrClientID) throws JComException;

    /**
     * Returns a string containing the data specified in the Player Object tag's
     * State attribute.
     *
     * @return A string specifying the value in the host application's STATE
     *         tag.
     */
    public native String getState() throws JComException;

    /**
     * Sets the data for the player object tag's State attribute.
     *
     * @param pval A string specifying the settings to save in the host
     *             application's STATE tag.
     */
    public native void setState(String pval) throws JComException;

    ////////////////////////////////////////////////////////////////////////////
    // Constructors
    ////////////////////////////////////////////////////////////////////////////

    private IWMPTemplatesExternal() {
    }

    private IWMPTemplatesExternal(JComObject obj) throws JComException {
        // If the object does not expose this interface, an unchecked ClassCastException is thrown
        // instead of the declared JComException. The flag passed is false, unlike the true that
        // WMPAutoMenuCtrl passes for its own interface.
        if (!__JComLoad(obj, false))
            throw new ClassCastException("Object/interface passed does not support \"IWMPTemplatesExternal\"");
    }

    ////////////////////////////////////////////////////////////////////////////
    // Coerce function
    ////////////////////////////////////////////////////////////////////////////

    public static IWMPTemplatesExternal _ezjcomCoerceObject(JComObject obj) throws JComException {
        // Builds a new wrapper on every call, so two coerced results are never the same Java
        // object even when they wrap the same COM object.
        return new IWMPTemplatesExternal(obj);
    }

    ////////////////////////////////////////////////////////////////////////////
    // Internal implementation methods
    ////////////////////////////////////////////////////////////////////////////

    native boolean __JComLoad(JComObject obj, boolean autoRelease) throws JComException;
}
