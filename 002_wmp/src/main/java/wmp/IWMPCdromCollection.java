/*
 * Gives indexed and by-drive access to IWMPCdrom wrappers, plus a count, all through native Jwmp
 * calls.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPCdromCollection extends JComObject {
	static {
		System.loadLibrary("Jwmp");
	}

	private IWMPCdromCollection() {}

	private IWMPCdromCollection(JComObject obj) throws JComException {
		if (!__JComLoad(obj, false)) {
			throw new ClassCastException("Object/interface passed does not support \"IWMPCdromCollection\"");
		}
	}

	public static IWMPCdromCollection _ezjcomCoerceObject(JComObject obj) throws JComException {
		return new IWMPCdromCollection(obj);
	}
	native boolean __JComLoad(JComObject obj, boolean isRename) throws JComException;


	public native int getCount() throws JComException;

	/**
	 * Java does no bounds check of lIndex against getCount before the native call.
	 */
	public native IWMPCdrom Item(int lIndex) throws JComException;

	/**
	 * Looks a drive up by its specifier String instead of by position.
	 */
	public native IWMPCdrom getByDriveSpecifier(String driveLetter) throws JComException;

}
