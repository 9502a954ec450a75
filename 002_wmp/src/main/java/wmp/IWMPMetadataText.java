/*
 * Read-only native binding to text metadata, with two getters, getDescription and getText,
 * implemented in the Jwmp library and no setters. Wrappers come only from _ezjcomCoerceObject,
 * whose constructor throws ClassCastException when __JComLoad returns false.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPMetadataText extends JComObject {
    // ------------------ Interface IWMPMetadataText ------------------ //
    public native String getDescription() throws JComException;
    public native String getText() throws JComException;

    // ------------------ Interface: IWMPMetadataText ------------------ //
    static {
        System.loadLibrary("Jwmp");
    }

    private IWMPMetadataText() {}

    private IWMPMetadataText(JComObject comObject) throws JComException {
        if (!__JComLoad(comObject, false))
            throw new ClassCastException("Object/interface passed does not support \"IWMPMetadataText\"");
    }

    public static IWMPMetadataText _ezjcomCoerceObject(JComObject comObject) throws JComException {
        return new IWMPMetadataText(comObject);
    }

    native boolean __JComLoad(JComObject comObject, boolean throwError) throws JComException;
}
