// Stand-in for Apple's QuickTime for Java, a host library that exists only on Apple's systems:
// only the members the program calls. No movie can be opened here.
package quicktime;

public class QTException extends Exception {
	public QTException(String message) {
		super(message);
	}
}
