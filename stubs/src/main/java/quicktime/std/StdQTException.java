// Stand-in for Apple's QuickTime for Java: the error of a movie call.
package quicktime.std;

import quicktime.QTException;

public class StdQTException extends QTException {
	public StdQTException(String message) {
		super(message);
	}
}
