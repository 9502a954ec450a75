/*
 * Repeats every IWMPMedia method and adds getError, which returns an IWMPErrorItem for the item.
 * It is a separate class, not a subclass of IWMPMedia, so an IWMPMedia2 is not accepted where an
 * IWMPMedia is declared. Since it is itself a JComObject, it can be passed to
 * IWMPMedia._ezjcomCoerceObject to get one. All methods are native calls into the Jwmp library on
 * an object accepted by __JComLoad.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPMedia2 extends JComObject {
    // ------------------ Interface IWMPMedia2 ------------------ //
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

    // ------------------ Interface: IWMPMedia2 ------------------ //
    static {
        System.loadLibrary("Jwmp");
    }

    private IWMPMedia2() {}

    private IWMPMedia2(JComObject comObject) throws JComException {
        // Throws an unchecked ClassCastException when __JComLoad returns false for this interface.
        if (!__JComLoad(comObject, false))
            throw new ClassCastException("Object/interface passed does not support \"IWMPMedia2\"");
    }

    public static IWMPMedia2 _ezjcomCoerceObject(JComObject comObject) throws JComException {
        return new IWMPMedia2(comObject);
    }

    native boolean __JComLoad(JComObject comObject, boolean throwError) throws JComException;
}
