// Stand-in for Apple's QuickTime for Java: a file handed to QuickTime.
package quicktime.io;

import java.io.File;

public class QTFile {
	public QTFile(File file) {
	}
}
