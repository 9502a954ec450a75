/*
 * Serves as the base for Java handlers of a button's click. A subclass implements onclick, and
 * construction registers the listener natively, turning any JComException into a RuntimeException.
 */
package wmp;

import ezjcom.JComEventListener;
import ezjcom.JComException;

public abstract class IWMPButtonCtrlEvents extends JComEventListener {
	static {
		System.loadLibrary("Jwmp");
	}

	public abstract void onclick();



	public IWMPButtonCtrlEvents() {
	try {
		__JComEventListenerInit();
	} catch (JComException e) {
		throw new RuntimeException(e.toString());
	}
	}

	private native boolean __JComEventListenerInit() throws JComException;
}
