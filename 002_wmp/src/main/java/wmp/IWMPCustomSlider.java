/*
 * Native-backed wrapper for a custom slider control: a float value with min and max bounds, plus a
 * cursor, a tooltip, image URLs for each visual state and a transparency color. Each getter and
 * setter forwards to the bound object and reports failure as JComException.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPCustomSlider extends JComObject
{
	static { System.loadLibrary("Jwmp");}

	public native String getCursor() throws JComException;
	public native void setCursor(String p) throws JComException;

	/**
	 * Min, max and value are floats. This wrapper passes each one through without checking it
	 * against the others, so for example a value of 150 with a max of 100 reaches the native side
	 * unchanged.
	 */
	public native float getMin() throws JComException;
	public native void setMin(float p) throws JComException;

	public native float getMax() throws JComException;
	public native void setMax(float p) throws JComException;

	public native float getValue() throws JComException;
	public native void setValue(float p) throws JComException;

	public native String getToolTip() throws JComException;
	public native void setToolTip(String p) throws JComException;

	/**
	 * The image setters take URL strings, one each for the position marker, normal, hover,
	 * disabled and down states.
	 */
	public native String getPositionImage() throws JComException;
	public native void setPositionImage(String bstrURL) throws JComException;

	public native String getImage() throws JComException;
	public native void setImage(String bstrURL) throws JComException;

	public native String getHoverImage() throws JComException;
	public native void setHoverImage(String bstrURL) throws JComException;

	public native String getDisabledImage() throws JComException;
	public native void setDisabledImage(String bstrURL) throws JComException;

	public native String getDownImage() throws JComException;
	public native void setDownImage(String bstrURL) throws JComException;

	/**
	 * The color is passed as a string, and its format is not checked here.
	 */
	public native String getTransparencyColor() throws JComException;
	public native void setTransparencyColor(String p) throws JComException;

	private IWMPCustomSlider()	{}
	private IWMPCustomSlider(JComObject jo) throws JComException
	{
		// If the object does not support this interface, __JComLoad returns false and construction
		// fails with ClassCastException.
		if (!__JComLoad(jo, false))
			throw new ClassCastException("Object/interface passed does not support \"IWMPCustomSlider\"");
	}
	public static IWMPCustomSlider _ezjcomCoerceObject(JComObject jo) throws JComException
	{
		return new IWMPCustomSlider(jo);
	}
	native boolean __JComLoad(JComObject jo, boolean passThrough) throws JComException;
}
