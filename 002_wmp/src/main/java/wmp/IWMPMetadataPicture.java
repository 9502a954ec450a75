/*
 * Read-only native binding to picture metadata. Four getters return its MIME type, picture type,
 * description and URL as strings, and there are no setters. Instances come from
 * _ezjcomCoerceObject, which throws ClassCastException when __JComLoad rejects the JComObject.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPMetadataPicture extends JComObject {
    // ------------------ Interface IWMPMetadataPicture ------------------ //
    public native String getMimeType() throws JComException;
    public native String getPictureType() throws JComException;
    public native String getDescription() throws JComException;
    public native String getURL() throws JComException;

    // ------------------ Interface: IWMPMetadataPicture ------------------ //
    static {
        // Each wmp class loads the same library. Loading it again in the same class loader is
        // allowed and has no further effect.
        System.loadLibrary("Jwmp");
    }

    private IWMPMetadataPicture() {}

    private IWMPMetadataPicture(JComObject comObject) throws JComException {
        if (!__JComLoad(comObject, false))
            throw new ClassCastException("Object/interface passed does not support \"IWMPMetadataPicture\"");
    }

    public static IWMPMetadataPicture _ezjcomCoerceObject(JComObject comObject) throws JComException {
        return new IWMPMetadataPicture(comObject);
    }

    native boolean __JComLoad(JComObject comObject, boolean throwError) throws JComException;
}
