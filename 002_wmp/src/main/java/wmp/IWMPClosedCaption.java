/*
 * Reads and writes four caption settings (style, language, file name and captioning id) as String
 * properties through native Jwmp calls, after _ezjcomCoerceObject has confirmed the object
 * supports this interface.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPClosedCaption extends JComObject {
	static {
		System.loadLibrary("Jwmp");
	}

	private IWMPClosedCaption() {}

	private IWMPClosedCaption(JComObject obj) throws JComException {
		if (!__JComLoad(obj, false)) {
			throw new ClassCastException("Object/interface passed does not support \"IWMPClosedCaption\"");
		}
	}

	public static IWMPClosedCaption _ezjcomCoerceObject(JComObject obj) throws JComException {
		return new IWMPClosedCaption(obj);
	}
	native boolean __JComLoad(JComObject obj, boolean isRename) throws JComException;


	public native String getSAMIStyle() throws JComException;
	public native void setSAMIStyle(String sAMIStyle) throws JComException;

	public native String getSAMILang() throws JComException;
	public native void setSAMILang(String sAMILang) throws JComException;

	public native String getSAMIFileName() throws JComException;
	/**
	 * File name is a String passed unchanged, and Java does not check that the file exists.
	 */
	public native void setSAMIFileName(String sAMIFileName) throws JComException;

	/**
	 * Each setter throws JComException when the native call fails.
	 */
	public native String getCaptioningId() throws JComException;
	public native void setCaptioningId(String captioningId) throws JComException;


}
