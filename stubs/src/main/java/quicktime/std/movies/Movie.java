// Stand-in for Apple's QuickTime for Java: there is no QuickTime here, so no movie is ever made
// and fromFile always fails, which the program's callers turn into their own error.
package quicktime.std.movies;

import quicktime.QTException;
import quicktime.io.OpenMovieFile;
import quicktime.std.StdQTException;

public class Movie {
	private Movie() {
	}

	public static Movie fromFile(OpenMovieFile file) throws QTException {
		throw new QTException("QuickTime is not available here");
	}

	public void setActive(boolean active) throws StdQTException {
	}

	public void start() throws StdQTException {
	}

	public void stop() throws StdQTException {
	}

	public void setVolume(float volume) throws StdQTException {
	}

	public boolean isDone() throws StdQTException {
		return true;
	}
}
