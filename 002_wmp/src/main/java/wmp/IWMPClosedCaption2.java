/*
 * Holds the same four String caption properties as IWMPClosedCaption, as a separate class rather
 * than a subclass, and adds counted lookups of languages and styles. All calls are native Jwmp
 * calls that throw JComException on failure.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPClosedCaption2 extends JComObject {
	static {
		System.loadLibrary("Jwmp");
	}

	private IWMPClosedCaption2() {}

	private IWMPClosedCaption2(JComObject obj) throws JComException {
		if (!__JComLoad(obj, false)) {
			throw new ClassCastException("Object/interface passed does not support \"IWMPClosedCaption2\"");
		}
	}

	public static IWMPClosedCaption2 _ezjcomCoerceObject(JComObject obj) throws JComException {
		return new IWMPClosedCaption2(obj);
	}
	native boolean __JComLoad(JComObject obj, boolean isRename) throws JComException;


	public native String getSAMIStyle() throws JComException;
	public native void setSAMIStyle(String sAMIStyle) throws JComException;

	public native String getSAMILang() throws JComException;
	public native void setSAMILang(String sAMILang) throws JComException;

	public native String getSAMIFileName() throws JComException;
	public native void setSAMIFileName(String sAMIFileName) throws JComException;

	public native String getCaptioningId() throws JComException;
	public native void setCaptioningId(String captioningId) throws JComException;

	/**
	 * Languages are listed through getSAMILangID, whose argument is an index, while
	 * getSAMILangName takes an id. A name is therefore reached by index, then id, then name.
	 */
	public native int getSAMILangCount() throws JComException;

	public native String getSAMILangName(int nLangID) throws JComException;

	public native int getSAMILangID(int nLangIndex) throws JComException;

	/**
	 * Styles, unlike languages, map an index straight to a name.
	 */
	public native int getSAMIStyleCount() throws JComException;

	public native String getSAMIStyleName(int nStyleIndex) throws JComException;

}
