/*
 * Repeats the version, light-color and color-change calls found on IWMPBaseExternal and adds more
 * color Strings, two name-writing calls, metadata checks and editing, and a return action. All of
 * these are native Jwmp calls that throw JComException on failure.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPCDDVDWizardExternal extends JComObject {
	static {
		System.loadLibrary("Jwmp");
	}

	private IWMPCDDVDWizardExternal() {}

	private IWMPCDDVDWizardExternal(JComObject obj) throws JComException {
		if (!__JComLoad(obj, false)) {
			throw new ClassCastException("Object/interface passed does not support \"IWMPCDDVDWizardExternal\"");
		}
	}

	public static IWMPCDDVDWizardExternal _ezjcomCoerceObject(JComObject obj) throws JComException {
		return new IWMPCDDVDWizardExternal(obj);
	}
	native boolean __JComLoad(JComObject obj, boolean isRename) throws JComException;


	public native String getVersion() throws JComException;

	public native String getAppColorLight() throws JComException;

	public native void setOnColorChange(JComObject wMPColorChange) throws JComException;

	public native String getAppColorMedium() throws JComException;

	public native String getAppColorDark() throws JComException;

	public native String getAppColorButtonHighlight() throws JComException;

	public native String getAppColorButtonShadow() throws JComException;

	public native String getAppColorButtonHoverFace() throws JComException;

	/**
	 * Takes two name Strings; WriteNamesEx adds a kind selector and a preserve flag.
	 */
	public native void WriteNames(String songOrTrackName, String gameOrBandName) throws JComException;

	public native void ReturnToMainTask() throws JComException;

	public native void WriteNamesEx(WMP_WRITENAMESEX_TYPE what, String firstElement, String secondElement, boolean fPreserveCurrent) throws JComException;

	public native String GetMDQByRequestID(String strRequestID) throws JComException;

	public native void EditMetadata() throws JComException;

	/**
	 * Returns a boolean from the native side. This class does not call it before EditMetadata, so
	 * callers choose the order.
	 */
	public native boolean IsMetadataAvailableForEdit() throws JComException;

}
