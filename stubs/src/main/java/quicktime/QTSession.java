// Stand-in for Apple's QuickTime for Java: the session has nothing to open here.
package quicktime;

public class QTSession {
	public static void open() {
	}
}
