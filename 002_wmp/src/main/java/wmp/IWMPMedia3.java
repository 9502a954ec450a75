/*
 * Third media item binding. It repeats every IWMPMedia2 method and adds two lookups keyed by an
 * attribute name and an item name. getItemInfoByType also takes an index and returns a JComVariant
 * rather than a String. Like its siblings, it is not a Java subclass of the earlier media classes.
 * Every method is a native call into the Jwmp library on an object accepted by __JComLoad.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;
import ezjcom.JComVariant;

public class IWMPMedia3 extends JComObject {
    // ------------------ Interface IWMPMedia3 ------------------ //
    public native boolean getIsIdentical(IWMPMedia pIWMPMedia) throws JComException;
    public native String getSourceURL() throws JComException;
    public native String getName() throws JComException;
    public native void setName(String val) throws JComException;
    public native int getImageSourceWidth() throws JComException;
    public native int getImageSourceHeight() throws JComException;
    public native int getMarkerCount() throws JComException;
    public native double getMarkerTime(int MarkerNum) throws JComException;
    public native String getMarkerName(int MarkerNum) throws JComException;
    public native double getDuration() throws JComException;
    public native String getDurationString() throws JComException;
    public native int getAttributeCount() throws JComException;
    public native String getAttributeName(int lIndex) throws JComException;
    public native String getItemInfo(String lAttributeName) throws JComException;
    public native void setItemInfo(String lAttributeName, String lAttributeValue) throws JComException;
    public native String getItemInfoByAtom(int lAtom) throws JComException;
    public native boolean isMemberOf(IWMPPlaylist pPlaylist) throws JComException;
    public native boolean isReadOnlyItem(String lAttributeName) throws JComException;
    public native IWMPErrorItem getError() throws JComException;
    public native int getAttributeCountByType(String lAttributeName, String lItemName) throws JComException;
    /**
     * Returns a JComVariant instead of a String, so the caller has to deal with whatever type the
     * variant holds rather than reading text directly.
     */
    public native JComVariant getItemInfoByType(String lAttributeName, String lItemName, int lIndex) throws JComException;

    // ------------------ Interface: IWMPMedia3 ------------------ //
    static {
        System.loadLibrary("Jwmp");
    }

    private IWMPMedia3() {}

    private IWMPMedia3(JComObject comObject) throws JComException {
        // Throws ClassCastException when __JComLoad returns false, after passing false for
        // throwError.
        if (!__JComLoad(comObject, false))
            throw new ClassCastException("Object/interface passed does not support \"IWMPMedia3\"");
    }

    public static IWMPMedia3 _ezjcomCoerceObject(JComObject comObject) throws JComException {
        return new IWMPMedia3(comObject);
    }

    native boolean __JComLoad(JComObject comObject, boolean throwError) throws JComException;
}
