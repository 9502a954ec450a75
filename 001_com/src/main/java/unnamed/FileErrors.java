/*
 * Writes a failed file open to standard error, using the canonical path or else the bare name,
 * followed by the stack trace.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class FileErrors {
	static void reportError(File file, Exception e){
		try {
			System.err.format("Unable to open file %s\n", file.getCanonicalPath());
		} catch (IOException ioe){
			System.err.format("Unable to open unknown file %s\n", file.getName());
		}
		e.printStackTrace();
	}
}
