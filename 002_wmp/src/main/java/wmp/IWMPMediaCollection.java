/*
 * Native binding to a media collection. add takes a URL string and returns an IWMPMedia, and every
 * getBy and getAll query returns an IWMPPlaylist, so results are read through the playlist
 * binding. remove, setDeleted and isDeleted act on an IWMPMedia the caller already holds.
 * getAttributeStringCollection returns an IWMPStringCollection, and getMediaAtom returns an int.
 * All calls go to the Jwmp library, and wrappers come from _ezjcomCoerceObject.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPMediaCollection extends JComObject {
    // ------------------ Interface IWMPMediaCollection ------------------ //
    public native IWMPMedia add(String bstrURL) throws JComException;
    public native IWMPPlaylist getAll() throws JComException;
    public native IWMPPlaylist getByName(String bstrName) throws JComException;
    public native IWMPPlaylist getByGenre(String bstrGenre) throws JComException;
    public native IWMPPlaylist getByAuthor(String bstrAuthor) throws JComException;
    public native IWMPPlaylist getByAlbum(String bstrAlbum) throws JComException;
    public native IWMPPlaylist getByAttribute(String bstrAttribute, String bstrValue) throws JComException;
    public native void remove(IWMPMedia pItem, boolean varfDeleteFile) throws JComException;
    public native IWMPStringCollection getAttributeStringCollection(String bstrAttribute, String bstrMediaType) throws JComException;
    public native int getMediaAtom(String bstrItemName) throws JComException;
    /**
     * setDeleted and isDeleted are a setter and getter for a per-item flag, declared separately
     * from remove and its own varfDeleteFile argument.
     */
    public native void setDeleted(IWMPMedia pItem, boolean varfIsDeleted) throws JComException;
    public native boolean isDeleted(IWMPMedia pItem) throws JComException;

    // ------------------ Interface: IWMPMediaCollection ------------------ //
    static {
        System.loadLibrary("Jwmp");
    }

    private IWMPMediaCollection() {}

    private IWMPMediaCollection(JComObject comObject) throws JComException {
        if (!__JComLoad(comObject, false))
            throw new ClassCastException("Object/interface passed does not support \"IWMPMediaCollection\"");
    }

    public static IWMPMediaCollection _ezjcomCoerceObject(JComObject comObject) throws JComException {
        return new IWMPMediaCollection(comObject);
    }

    native boolean __JComLoad(JComObject comObject, boolean throwError) throws JComException;
}
