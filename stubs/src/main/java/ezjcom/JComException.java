// Stand-in for the commercial ezjcom Java-to-COM bridge, which cannot be had here: only the
// members the Windows Media Player bindings call.
package ezjcom;

public class JComException extends Exception {
	public JComException(String message) {
		super(message);
	}
}
