/*
 * Wraps a native text edit control: its text value, border, justification, style, wrapping,
 * read-only flag, colors and font. It also offers line and selection queries and a way to replace
 * the selection. Every accessor is a native call that throws JComException.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPEditCtrl extends JComObject
{
	static { System.loadLibrary("Jwmp");}

	public native String getValue() throws JComException;
	public native void setValue(String p) throws JComException;

	public native boolean getBorder() throws JComException;
	public native void setBorder(boolean p) throws JComException;

	/**
	 * Justification, edit style, colors, font style and font face are plain strings, and this
	 * wrapper does not restrict their values.
	 */
	public native String getJustification() throws JComException;
	public native void setJustification(String p) throws JComException;

	public native String getEditStyle() throws JComException;
	public native void setEditStyle(String p) throws JComException;

	public native boolean getWordWrap() throws JComException;
	public native void setWordWrap(boolean p) throws JComException;

	public native boolean getReadOnly() throws JComException;
	public native void setReadOnly(boolean p) throws JComException;

	public native String getForegroundColor() throws JComException;
	public native void setForegroundColor(String p) throws JComException;

	public native String getBackgroundColor() throws JComException;
	public native void setBackgroundColor(String p) throws JComException;

	public native int getFontSize() throws JComException;
	public native void setFontSize(int p) throws JComException;

	public native String getFontStyle() throws JComException;
	public native void setFontStyle(String p) throws JComException;

	public native String getFontFace() throws JComException;
	public native void setFontFace(String p) throws JComException;

	public native int getTextLimit() throws JComException;
	public native void setTextLimit(int p) throws JComException;

	public native int getLineCount() throws JComException;

	/**
	 * getLine, getLineIndex and getLineFromChar take line or character positions as ints. This
	 * wrapper passes them to the native control without any range check.
	 */
	public native String getLine(int lineIndex) throws JComException;

	/**
	 * The selection is a start and end pair that setSelection sets in one call, so both bounds
	 * change together. replaceSelection then acts on that span.
	 */
	public native int getSelectionStart() throws JComException;
	public native int getSelectionEnd() throws JComException;
	public native void setSelection(int selStart, int selEnd) throws JComException;

	public native void replaceSelection(String bstrText) throws JComException;

	public native int getLineIndex(int lineNum) throws JComException;

	public native int getLineFromChar(int charIndex) throws JComException;

	private IWMPEditCtrl()	{}
	private IWMPEditCtrl(JComObject jo) throws JComException
	{
		if (!__JComLoad(jo, false))
			throw new ClassCastException("Object/interface passed does not support \"IWMPEditCtrl\"");
	}
	public static IWMPEditCtrl _ezjcomCoerceObject(JComObject jo) throws JComException
	{
		return new IWMPEditCtrl(jo);
	}
	native boolean __JComLoad(JComObject jo, boolean passThrough) throws JComException;
}
