// Stand-in for Apple's QuickTime for Java: the task that services playing movies.
package quicktime.app.time;

public class TaskAllMovies {
	public static void addMovieAndStart() {
	}
}
