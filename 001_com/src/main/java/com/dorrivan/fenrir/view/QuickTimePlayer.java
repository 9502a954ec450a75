/*
 * PlaybackControl back end built on QuickTime for Java. The constructor opens the file as a Movie,
 * and play, pause, setVolume and isFinished act on that movie. Each QuickTime exception is printed
 * where it is caught and rethrown as PlaybackException.
 */
package com.dorrivan.fenrir.view;

import java.io.File;

import quicktime.QTException;
import quicktime.app.time.TaskAllMovies;
import quicktime.io.OpenMovieFile;
import quicktime.io.QTFile;
import quicktime.std.StdQTException;
import quicktime.std.movies.Movie;

import unnamed.QuickTimeSession;

public class QuickTimePlayer implements PlaybackControl {

    // Movie instance variable
    Movie movie = null;

    /**
     * QuickTime is initialized before the QTFile is built because QuickTime calls need an open
     * session. If this constructor throws, no player object exists, so every later method can use
     * the movie it set.
     */
    public QuickTimePlayer(File file) throws PlaybackException {

        try {

            // Initialize QuickTime
            QuickTimeSession.ensureInitialized();

            // Converting the file into a QTFile
            QTFile qtf = new QTFile(file);

            // Creating a Movie from this QTFile
            movie = Movie.fromFile(OpenMovieFile.asRead(qtf));
        } // Handling of QTExceptions
        catch (QTException ex) {
            // The QTException is not attached, so callers see only the exception type.
            throw new PlaybackException();
        }
    }

    public void play() throws PlaybackException {

        try {

            // The movie is registered for tasking before it is started.
            TaskAllMovies.addMovieAndStart();
            movie.setActive(true);

            // Playing the Movie
            movie.start();
        } catch (StdQTException e) {
            e.printStackTrace();
            throw new PlaybackException();
        }
    }

    public void pause() throws PlaybackException {

        try {
            
            // Pausing stops the movie. LoadTrackCommand restarts it later through play.
            movie.stop();
        } catch (StdQTException e) {
            e.printStackTrace();
            throw new PlaybackException();
        }
    }

    public void setVolume(float volume) throws PlaybackException {

        try {
            movie.setVolume(volume);
        } catch (StdQTException e) {
            e.printStackTrace();
            throw new PlaybackException();
        }
    }

    public boolean isFinished() throws PlaybackException {
        try {
            // LoadTrackCommand polls this every 500 ms to detect the end of a track.
            return movie.isDone();
        } catch (StdQTException e) {
            e.printStackTrace();
            throw new PlaybackException();
        }
    }
}
