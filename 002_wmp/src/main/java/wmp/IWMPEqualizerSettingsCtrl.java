/*
 * Wraps audio processing settings: bypass, per-band equalizer gain, presets, enhanced audio with
 * speaker size and two level controls, spline tension, normalization and cross-fade. Band gains
 * can be read and written either through ten numbered accessors or through an indexed pair. Every
 * member is a native call on the bound object and throws JComException on failure.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPEqualizerSettingsCtrl extends JComObject
{
	static { System.loadLibrary("Jwmp");}

	public native boolean getBypass() throws JComException;
	public native void setBypass(boolean p) throws JComException;

	/**
	 * Gains are floats passed straight through, and this wrapper enforces no range or unit.
	 */
	public native float getGainLevel1() throws JComException;
	public native void setGainLevel1(float p) throws JComException;

	public native float getGainLevel2() throws JComException;
	public native void setGainLevel2(float p) throws JComException;

	public native float getGainLevel3() throws JComException;
	public native void setGainLevel3(float p) throws JComException;

	public native float getGainLevel4() throws JComException;
	public native void setGainLevel4(float p) throws JComException;

	public native float getGainLevel5() throws JComException;
	public native void setGainLevel5(float p) throws JComException;

	public native float getGainLevel6() throws JComException;
	public native void setGainLevel6(float p) throws JComException;

	public native float getGainLevel7() throws JComException;
	public native void setGainLevel7(float p) throws JComException;

	public native float getGainLevel8() throws JComException;
	public native void setGainLevel8(float p) throws JComException;

	public native float getGainLevel9() throws JComException;
	public native void setGainLevel9(float p) throws JComException;

	public native float getGainLevel10() throws JComException;
	public native void setGainLevel10(float p) throws JComException;

	/**
	 * This is the indexed form of the numbered gain accessors. The band int is passed unchecked,
	 * and getBands returns an int that callers can compare it against.
	 */
	public native float getGainLevels(int band) throws JComException;
	public native void setGainLevels(int band, float gain) throws JComException;

	public native void reset() throws JComException;

	public native int getBands() throws JComException;

	public native void nextPreset() throws JComException;
	public native void previousPreset() throws JComException;

	/**
	 * Presets are selected by int index, and getPresetCount and getPresetTitle let callers list
	 * them before choosing one.
	 */
	public native int getCurrentPreset() throws JComException;
	public native void setCurrentPreset(int p) throws JComException;

	public native String getCurrentPresetTitle() throws JComException;

	public native int getPresetCount() throws JComException;

	public native boolean getEnhancedAudio() throws JComException;
	public native void setEnhancedAudio(boolean p) throws JComException;

	/**
	 * Speaker size and the two level settings below are plain ints with no range check in this
	 * wrapper.
	 */
	public native int getSpeakerSize() throws JComException;
	public native void setSpeakerSize(int p) throws JComException;

	public native String getCurrentSpeakerName() throws JComException;

	public native int getTruBassLevel() throws JComException;
	public native void setTruBassLevel(int p) throws JComException;

	public native int getWowLevel() throws JComException;
	public native void setWowLevel(int p) throws JComException;

	/**
	 * Spline tension has its own enable flag, and the tension value and the flag are set through
	 * separate calls.
	 */
	public native float getSplineTension() throws JComException;
	public native void setSplineTension(float p) throws JComException;

	public native boolean getEnableSplineTension() throws JComException;
	public native void setEnableSplineTension(boolean p) throws JComException;

	public native String getPresetTitle(int preset) throws JComException;

	public native boolean getNormalization() throws JComException;
	public native void setNormalization(boolean p) throws JComException;

	/**
	 * Normalization average and peak are read-only, and only the on/off flag above can be set.
	 */
	public native float getNormalizationAverage() throws JComException;
	public native float getNormalizationPeak() throws JComException;

	public native boolean getCrossFade() throws JComException;
	public native void setCrossFade(boolean p) throws JComException;

	/**
	 * The cross-fade window is an int that is set separately from the cross-fade on/off flag.
	 */
	public native int getCrossFadeWindow() throws JComException;
	public native void setCrossFadeWindow(int p) throws JComException;

	private IWMPEqualizerSettingsCtrl()	{}
	private IWMPEqualizerSettingsCtrl(JComObject jo) throws JComException
	{
		// A false result from __JComLoad means the object lacks this interface, and it is thrown
		// as ClassCastException.
		if (!__JComLoad(jo, false))
			throw new ClassCastException("Object/interface passed does not support \"IWMPEqualizerSettingsCtrl\"");
	}
	public static IWMPEqualizerSettingsCtrl _ezjcomCoerceObject(JComObject jo) throws JComException
	{
		return new IWMPEqualizerSettingsCtrl(jo);
	}
	native boolean __JComLoad(JComObject jo, boolean passThrough) throws JComException;
}
