/*
 * Wraps the visualization effects control: windowed, full-screen and allow-all flags, the current
 * effect and its presets, stepping through effects and presets, and indexed lookup of effect
 * titles and types. All members are native calls on the bound object and throw JComException on
 * failure.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPEffectsCtrl extends JComObject
{
	static { System.loadLibrary("Jwmp");}

	public native boolean getWindowed() throws JComException;
	public native void setWindowed(boolean p) throws JComException;

	public native boolean getAllowAll() throws JComException;
	public native void setAllowAll(boolean p) throws JComException;

	/**
	 * Takes an effect type string, such as one returned by getEffectType.
	 */
	public native void setCurrentEffectType(String effectType) throws JComException;

	public native String getCurrentEffectType() throws JComException;

	public native String getCurrentEffectTitle() throws JComException;

	public native void next() throws JComException;
	public native void previous() throws JComException;

	public native void settings() throws JComException;

	/**
	 * The current effect is exchanged as a plain JComObject rather than a typed wrapper. Callers
	 * who need a specific interface must coerce it themselves through that wrapper's
	 * _ezjcomCoerceObject.
	 */
	public native JComObject getCurrentEffect() throws JComException;
	public native void setCurrentEffect(JComObject effect) throws JComException;

	public native void nextEffect() throws JComException;
	public native void previousEffect() throws JComException;

	public native void nextPreset() throws JComException;
	public native void previousPreset() throws JComException;

	/**
	 * Presets are chosen by int index, and getCurrentEffectPresetCount gives the count for
	 * comparison. This wrapper does no bounds checking.
	 */
	public native int getCurrentPreset() throws JComException;
	public native void setCurrentPreset(int p) throws JComException;

	public native String getCurrentPresetTitle() throws JComException;

	public native int getCurrentEffectPresetCount() throws JComException;

	public native boolean getFullScreen() throws JComException;
	public native void setFullScreen(boolean p) throws JComException;

	public native boolean getEffectCanGoFullScreen() throws JComException;

	public native boolean getEffectHasPropertyPage() throws JComException;

	/**
	 * getEffectTitle and getEffectType take an item index to use with getEffectCount, and the
	 * index is not range-checked here.
	 */
	public native int getEffectCount() throws JComException;

	public native String getEffectTitle(int nItem) throws JComException;

	public native String getEffectType(int nItem) throws JComException;

	private IWMPEffectsCtrl()	{}
	private IWMPEffectsCtrl(JComObject jo) throws JComException
	{
		if (!__JComLoad(jo, false))
			throw new ClassCastException("Object/interface passed does not support \"IWMPEffectsCtrl\"");
	}
	public static IWMPEffectsCtrl _ezjcomCoerceObject(JComObject jo) throws JComException
	{
		return new IWMPEffectsCtrl(jo);
	}
	native boolean __JComLoad(JComObject jo, boolean passThrough) throws JComException;
}
