/*
 * Exposes the layout and display settings of IWMPLayoutSettingsDispatch as native property
 * accessors in the Jwmp library. Most settings are getX/setX pairs typed String, int, boolean or
 * float, while a block of user and colour values has getters only. Every accessor crosses into
 * native code on each call, keeps no Java-side state and may throw JComException. Because both
 * constructors are private, Java code gets instances only from _ezjcomCoerceObject.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPLayoutSettingsDispatch extends JComObject {
	/**
	 * Effect type is a String and its preset an int, and nothing in Java links the two, so
	 * changing both takes two separate calls.
	 */
	public native String getEffectType() throws JComException;
	public native void setEffectType(String p0) throws JComException;
	public native int getEffectPreset() throws JComException;
	public native void setEffectPreset(int p0) throws JComException;
	public native String getSettingsView() throws JComException;
	public native void setSettingsView(String p0) throws JComException;
	/**
	 * Video zoom is an int and the fit flags below are separate booleans. The wrapper checks no
	 * combination of them before passing each value on.
	 */
	public native int getVideoZoom() throws JComException;
	public native void setVideoZoom(int p0) throws JComException;
	public native boolean getVideoShrinkToFit() throws JComException;
	public native void setVideoShrinkToFit(boolean p0) throws JComException;
	public native boolean getVideoStretchToFit() throws JComException;
	public native void setVideoStretchToFit(boolean p0) throws JComException;
	public native boolean getUserVideoStretchToFit() throws JComException;
	public native void setUserVideoStretchToFit(boolean p0) throws JComException;
	public native boolean getShowCaptions() throws JComException;
	public native void setShowCaptions(boolean p0) throws JComException;
	public native boolean getShowTitles() throws JComException;
	public native void setShowTitles(boolean p0) throws JComException;
	public native boolean getShowEffects() throws JComException;
	public native void setShowEffects(boolean p0) throws JComException;
	public native boolean getShowFullScreenPlaylist() throws JComException;
	public native void setShowFullScreenPlaylist(boolean p0) throws JComException;
	/**
	 * getContrastMode has no setter, so it is read-only from Java.
	 */
	public native String getContrastMode() throws JComException;
	/**
	 * getNamedString and getDurationStringFromSeconds are the only members here that take an
	 * argument and also return a value. The text they return is produced natively.
	 */
	public native String getNamedString(String p0) throws JComException;
	public native String getDurationStringFromSeconds(int p0) throws JComException;
	public native String getDisplayView() throws JComException;
	public native void setDisplayView(String p0) throws JComException;
	public native String getMetadataView() throws JComException;
	public native void setMetadataView(String p0) throws JComException;
	/**
	 * Metadata and settings each have a String view, a show flag and int width and height.
	 * Playlist has the flag and sizes but no view, and display has a view only.
	 */
	public native boolean getShowSettings() throws JComException;
	public native void setShowSettings(boolean p0) throws JComException;
	public native boolean getShowResizeBars() throws JComException;
	public native void setShowResizeBars(boolean p0) throws JComException;
	public native boolean getShowPlaylist() throws JComException;
	public native void setShowPlaylist(boolean p0) throws JComException;
	public native boolean getShowMetadata() throws JComException;
	public native void setShowMetadata(boolean p0) throws JComException;
	public native int getSettingsWidth() throws JComException;
	public native void setSettingsWidth(int p0) throws JComException;
	public native int getSettingsHeight() throws JComException;
	public native void setSettingsHeight(int p0) throws JComException;
	public native int getPlaylistWidth() throws JComException;
	public native void setPlaylistWidth(int p0) throws JComException;
	public native int getPlaylistHeight() throws JComException;
	public native void setPlaylistHeight(int p0) throws JComException;
	public native int getMetadataWidth() throws JComException;
	public native void setMetadataWidth(int p0) throws JComException;
	public native int getMetadataHeight() throws JComException;
	public native void setMetadataHeight(int p0) throws JComException;
	/**
	 * Full-screen availability and request are separate flags with their own setters, and the Java
	 * side does not tie a request to availability.
	 */
	public native boolean getFullScreenAvailable() throws JComException;
	public native void setFullScreenAvailable(boolean p0) throws JComException;
	public native boolean getFullScreenRequest() throws JComException;
	public native void setFullScreenRequest(boolean p0) throws JComException;
	public native boolean getQuickHide() throws JComException;
	public native void setQuickHide(boolean p0) throws JComException;
	/**
	 * The display, settings and metadata presets are ints passed through with no range check in
	 * the wrapper.
	 */
	public native int getDisplayPreset() throws JComException;
	public native void setDisplayPreset(int p0) throws JComException;
	public native int getSettingsPreset() throws JComException;
	public native void setSettingsPreset(int p0) throws JComException;
	public native int getMetadataPreset() throws JComException;
	public native void setMetadataPreset(int p0) throws JComException;
	/**
	 * The user-prefixed getters from here to getUserWMPDisplayPreset have no setters, and neither
	 * do getUserWMPSettingsView through getUserWMPShowMetadata further down.
	 */
	public native String getUserDisplayView() throws JComException;
	public native String getUserWMPDisplayView() throws JComException;
	public native int getUserDisplayPreset() throws JComException;
	public native int getUserWMPDisplayPreset() throws JComException;
	public native int getDynamicRangeControl() throws JComException;
	public native void setDynamicRangeControl(int p0) throws JComException;
	/**
	 * Slow and fast rates and the four hue and saturation values are the only six float properties
	 * here, and they go to native code at Java float precision.
	 */
	public native float getSlowRate() throws JComException;
	public native void setSlowRate(float p0) throws JComException;
	public native float getFastRate() throws JComException;
	public native void setFastRate(float p0) throws JComException;
	public native float getButtonHueShift() throws JComException;
	public native void setButtonHueShift(float p0) throws JComException;
	public native float getButtonSaturation() throws JComException;
	public native void setButtonSaturation(float p0) throws JComException;
	public native float getBackHueShift() throws JComException;
	public native void setBackHueShift(float p0) throws JComException;
	public native float getBackSaturation() throws JComException;
	public native void setBackSaturation(float p0) throws JComException;
	public native int getVizRequest() throws JComException;
	public native void setVizRequest(int p0) throws JComException;
	public native boolean getVizAutoSelect() throws JComException;
	public native void setVizAutoSelect(boolean p0) throws JComException;
	/**
	 * The colour values from here through getItemErrorColor are String getters with no setters.
	 * getAppColorLimited is a read-only boolean, and setAppColorBlackBackground is the one colour
	 * setter in the class.
	 */
	public native String getAppColorLight() throws JComException;
	public native String getAppColorMedium() throws JComException;
	public native String getAppColorDark() throws JComException;
	public native String getToolbarButtonHighlight() throws JComException;
	public native String getToolbarButtonShadow() throws JComException;
	public native String getToolbarButtonFace() throws JComException;
	public native String getItemPlayingColor() throws JComException;
	public native String getItemPlayingBackgroundColor() throws JComException;
	public native String getItemErrorColor() throws JComException;
	public native boolean getAppColorLimited() throws JComException;
	public native boolean getAppColorBlackBackground() throws JComException;
	public native void setAppColorBlackBackground(boolean p0) throws JComException;
	public native String getUserWMPSettingsView() throws JComException;
	public native int getUserWMPSettingsPreset() throws JComException;
	public native boolean getUserWMPShowSettings() throws JComException;
	public native String getUserWMPMetadataView() throws JComException;
	public native int getUserWMPMetadataPreset() throws JComException;
	public native boolean getUserWMPShowMetadata() throws JComException;
	/**
	 * Captions height is an int, and snap-to-video and pinned full-screen controls close the list
	 * as boolean pairs.
	 */
	public native int getCaptionsHeight() throws JComException;
	public native void setCaptionsHeight(int p0) throws JComException;
	public native boolean getSnapToVideo() throws JComException;
	public native void setSnapToVideo(boolean p0) throws JComException;
	public native boolean getPinFullScreenControls() throws JComException;
	public native void setPinFullScreenControls(boolean p0) throws JComException;

	/**
	 * Private and empty, so no code outside this class can create an unbound wrapper.
	 */
	private IWMPLayoutSettingsDispatch() {
	}

	/**
	 * Binds this wrapper to source, passing false for keepSource. A false result from __JComLoad
	 * surfaces as ClassCastException naming IWMPLayoutSettingsDispatch.
	 */
	private IWMPLayoutSettingsDispatch(JComObject source) throws JComException {
		if (!__JComLoad(source, false)) throw new ClassCastException("Object/interface passed does not support \"IWMPLayoutSettingsDispatch\"");
	}

	/**
	 * The public entry point: a caller holding any JComObject gets back a typed wrapper or a
	 * ClassCastException, and a JComException from the native load passes through unchanged.
	 */
	public static IWMPLayoutSettingsDispatch _ezjcomCoerceObject(JComObject source) throws JComException {
		return new IWMPLayoutSettingsDispatch(source);
	}

	/**
	 * Package-private, so other classes in wmp can reach it too. Its body lives in the Jwmp
	 * library loaded by the static block.
	 */
	native boolean __JComLoad(JComObject source, boolean keepSource) throws JComException;

	static { System.loadLibrary("Jwmp"); }
}
