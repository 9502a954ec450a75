/*
 * Exposes a COM theme interface to Java: read-only descriptive strings and a float version, a
 * read/write current view ID, and commands to open, position and close views, open dialogs, load
 * strings, save and load named preferences, log text, play sounds and show an error dialog. All
 * are native calls into the Jwmp library with no Java-side state, and failures surface as
 * JComException. Instances come from _ezjcomCoerceObject wrapping an existing JComObject.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPTheme extends JComObject {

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

    public native String getTitle() throws JComException;

    /**
     * The version is a float, while the author version below is a string.
     */
    public native float getVersion() throws JComException;

    public native String getAuthorVersion() throws JComException;

    public native String getAuthor() throws JComException;

    public native String getCopyright() throws JComException;

    public native String getCurrentViewID() throws JComException;

    public native void setCurrentViewID(String pbstrViewID) throws JComException;

    ////////////////////////////////////////////////////////////////////////////
    // Method functions
    ////////////////////////////////////////////////////////////////////////////

    public native void showErrorDialog() throws JComException;

    public native void logString(String bstrString) throws JComException;

    public native void openView(String bstrViewID) throws JComException;

    /**
     * Takes int x and y offsets; what they are measured from is decided by the wrapped object.
     */
    public native void openViewRelative(String bstrViewID, int xOffset, int yOffset) throws JComException;

    public native void closeView(String bstrViewID) throws JComException;

    public native String openDialog(String bstrDialogID, String bstrMoniker) throws JComException;

    public native String loadString(String bstrResource) throws JComException;

    /**
     * Preferences are read and written by name as strings; this is the read side of savePreference
     * below.
     */
    public native String loadPreference(String bstrName) throws JComException;

    public native void savePreference(String bstrName, String bstrValue) throws JComException;

    public native void playSound(String bstrSoundFilePath) throws JComException;

    ////////////////////////////////////////////////////////////////////////////
    // Constructors
    ////////////////////////////////////////////////////////////////////////////

    private IWMPTheme() {
    }

    private IWMPTheme(JComObject obj) throws JComException {
        // A false result from binding is reported as ClassCastException naming this interface.
        if (!__JComLoad(obj, false))
            throw new ClassCastException("Object/interface passed does not support \"IWMPTheme\"");
    }

    ////////////////////////////////////////////////////////////////////////////
    // Coerce function
    ////////////////////////////////////////////////////////////////////////////

    public static IWMPTheme _ezjcomCoerceObject(JComObject obj) throws JComException {
        return new IWMPTheme(obj);
    }

    ////////////////////////////////////////////////////////////////////////////
    // Internal implementation methods
    ////////////////////////////////////////////////////////////////////////////

    native boolean __JComLoad(JComObject obj, boolean autoRelease) throws JComException;
}
