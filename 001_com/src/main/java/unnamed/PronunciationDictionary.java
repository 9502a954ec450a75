package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

/**
 * The recognizer's pronunciation dictionary: the song dictionary "dictSong" that
 * DictionaryBuilder writes in the model folder. Each line holds a spelling, or a variant
 * spelling(2), spelling(3)..., then its phones. A spelling's Word is made on first use.
 */
public abstract class PronunciationDictionary {

    /** The folder holding the dictionary, set before the recognizer is made. */
    public static File modelFile;

    /** Spelling to its phones as read, or to its Word once made. */
    protected Map entries = new HashMap();

    /**
     * Returns the Word of a spelling.
     *
     * @param text the spelling
     * @return the word, or null if the dictionary lacks it
     */
    public abstract Word getWord(String text);

    public void clear() {
        entries.clear();
    }

    /**
     * Reads the song dictionary into the entries.
     *
     * @throws IOException if the dictionary cannot be read
     */
    public void load() throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(new CipherInputStream(
                new FileInputStream(new File(modelFile, "dictSong")),
                edu.cmu.sphinx.util.c.a(Cipher.DECRYPT_MODE, "music.dict"))));
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            int space = line.indexOf(' ');
            if (space > 0) {
                entries.put(line.substring(0, space), line.substring(space).trim());
            }
        }
        reader.close();
    }

    /**
     * Makes the Word of a spelling from its entry and those of its variants, one pronunciation
     * each, and keeps it in place of the entry.
     *
     * @param text the spelling, which must have an entry
     * @return the word
     */
    protected Word createWord(String text) {
        List pronunciations = new ArrayList();
        String phones = (String) entries.get(text);
        for (int variant = 2; phones != null; variant++) {
            String[] names = phones.split(" +");
            edu.cmu.sphinx.linguist.acoustic.b[] units = new edu.cmu.sphinx.linguist.acoustic.b[names.length];
            for (int i = 0; i < names.length; i++) {
                units[i] = new edu.cmu.sphinx.linguist.acoustic.b(names[i]);
            }
            pronunciations.add(new Pronunciation(units, null, null, 1));
            phones = (String) entries.get(text + '(' + variant + ')');
        }
        Pronunciation[] arcs = (Pronunciation[]) pronunciations.toArray(new Pronunciation[pronunciations.size()]);
        Word word = new Word(text, arcs, false);
        for (int i = 0; i < arcs.length; i++) {
            arcs[i].setWord(word);
        }
        entries.put(text, word);
        return word;
    }
}
