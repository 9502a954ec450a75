/*
 * Abstract listener for slider drag-begin, drag-end and position-change events. The constructor
 * initializes the native listener and turns any JComException into a RuntimeException that carries
 * only its text.
 */
package wmp;

import ezjcom.JComEventListener;
import ezjcom.JComException;

public abstract class IWMPCustomSliderCtrlEvents extends JComEventListener
{
	static { System.loadLibrary("Jwmp");}

	public abstract void ondragbegin();
	public abstract void ondragend();
	public abstract void onpositionchange();

	public IWMPCustomSliderCtrlEvents()
	{
		try
		{
			__JComEventListenerInit();
		}
		catch(JComException e)
		{
			throw new RuntimeException(e.toString());
		}
	}

	private native boolean __JComEventListenerInit() throws JComException;
}
