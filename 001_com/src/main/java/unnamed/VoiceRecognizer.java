/*
 * Connects a music library, its Swing table models, a microphone line, a speech recognizer and an
 * audio player; the recognizer and player are held in static fields shared by every instance. The
 * constructor scans or loads the library, builds the song, album, artist and playlist tables, sets
 * up or reuses the recognizer and player, and attaches the recognizer's mic and the recorder to
 * the audio line. startListening and stopListening bracket an utterance. processUtterance takes
 * the recognized utterance, scores the table for the current mode, sorts on the Swing thread and
 * selects the top row. Selecting builds a Playlist, reports its current track to event listeners
 * and queues that track on the player.
 */
package unnamed;

import com.dorrivan.fenrir.app.LicenseManager;
import com.dorrivan.fenrir.view.AudioPlayer;
import com.sellerix.rec.AudioRecorder;
import com.sellerix.rec.ErrorReporter;
import com.sellerix.rec.MicrophoneSource;
import edu.cmu.sphinx.linguist.language.ngram.SimpleNGramModel;
import edu.cmu.sphinx.result.ConfidenceScorer;
import edu.cmu.sphinx.result.Path;
import edu.cmu.sphinx.util.ProgressListener;
import edu.cmu.sphinx.util.props.PropertyException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.SwingUtilities;

/**
 * Contains the glue logic to respond to speech recognition events.
 */
public class VoiceRecognizer {
    public Settings config;
    /**
     * Shared by every instance: the first constructor that sees a cached, non-empty library
     * creates it, and later constructors reuse it, replacing its listener and reloading its
     * models. It is set back to null when model files are missing.
     */
    public static SpeechRecognizer recognizer = null;

    /**
     * Microphone capture at 8000 Hz, 16-bit, mono, signed and big-endian; recorder and
     * recognizer.mic are attached to it as listeners.
     */
    public MicrophoneSource audioLine = new MicrophoneSource(new AudioFormat(8000.0F, 16, 1, true, true));

    public Summary library;
    /**
     * Last successfully scored utterance, attached to every announcement event; it is null until
     * the first success and is not updated when scoring fails.
     */
    private LatticeConfidence lastUtterance = null;

    /**
     * Shared player: the first constructor creates it and starts it on its own thread, and later
     * constructors only point its listener at themselves.
     */
    public static AudioPlayer audioPlayer;

    /**
     * This is the current playlist
     */
    private Playlist selection = new Playlist();

    public SongTableModel songTable;
    public AlbumTableModel albumTable;
    public ArtistTableModel artistTable;
    public PlaylistTableModel playlistTable;
    public SyncedTableModel playlistController;
    private GroupType mode;

    /**
     * Initialized along with the other field declarations, so it is already set when the
     * constructor calls setMode.
     */
    private ListenerBroadcast eventDispatcher = new ListenerBroadcast(this);
    
    public void addEventListener (ItemVisitor listener) {
        eventDispatcher.addListener(listener);
    }

    ConfidenceScorer confidenceScorer;

    /**
     * While this file exists, startListening skips recording and archiveUtterance returns at once,
     * so it is deleted at construction and after each archive.
     */
    private final File utteranceFile = Settings.getAppFile("utt.au");

    private ProgressListener progressListener = null;

    private Random random = new Random();

    /**
     * Rescans dir on top of the current library.musicLibrary, so library must already be set. It
     * then rebuilds the song, album and artist tables and leaves playlistTable and
     * playlistController as they are. If a recognizer exists, it reloads its models and its mic
     * input is added to audioLine again.
     */
    public void loadLibrary(File dir, ProgressListener progressListener) throws PropertyException, IOException, InstantiationException {
        // Later progress goes to the caller's listener; the start-up splash is closed by now.
        this.progressListener = progressListener;
        MusicLibraryScanner scanner = new MusicLibraryScanner(this.progressListener);
        // scanLibrary takes a sorted set, so the single directory is wrapped in one.
        SortedSet<File> tmp = new TreeSet<File>();
        tmp.add(dir);
        library = scanner.scanLibrary(tmp, true, library.musicLibrary);

        songTable = new SongTableModel(library.musicLibrary.getTracks());
        // Progress milestones 53, 57, 60 and 72 follow the scan; the constructor goes on to 100.
        reportProgress(53);
		albumTable = new AlbumTableModel(library.musicLibrary.getAlbums());
        reportProgress(57);
		artistTable = new ArtistTableModel(library.musicLibrary.getArtists());
        reportProgress(60);
        System.out.println("Now serving " + library.musicLibrary.artistCount + " artists");
        System.out.println("Now serving " + library.musicLibrary.albumCount + " albums");
        System.out.println("Now serving " + library.musicLibrary.trackCount + " songs");
        reportProgress(72);
        if (recognizer != null) {
            recognizer.loadModels();
            audioLine.addListener(recognizer.mic);
        }
    }

