// Stand-in for the commercial ezjcom Java-to-COM bridge, which cannot be had here: only the
// members the Windows Media Player bindings call. There is no COM here, so the wrappers' own
// native methods fail before any listener is added.
package ezjcom;

import java.util.ArrayList;
import java.util.List;

public class JComObject {
	private final List<JComEventListener> listeners = new ArrayList<JComEventListener>();

	public JComObject() {
	}

	protected void _JComAddEventListener(JComEventListener listener) throws JComException {
		listeners.add(listener);
	}

	protected void _JComRemoveEventListener(JComEventListener listener) throws JComException {
		listeners.remove(listener);
	}
}
