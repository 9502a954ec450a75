/*
 * Reads and replaces a current container object and triggers Activate, all through native Jwmp
 * calls on an object that _ezjcomCoerceObject has checked for this interface.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class ITaskCntrCtrl extends JComObject {
	static {
		System.loadLibrary("Jwmp");
	}

	private ITaskCntrCtrl() {}

	private ITaskCntrCtrl(JComObject obj) throws JComException {
		if (!__JComLoad(obj, false)) {
			throw new ClassCastException("Object/interface passed does not support \"ITaskCntrCtrl\"");
		}
	}

	public static ITaskCntrCtrl _ezjcomCoerceObject(JComObject obj) throws JComException {
		return new ITaskCntrCtrl(obj);
	}
	native boolean __JComLoad(JComObject obj, boolean isRename) throws JComException;


	/**
	 * The container is an untyped JComObject both when read and when written.
	 */
	public native JComObject getCurrentContainer() throws JComException;
	public native void setCurrentContainer(JComObject value) throws JComException;


	public native void Activate() throws JComException;

}