    /**
     * scan chooses between a fresh scan of settings.directories and loading the cached library;
     * cached is passed to both and also gates recognizer setup. Steps run in a fixed order:
     * library and tables, recognizer, mode, microphone, random ordering, player, recorder.
     */
    public VoiceRecognizer(Settings settings, ProgressListener progressListener, boolean cached, boolean scan) throws PropertyException, IOException,
            InstantiationException {
        this.progressListener = progressListener;
        MusicLibraryScanner scanner = new MusicLibraryScanner(this.progressListener);
        if (scan) {
            library = scanner.scanLibrary(settings.directories, cached, new MusicLibrary());
        } else {
            library = scanner.loadCachedLibrary(cached);
        }

        this.config = settings;
        songTable = new SongTableModel(library.musicLibrary.getTracks());
        reportProgress(53);
		albumTable = new AlbumTableModel(library.musicLibrary.getAlbums());
        reportProgress(57);
		artistTable = new ArtistTableModel(library.musicLibrary.getArtists());
        reportProgress(60);
        System.out.println("Now serving " + library.musicLibrary.artistCount + " artists");
        System.out.println("Now serving " + library.musicLibrary.albumCount + " albums");
        System.out.println("Now serving " + library.musicLibrary.trackCount + " songs");
        reportProgress(72);

        // The playlist view is a LibraryTableModel over the whole music library, with a
        // SyncedTableModel built on it.
        playlistTable = new LibraryTableModel(this, library.musicLibrary);
        playlistController = new SyncedTableModel(playlistTable, library);

        try {
            // Recognition is set up only for a cached library with at least one track; otherwise
            // the static recognizer is left as it was.
            if (cached && library.musicLibrary.trackCount > 0) {
                if(recognizer == null) {
                    File dataDir = Settings.getAppDataDir();
                    // The app data directory is stored in these two static fields before the
                    // SpeechRecognizer is created.
                    SimpleNGramModel.b_3 = dataDir;
                    PronunciationDictionary.modelFile = dataDir;
                    recognizer = new SpeechRecognizer(new ForwardingListener(this));
                    confidenceScorer = (ConfidenceScorer) recognizer.config.a("confidenceScorer");
                } else {
                    confidenceScorer = (ConfidenceScorer) recognizer.config.a("confidenceScorer");
                    recognizer.setListener(new ResultForwarder(this));
                    recognizer.loadModels();
                }
            }
        } catch (FileNotFoundException e) {
            // Missing model files turn recognition off by clearing the static recognizer. The
            // mixer is selected here, and again below whatever happens.
            e.printStackTrace();
            recognizer = null;

            try {
                audioLine.setMixer(settings.mixerId);
            } catch (Exception ex) {
                System.err.println("Mixer id " + settings.mixerId + " unavailable");
            }
            ErrorReporter.reset();
        }

        // Must come before resetOrdering, which switches on mode and would throw on null; when a
        // recognizer exists, this call also selects the song grammar.
        setMode(GroupType.SONG);

        // Reached with a recognizer only if setup succeeded, so only then is the mic fed from
        // audioLine.
        if (recognizer != null) {
            audioLine.addListener(recognizer.mic);
        }

        try {
            audioLine.setMixer(settings.mixerId);
        } catch (Exception e) {
            System.err.println("Mixer id " + settings.mixerId + " unavailable");
        }

        resetOrdering();

        if (audioPlayer == null) {
            audioPlayer = new AudioPlayer(this);
            new Thread(audioPlayer, "LuxTone Thread").start();
        } else {
            audioPlayer.setListener(this);
        }

        // The recorder always receives microphone audio; whether it keeps any is decided by the
        // start and stop calls in startListening and stopListening.
        audioLine.addListener(this.recorder);

        // A leftover utterance file would block recording and archiving.
        if (utteranceFile.exists()) {
            utteranceFile.delete();
        }

        reportProgress(100);
        if (this.progressListener != null) {
            this.progressListener.b();
        }
    }

