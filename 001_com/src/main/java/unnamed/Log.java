/*
 * Prints tagged log and error lines to standard output; both methods synchronize on the Log class.
 */
package unnamed;

public class Log {

	public static synchronized void logMessage(String str) {
		System.out.println("-=LOG=- " + str);
	}
	
	public static synchronized void logError(String str) {
		System.out.println("-=ERROR=- " + str);
	}
}
