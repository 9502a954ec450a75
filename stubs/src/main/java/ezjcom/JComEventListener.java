// Stand-in for the commercial ezjcom Java-to-COM bridge: the base class of COM event sinks.
package ezjcom;

public class JComEventListener {
	public JComEventListener() {
	}
}