    /**
     * Synchronized like the selection methods; once its listener is cleared, the recognizer has
     * nowhere to deliver later results.
     */
    public synchronized  void stop() {
        audioLine.stop();

        if (recognizer != null) {
            recognizer.setListener(null);
        }
    }

    /**
     * Tells this library that the user wishes to have a particular mixer record from the microphone
     */
    public void setMixerId(Integer mixerId) throws LineUnavailableException {
        // The id is stored before setMixer runs, so it is kept even if the line is unavailable.
        config.mixerId = mixerId;
        audioLine.setMixer(mixerId);
    }

    /**
     * Returns the type of thing that the library thinks should be normally selected.
     */
    public GroupType getMode() {
        return mode;
    }

    /**
     * Sets the type of thing that the library thinks should be normally selected.
     */
    public void setMode(GroupType mode) {
        // Event listeners hear the new mode first. Then, if a recognizer exists, the mode picks a
        // grammar by name, and any mode not listed leaves the current grammar in place.
        this.mode = mode;
        if(eventDispatcher != null) {
            eventDispatcher.visitMediaType(mode);
        }
        if(recognizer != null) {
            switch(mode) {
                case SONG:
                    recognizer.setGrammar("songLinguist");
                    break;
                case ALBUM:
                    recognizer.setGrammar("albumLinguist");
                    break;
                case ARTIST:
                    recognizer.setGrammar("artistLinguist");
                    break;
                case PLAYLIST:
                    recognizer.setGrammar("playlistLinguist");
                    break;
            }
        }
    }

    public void setVolumeControl(FloatControl volumeControl) {
        if(eventDispatcher != null) {
            eventDispatcher.visitVolumeControl(volumeControl);
        }
    }

    private void reportProgress(int i) {
        if(progressListener != null) {
            progressListener.a(i);
        }
    }

    /**
     * Flag that makes a repeated startListening or stopListening call do nothing; it is not
     * synchronized.
     */
    boolean listening = false;
    /**
     * Built from audioLine's format, so audioLine must be declared and initialized above this
     * field.
     */
    AudioRecorder recorder = new AudioRecorder(audioLine.getFormat());

