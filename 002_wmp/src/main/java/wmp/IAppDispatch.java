/*
 * Gives Java code typed access to an object through the native library Jwmp. Every public member
 * is a native call that throws JComException when it fails. Instances come only from
 * _ezjcomCoerceObject, whose constructor asks __JComLoad whether the object supports this
 * interface and throws ClassCastException when it does not.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IAppDispatch extends JComObject {
	static {
		// Runs at class initialization, before any native method here can be called; a missing
		// library makes it throw UnsatisfiedLinkError.
		System.loadLibrary("Jwmp");
	}

	private IAppDispatch() {}

	private IAppDispatch(JComObject obj) throws JComException {
		// False here means the object lacks this interface, so no instance is returned; every
		// constructor shown passes false as the second flag.
		if (!__JComLoad(obj, false)) {
			throw new ClassCastException("Object/interface passed does not support \"IAppDispatch\"");
		}
	}

	public static IAppDispatch _ezjcomCoerceObject(JComObject obj) throws JComException {
		return new IAppDispatch(obj);
	}
	native boolean __JComLoad(JComObject obj, boolean isRename) throws JComException;


	public native boolean getTitlebarVisible() throws JComException;
	public native void setTitlebarVisible(boolean value) throws JComException;

	public native boolean getTitlebarAutoHide() throws JComException;
	public native void setTitlebarAutoHide(boolean value) throws JComException;

	public native String getCurrentTask() throws JComException;
	public native void setCurrentTask(String value) throws JComException;

	public native boolean getSettingsVisible() throws JComException;
	public native void setSettingsVisible(boolean value) throws JComException;

	public native boolean getPlaylistVisible() throws JComException;
	public native void setPlaylistVisible(boolean value) throws JComException;


	public native void gotoSkinMode() throws JComException;

	public native void adjustLeft(int val) throws JComException;

	public native boolean getTaskbarVisible() throws JComException;
	public native void setTaskbarVisible(boolean value) throws JComException;

	public native boolean getTitlebarCurrentlyVisible() throws JComException;
	public native boolean getBgPluginRunning() throws JComException;

	public native void configurePlugins(int toDo) throws JComException;
	public native String getTimeString(double time) throws JComException;
	public native boolean getIsXPOrBetter() throws JComException;
	public native boolean getMaximized() throws JComException;

}
