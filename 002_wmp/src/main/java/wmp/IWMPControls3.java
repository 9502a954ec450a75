/*
 * Repeats the transport controls of IWMPControls2 and adds audio-language enumeration and
 * selection plus string timecode positioning. Each member is a native call on the bound object and
 * throws JComException on failure. Both constructors are private, so instances come only from
 * _ezjcomCoerceObject or from values returned by native getters.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPControls3 extends JComObject
{
	static { System.loadLibrary("Jwmp");}

	public native boolean getIsAvailable( String item ) throws JComException;
	public native void play() throws JComException;
	public native void stop() throws JComException;

	public native void pause() throws JComException;

	public native void fastForward() throws JComException;
	public native void fastReverse() throws JComException;

	public native double getCurrentPosition() throws JComException;
	public native void setCurrentPosition(double p) throws JComException;
	public native String getCurrentPositionString() throws JComException;

	public native void next() throws JComException;
	public native void previous() throws JComException;

	public native IWMPMedia getCurrentItem() throws JComException;
	public native void setCurrentItem(IWMPMedia i) throws JComException;

	public native int getCurrentMarker() throws JComException;
	public native void setCurrentMarker(int c) throws JComException;

	public native void playItem(IWMPMedia i) throws JComException;

	public native void step(int i) throws JComException;

	/**
	 * Languages are enumerated with the count getter and an int index, and this wrapper passes
	 * that index to getAudioLanguageID and getAudioLanguageDescription without checking it.
	 */
	public native int getAudioLanguageCount() throws JComException;
	public native int getAudioLanguageID(int i) throws JComException;
	public native String getAudioLanguageDescription(int i) throws JComException;

	/**
	 * There are two ways to reach the current selection: this pair takes a language ID, such as
	 * one returned by getAudioLanguageID, and the index pair below takes an enumeration index.
	 */
	public native int getCurrentAudioLanguage() throws JComException;
	public native void setCurrentAudioLanguage(int audioLanguageId) throws JComException;

	public native int getCurrentAudioLanguageIndex() throws JComException;
	public native void setCurrentAudioLanguageIndex(int i) throws JComException;

	public native String getLanguageName(int langid) throws JComException;

	/**
	 * Position can also be exchanged as a timecode string, alongside the double-based
	 * getCurrentPosition and setCurrentPosition.
	 */
	public native String getCurrentPositionTimecode() throws JComException;
	public native void setCurrentPositionTimecode(String time) throws JComException;

	private IWMPControls3()	{}

	private IWMPControls3(JComObject jo) throws JComException
	{
		// A false result from __JComLoad means the object does not support this interface, and it
		// becomes a ClassCastException.
		if (!__JComLoad(jo, false))
			throw new ClassCastException("Object/interface passed does not support \"IWMPControls3\"");
	}

	public static IWMPControls3 _ezjcomCoerceObject(JComObject jo) throws JComException
	{
		return new IWMPControls3(jo);
	}

	native boolean __JComLoad(JComObject jo, boolean passThrough) throws JComException;
}