    /**
     * Begins recording an utterance.
     */
    public void startListening() {
        // Order matters: the player is paused first, then the mic starts, then the recorder starts
        // when sharing is on and no utterance file is pending, and last the recognizer thread
        // starts. A recorder failure is logged and recognition still starts.
        if (!listening) {
            listening = true;

            audioPlayer.pauseAndWait(50000);
            recognizer.mic.startLocal();
            
            try {
                if (config.sharing) {
                    if (recorder != null && !utteranceFile.exists()) {
                        recorder.start();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                ErrorReporter.reset();
            } catch (UnsupportedAudioFileException e) {
                e.printStackTrace();
                ErrorReporter.reset();
            }

            recognizer.startThread();
        }
    }

    public void stopListening() {
        if (listening) {
            try {
                // The mic keeps capturing for 200 ms after the stop request; an interrupt only
                // cuts the wait short and stopping goes ahead.
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            
            listening = false;
            recognizer.stopMic();
            recorder.stop();
        }
    }

    public void processUtterance(LatticeConfidence utterance) {
        try {
            // A null utterance takes the same path as one with no matching text: the
            // ContextException handler posts the no-speech event.
            if(utterance == null) {
                throw new ContextException(this);
            }
            // Each mode scores its own table and sorts on the Swing thread with invokeAndWait, so
            // this call blocks until the sort is done. ALBUM and ARTIST then re-rank songs to
            // follow the sorted album or artist rows.
            switch (mode) {
                case SONG:
                    computeScores(utterance, library.songs, songTable);
                    SwingUtilities.invokeAndWait(new SortAllTablesTask(this));
                    break;
                case ALBUM:
                    computeScores(utterance, library.albums, albumTable);
                    SwingUtilities.invokeAndWait(new SortSecondColumnTask(this));
                    refreshAlbumView();
                    break;
                case ARTIST:
                    computeScores(utterance, library.artists, artistTable);
                    refreshArtistView();
                    break;
                case PLAYLIST:
                    computeScores(utterance, library.playlists, playlistTable);
                    SwingUtilities.invokeAndWait(new SortFirstColumnTask(this));
                    break;
            }
            // Stored before getTopResultText so the announcement it triggers carries this
            // utterance.
            lastUtterance = utterance;
            // Selecting the top row also announces and queues it, so a successful recognition
            // starts playback.
            String hyp = getTopResultText();
            if (config.sharing) {
                try {
                    archiveUtterance(utterance, hyp);
                } catch (Exception e) {
                    // Any archiving failure is swallowed; deleting the file lets the next
                    // utterance be recorded.
                    if (utteranceFile.exists()) {
                        utteranceFile.delete();
                    }
                }
            }
        } catch (ContextException e) {
            eventDispatcher.visitItem(new RecognitionEvent("No speech detected.  Is the microphone working OK?", utterance));
            ErrorReporter.reset();
        } catch (InterruptedException e) {
            e.printStackTrace();
            ErrorReporter.reset();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            ErrorReporter.reset();
        }
    }

    /**
     * Uploads the recorded audio under agood when the confidence check passes and under abad
     * otherwise. Nothing happens when there is no hypothesis or an earlier file is still pending.
     */
    private void archiveUtterance(LatticeConfidence utterance, String hyp) throws IOException {
        if(hyp == null || utteranceFile.exists()) {
            return;
        }

        hyp = hyp.toLowerCase();

        boolean okay = false;
        // logConfidence comes from the path obtained through confidenceScorer for this result, and
        // must exceed 0.95 for the good branch.
        Path path = confidenceScorer.a(utterance.result).a();
        float maxLogMath = (float) path.a();
        double logConfidence = path.a_2().a_2(maxLogMath);
        if (logConfidence > 0.95F) {
            // give up unless every recognized word appears in the hypothesis
            String s = utterance.result.a_6();

            String[] words = s.split(" ");
            if (words != null) {
                // The test is substring containment. With hyp "abbey road the beatles", the words
                // "abbey road" pass and so does "be". "abbey rode" returns here with nothing
                // uploaded, and the recorder and file are left as they are.
                for (String word : words) {
                    if (!hyp.contains(word)) {
                        return;
                    }
                }
            }

            // s becomes a path segment, so only texts of 1 to 254 characters are uploaded as good;
            // longer ones fall through to the abad upload.
            if (s.length() > 0 && s.length() < 255) {
                recorder.saveTo(utteranceFile);
                FileUploader.uploadFile(utteranceFile,
                        "agood/" + Settings.getVersion() + "/" + LicenseManager.storedChecksum + "/" + s + "/" + "d.au");
                okay = true;
            }
        }
        if (!okay) {
            String text = utterance.result.a_6();
            if (text != null && text.length() != 0) {
                recorder.saveTo(utteranceFile);
                FileUploader.uploadFile(utteranceFile,
                        "abad/" + Settings.getVersion() + "/" + LicenseManager.storedChecksum + "/" + text + "/" + "d.au");
            }
        }
        
        // Cleared after either upload so the next recording starts empty.
        recorder.clear();
        if (utteranceFile.exists()) {
            utteranceFile.delete();
        }
    }

    /**
     * Reads row 0 of the freshly sorted tables, selects it, which announces and enqueues it, and
     * returns its text. In ALBUM mode the album is the top song's album field. Returns null for
     * modes not listed.
     */
    public String getTopResultText() {
        // Runs in every mode, so songTable needs at least one row; refresh checks this before
        // calling.
        eventDispatcher.visitSong(songTable.getSong(Integer.valueOf(0)));
        switch(mode) {
            case SONG:
                SongEntry song = songTable.getSong(0);
                setSelectedSong(song);
                // Text is the token two steps along the song's next() chain, then the token one
                // step along, then the song itself, joined by spaces.
                return song.next().next().getText() + " " + song.next().getText() + " " + song.getText();
            case ALBUM:
                GraphNode album = songTable.getSong(0).album;
                setSelectedAlbum(album);
                return album.next().getText() + " " + album.getText();
            case ARTIST:
                NamedNode artist = artistTable.getArtist(0);
                setSelectedArtist(artist);
                return artist.getText();
            case PLAYLIST:
                Playlist playlist = playlistTable.getPlaylist(0);
                setSelection(playlist);
                return playlist.name;
        }
        return null;
    }

    /**
     * Random scores lie in (-1, 0] because nextFloat returns values in [0, 1). In PLAYLIST mode
     * only the playlist table is sorted.
     */
    public void resetOrdering() {

        // start every row with a small random negative score
        for (int i = 0; i < artistTable.getRowCount(); i++) {
            artistTable.setScore(i, -random.nextFloat());
        }
        for (int i = 0; i < albumTable.getRowCount(); i++) {
            albumTable.setScore(i, -random.nextFloat());
        }
        for (int i = 0; i < songTable.getRowCount(); i++) {
            songTable.setScore(i, -random.nextFloat());
        }
        for (int i = 0; i < playlistTable.getRowCount(); i++) {
            playlistTable.setScoreAt(i, -random.nextFloat());
        }
        // ALBUM and ARTIST modes sort their own table before re-ranking, because
        // recomputeAlbumRanks and recomputeSongRanks walk rows in their current order.
        switch(mode) {
            case SONG:
                songTable.sortBy(0, SortOrder.ASCEND);
                albumTable.setSortOrder(1, SortOrder.ASCEND);
                artistTable.setSortOrder(1, SortOrder.ASCEND);
                break;
            case ALBUM:
                albumTable.setSortOrder(0, SortOrder.ASCEND);
                recomputeAlbumRanks();
                songTable.sortBy(0, SortOrder.ASCEND);
                artistTable.setSortOrder(1, SortOrder.ASCEND);
                break;
            case ARTIST:
                artistTable.setSortOrder(0, SortOrder.ASCEND);
                recomputeSongRanks();
                albumTable.setSortOrder(0, SortOrder.ASCEND);
                songTable.sortBy(0, SortOrder.ASCEND);
                break;
        }
        playlistTable.setSortOrder(0, SortOrder.ASCEND);
    }

    /**
     * Runs ArtistRefreshTask on the Swing thread and waits. It then re-ranks albums and songs from
     * the artist rows as they now stand, and runs SortBothColumnsTask.
     */
    private void refreshArtistView() throws InterruptedException, InvocationTargetException {
        SwingUtilities.invokeAndWait(new ArtistRefreshTask(this));

        recomputeSongRanks();

        SwingUtilities.invokeAndWait(new SortBothColumnsTask(this));
    }

    private void refreshAlbumView() throws InterruptedException, InvocationTargetException {
        SwingUtilities.invokeAndWait(new SortOnStartRunnable(this));

        recomputeAlbumRanks();

        SwingUtilities.invokeAndWait(new SortRunnable(this));
    }

    /**
     * Gives albums and songs falling scores, starting from the song count, in the order they are
     * met: artist rows, then each artist's children, then each album's edges. With 3 songs and one
     * artist holding album A (s1, s2) and then album B (s3), the scores are A=3, B=2, s1=3, s2=2,
     * s3=1.
     */
    private void recomputeSongRanks() {
        int albumOffset = 0;
        int songOffset = 0;
        for (int i = 0; i < artistTable.getRowCount(); i++) {
            for (GraphNode album : (Collection<GraphNode>) artistTable.getArtist(i).getChildren()) {
                float score = (float) songTable.getRowCount() - albumOffset;
                albumTable.setScore(album.id, score);
                albumOffset++;

                for (SongEntry song : (Collection<SongEntry>) album.getEdges()) {
                    float songScore = (float) songTable.getRowCount() - songOffset;
                    songTable.setScore(song.number, songScore);
                    songOffset++;
                }
            }
        }
    }

    /**
     * Same walk over album rows only: the first song met gets the song count and each later one
     * gets one less.
     */
    private void recomputeAlbumRanks() {
        int songOffset = 0;
        for (int i = 0; i < albumTable.getRowCount(); i++) {
            for (SongEntry song : (Collection<SongEntry>) albumTable.getAlbum(i).getEdges()) {
                float songScore = (float) songTable.getRowCount() - songOffset;
                songTable.setScore(song.number, songScore);
                songOffset++;
            }
        }
    }

    /**
     * Adds up the score of every hypothesis whose text is a key of index, once for each id in that
     * key's set. Example: "abbey road" 0.6 maps to {4} and "abbey" 0.3 to {4, 7}, giving 4 = 0.9
     * and 7 = 0.3. If nothing matches, it throws before touching the table, so the previous scores
     * remain.
     */
    private void computeScores(LatticeConfidence utterance, Map index, ScoreTableModel scores) throws ContextException {
        boolean miss = true;

        HashMap<Integer, Float> scoreMap = new HashMap<Integer, Float>();
        for (ScoredHypothesis hyp : (Collection<ScoredHypothesis>) utterance.getValues()) {
            Set<Integer> ids = (Set<Integer>) index.get(hyp.text);
            if (ids != null) {
                miss = false;
                for (Integer i : ids) {
                    Float sum = scoreMap.get(i);
                    if (sum == null) {
                        scoreMap.put(i, new Float(hyp.score));
                    } else {
                        scoreMap.put(i, sum + new Float(hyp.score));
                    }
                }
            }
        }

        if (miss) {
            throw new ContextException(this);
        }

        // Rows 0 to rowCount-1 are zeroed so unmatched entries score 0. Each matched id then gets
        // its sum less a random amount under 0.0001, which breaks ties.
        for (int i = 0; i < scores.getRowCount(); i++) {
            scores.setScore(i, 0f);
        }

        for (Map.Entry<Integer, Float> score : scoreMap.entrySet()) {
            scores.setScore(score.getKey(), score.getValue() - random.nextFloat() / 10000);
        }
    }

    /**
     * Announces that a song is being played.
     */
    private void announceSong(SongEntry song) {
        // Null is ignored. The message is artist, album and song separated by tabs; album is the
        // song's album field and artist that field's group.
        if (song != null) {
            GraphNode album = song.album;
            NamedNode artist = song.album.group;
            songTable.rowIndexOf(song.number);
            eventDispatcher.visitSong(song);
            // lastUtterance is null until a recognition succeeds.
            eventDispatcher.visitItem(new RecognitionEvent(artist.getText() + '\t' + album.getText() + '\t' + song.getText(), lastUtterance));
            // Every announcement also queues the track, so any selection plays it.
            audioPlayer.enqueueTrack(song);
        }
    }

    /**
     * Triggers playback of the next song in the current playlist
     */
    public synchronized void playNext() {
        // Advances before announcing; notifyAll wakes any thread waiting on this object's monitor.
        if (selection != null) {
            selection.next();
            announceSong(selection.getCurrentTrack());
        }
        notifyAll();
    }

    /**
     * Pauses the music while it plays, and resumes it otherwise.
     */
    public void togglePlayback() {
        // The player's busy flag at call time decides whether this pauses or resumes.
        if (audioPlayer.busy) {
            audioPlayer.enqueuePause(100000);
        } else {
            audioPlayer.enqueueResume(100000);
        }
    }

    /**
     * Starts the music from the top row of the current view, as at a start with music on.
     */
    public void refresh() {
        if (songTable.getRowCount() > 0) {
            getTopResultText();
        }
    }

    /**
     * Triggers playback of the previous song in the current playlist
     */
    public synchronized void playPrevious() {
        if (selection != null) {
            selection.previous();
            announceSong(selection.getCurrentTrack());
        }
        notifyAll();
    }

    /**
     * Sets the current playlist
     */
    public synchronized void setSelectedSong(SongEntry song) {
        // SONG builds a playlist of all song rows in their current order, ALBUM one of the song's
        // album, and ARTIST one of the album's group. PLAYLIST keeps the current playlist and only
        // moves to the song. Any other mode leaves the selection unchanged, and the announcement
        // reads the current track afterward.
        switch(mode) {
            case SONG:
                selection = new Playlist();
                for (int i = 0; i < songTable.getRowCount(); i++) {
                    selection.addTrack(songTable.getSong(Integer.valueOf(i)));
                }
                selection.setCurrentTrack(song);
                break;
            case ALBUM:
                selection = new Playlist();
                selection.addAlbum(song.album);
                selection.setCurrentTrack(song);
                break;
            case ARTIST:
                selection = new Playlist();
                selection.addArtist(song.album.group);
                selection.setCurrentTrack(song);
                break;
            case PLAYLIST:
                selection.setCurrentTrack(song);
                break;
        }
        announceSong(selection.getCurrentTrack());
        notifyAll();
    }

    /**
     * Sets the current playlist
     */
    public synchronized void setSelectedAlbum(GraphNode album) {
        // Starts a fresh playlist from the album and announces whatever it reports as the current
        // track.
        selection = new Playlist();
        selection.addAlbum(album);
        announceSong(selection.getCurrentTrack());
        notifyAll();
    }

    /**
     * Sets the current playlist
     */
    public synchronized void setSelectedArtist(NamedNode artist) {
        selection = new Playlist();
        selection.addArtist(artist);
        announceSong(selection.getCurrentTrack());
        notifyAll();
    }

    /**
     * Sets the current playlist.
     */
    public synchronized void setSelection(Playlist selection) {
        // selection must not be null, since its current track is read at once.
        this.selection = selection;
        announceSong(selection.getCurrentTrack());
        notifyAll();
    }

    /**
     * Returns the current playlist
     */
    public Playlist getSelection() {
        return selection;
    }
}
