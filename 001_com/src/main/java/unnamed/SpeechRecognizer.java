/*
 * Builds a speech recognizer from an encrypted configuration. The configuration is read once when
 * the class loads, or again by the constructor if that first read failed. The constructor looks up
 * by name the recognizer, the tree linguist, the microphone and four trigram model and
 * lexical-tree linguist pairs (playlist, song, album, artist), then reads the language weight.
 * loadModels reloads the dictionary and then rebuilds the song, artist and album pairs, while
 * applyPlaylistModels rebuilds the playlist pair on its own.
 */
package unnamed;

import com.sellerix.rec.ErrorReporter;
import com.sellerix.rec.LuxDictionary;
import com.sellerix.rec.LuxMic;
import com.sellerix.rec.LuxTreeLinguist;

import edu.cmu.sphinx.linguist.language.ngram.SimpleNGramModel;
import edu.cmu.sphinx.linguist.lextree.LexTreeLinguist;
import edu.cmu.sphinx.recognizer.Recognizer;
import edu.cmu.sphinx.util.props.ConfigurationManager;
import edu.cmu.sphinx.util.props.PropertyException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public class SpeechRecognizer {
    Recognizer recognizer;
    public LuxMic mic;
    Handler listener;

    public static ConfigurationManager config = null;

    LuxTreeLinguist treeLinguist;

    SimpleNGramModel playlistModel;
    LexTreeLinguist playlistLinguist;
    SimpleNGramModel songModel;
    LexTreeLinguist songLinguist;
    SimpleNGramModel albumModel;
    LexTreeLinguist albumLinguist;
    SimpleNGramModel artistModel;
    LexTreeLinguist artistLinguist;

    float languageWeight;

    static {
        // A failed read leaves config null. The constructor then retries and lets any exception
        // from that retry propagate.
        try {
            config =
                new ConfigurationManager(new CipherInputStream(new FileInputStream("config"),
                        edu.cmu.sphinx.util.c.a(Cipher.DECRYPT_MODE, "music.dict")));
        } catch (IOException e) {
            e.printStackTrace();
            ErrorReporter.reset();
        } catch (PropertyException e) {
            e.printStackTrace();
            ErrorReporter.reset();
        }
    }

    SpeechRecognizer(Handler listener)
        throws PropertyException, IOException, InstantiationException
    {
        this.listener = listener;
        // The song dictionary file must exist before anything is built; otherwise
        // FileNotFoundException reports its canonical path.
        File dictFile = Settings.getAppFile("dictSong");
        if (!dictFile.exists()) {
            throw new FileNotFoundException(dictFile.getCanonicalPath());
        }
        if (config == null) {
            config = new ConfigurationManager(new CipherInputStream(new FileInputStream("config"),
                        edu.cmu.sphinx.util.c.a(Cipher.DECRYPT_MODE, "music.dict")));
        }
        recognizer = (Recognizer) config.a("recognizer");
        treeLinguist = (LuxTreeLinguist) config.a("lexTreeLinguist");
        mic = (LuxMic) config.a("luxMic");
        playlistModel = (SimpleNGramModel) config.a("playlistTrigrams");
        playlistLinguist = (LexTreeLinguist) config.a("playlistLinguist");
        songModel = (SimpleNGramModel) config.a("songTrigrams");
        songLinguist = (LexTreeLinguist) config.a("songLinguist");
        albumModel = (SimpleNGramModel) config.a("albumTrigrams");
        albumLinguist = (LexTreeLinguist) config.a("albumLinguist");
        artistModel = (SimpleNGramModel) config.a("artistTrigrams");
        artistLinguist = (LexTreeLinguist) config.a("artistLinguist");
        recognizer.a_2();
        edu.cmu.sphinx.util.h.a();
        String languageWeightString = config.a_2("${languageWeight}");
        // The weight is parsed from a configuration variable, and a non-numeric value throws
        // NumberFormatException.
        languageWeight = new Float(languageWeightString).floatValue();
    }

    /**
     * Synchronized together with getListener, so a handler replaced on one thread is seen by
     * others.
     */
    public synchronized void setListener(Handler listener) {
        this.listener = listener;
    }

    final synchronized Handler getListener() {
        return listener;
    }

    public void startThread() {
        new RecognitionThread(this).start();
    }

    public void stopMic() {
        mic.stopLocal();
    }

    public void setGrammar(String name) {
        treeLinguist.setActiveModel(name);
    }

    public void applyPlaylistModels() {
        loadModel(playlistModel, playlistLinguist);
    }

    public void loadModels() throws PropertyException, IOException, InstantiationException {
        LuxDictionary dict = (LuxDictionary) config.a("dictionary");
        dict.clear();
        dict.load();

        loadModel(songModel, songLinguist);
        loadModel(artistModel, artistLinguist);
        loadModel(albumModel, albumLinguist);
    }

    /**
     * An IOException at any of the three steps is printed and reported, and the remaining steps
     * for that pair are skipped. loadModels still goes on to the next pair.
     */
    private void loadModel(SimpleNGramModel ngramModel, LexTreeLinguist linguist) {
        try {
            ngramModel.d();
            ngramModel.a_4();
            linguist.d();
        } catch (IOException e) {
            e.printStackTrace();
            ErrorReporter.reset();
        }
    }
}
