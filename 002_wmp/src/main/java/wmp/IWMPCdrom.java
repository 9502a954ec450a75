/*
 * Exposes a drive specifier String, a playlist as IWMPPlaylist and an eject action through native
 * Jwmp calls, each throwing JComException on failure.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPCdrom extends JComObject {
	static {
		System.loadLibrary("Jwmp");
	}

	private IWMPCdrom() {}

	private IWMPCdrom(JComObject obj) throws JComException {
		if (!__JComLoad(obj, false)) {
			throw new ClassCastException("Object/interface passed does not support \"IWMPCdrom\"");
		}
	}

	public static IWMPCdrom _ezjcomCoerceObject(JComObject obj) throws JComException {
		return new IWMPCdrom(obj);
	}
	native boolean __JComLoad(JComObject obj, boolean isRename) throws JComException;


	public native String getDriveSpecifier() throws JComException;

	/**
	 * Unlike many getters in this package, this one returns a typed wrapper rather than a
	 * JComObject.
	 */
	public native IWMPPlaylist getPlaylist() throws JComException;

	public native void eject() throws JComException;

}
