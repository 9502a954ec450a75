/*
 * Native binding to a media item, exposing its name, source URL, image size, duration, markers and
 * attributes, all served by the Jwmp library. Markers and attributes are counted, indexed lists:
 * getMarkerCount and getAttributeCount go with per-index lookups. Attribute values are then read
 * or written by name through getItemInfo and setItemInfo. Wrappers are produced only by
 * _ezjcomCoerceObject, which rejects objects that __JComLoad does not accept.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPMedia extends JComObject {
    // ------------------ Interface IWMPMedia ------------------ //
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
    public native String getAttributeName(int index) throws JComException;
    public native String getItemInfo(String name) throws JComException;
    public native void setItemInfo(String name, String value) throws JComException;
    public native String getItemInfoByAtom(int atom) throws JComException;
    public native boolean isMemberOf(IWMPPlaylist pPlaylist) throws JComException;
    public native boolean isReadOnlyItem(String ItemName) throws JComException;

    // ------------------ Interface: IWMPMedia ------------------ //
    static {
        System.loadLibrary("Jwmp");
    }

    private IWMPMedia() {}

    private IWMPMedia(JComObject comObject) throws JComException {
        if (!__JComLoad(comObject, false))
            throw new ClassCastException("Object/interface passed does not support \"IWMPMedia\"");
    }

    public static IWMPMedia _ezjcomCoerceObject(JComObject comObject) throws JComException {
        return new IWMPMedia(comObject);
    }

    native boolean __JComLoad(JComObject comObject, boolean throwError) throws JComException;
}
