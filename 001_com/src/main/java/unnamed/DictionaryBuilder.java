/*
 * Builds n-gram indexes over a MusicLibrary's tracks, albums and artists, then uses their
 * single-word keys to write an encrypted pronunciation dictionary. The constructor fills all three
 * index fields at once. loadDictionaries merges two encrypted source dictionaries through
 * readDictionary, where the first file to define a word keeps it, and hands the result to
 * writeDictionary, which writes the dictSong app file. buildIndex does the same indexing for
 * playlists but only returns its map.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;

import com.sellerix.rec.PhonemeTranscriber;

public class DictionaryBuilder {

    MusicLibrary catalog;
    /**
     * Each index maps an n-gram string from TextNormalizer.buildNgrams to a TreeSet of Integer
     * ids; writeDictionary later merges the three key sets.
     */
    public Map songIndex;
    public Map albumIndex;
    public Map artistIndex;

    public DictionaryBuilder(MusicLibrary catalog) {
        this.catalog = catalog;
        songIndex = buildSongIndex();
        albumIndex = buildAlbumIndex();
        artistIndex = buildArtistIndex();
    }

    // build indexes
    // ----------------------------------------------------------------
    private Map buildSongIndex() {
        HashMap index = new HashMap();
        // Each track is indexed three ways by its number: artist plus title, artist alone and
        // title alone, so text naming either part or both finds it.
        for (SongEntry s : (Collection<SongEntry>) catalog.getTracks()) {
            //     Words in artist and title
            List words = TextNormalizer.tokenize(s.album.group.getText() +
                " " + s.getText());
            // The marker is appended and then inserted at index 0, so [love, me] becomes [<s>,
            // love, me, <s>] and n-grams at either edge of the name include it.
            words.add("<s>");
            words.add(0, "<s>");
            addToIndex(words, s.number, index);

            //     Words in artist only
            words = TextNormalizer.tokenize(s.album.group.getText());
            words.add("<s>");
            words.add(0, "<s>");
            addToIndex(words, s.number, index);

            //     Words in title only
            words = TextNormalizer.tokenize(s.getText());
            words.add("<s>");
            words.add(0, "<s>");
            addToIndex(words, s.number, index);
        }
        return index;
    }

    private Map buildAlbumIndex() {
        HashMap index = new HashMap();
        for (GraphNode album : (Collection<GraphNode>) catalog.getAlbums()) {
            //     Words in album and group
            List words = TextNormalizer.tokenize(album.group.getText() + " " +
                album.getText());
            words.add("<s>");
            words.add(0, "<s>");
            addToIndex(words, album.id, index);

            //     Words in album only
            words = TextNormalizer.tokenize(album.getText());
            words.add("<s>");
            words.add(0, "<s>");
            addToIndex(words, album.id, index);

            //     Words in artist/group only
            words = TextNormalizer.tokenize(album.group.getText());
            words.add("<s>");
            words.add(0, "<s>");
            addToIndex(words, album.id, index);
        }
        return index;
    }

    private Map buildArtistIndex() {
        HashMap index = new HashMap();
        for (NamedNode artist : (Collection<NamedNode>) catalog.getArtists()) {
            //     Words in artist only
            List words = TextNormalizer.tokenize(artist.getText());
            words.add("<s>");
            words.add(0, "<s>");
            addToIndex(words, artist.id, index);
        }
        return index;
    }

    /**
     * Playlist names get no <s> markers, and the map is returned to the caller rather than stored
     * in a field.
     */
    public static Map buildIndex(List playlists) {
        HashMap index = new HashMap();
        for (Playlist p : (List<Playlist>)playlists) {
            List words = TextNormalizer.tokenize(p.name);
            addToIndex(words, p.id, index);
        }
        return index;
    }

    /**
     * Adds id under each n-gram that buildNgrams makes from words with arguments 3 and '-'. A
     * repeated id for one n-gram is stored once, because the set ignores duplicates, and ids stay
     * ascending, so adding 7 then 3 gives {3, 7}.
     */
    private static void addToIndex(List words, Integer id, Map index) {
        List ngrams = TextNormalizer.buildNgrams(words, 3, '-');
        for (String ngram : (List<String>)ngrams) {
            Set ids = (Set)index.get(ngram);
            if (ids != null)
                ids.add(id);
            else {
                Set<Integer> s = new TreeSet();
                s.add(id);
                index.put(ngram, s);
            }
        }
    }

    // *********************** save / Load Dictionary ****************************
    public void loadDictionaries() throws IOException {
        // Relative names resolve against the working directory; music.dict is read first, so it
        // keeps any word that dictMain also defines.
        HashMap sourceDict = new HashMap();
        readDictionary(sourceDict, "music.dict");
        readDictionary(sourceDict, "dictMain");

        PhonemeTranscriber transcriber = new PhonemeTranscriber();
        writeDictionary(sourceDict, transcriber, Settings.getAppFile("dictSong"));
    }

    private void writeDictionary(Map sourceDict, PhonemeTranscriber transcriber, File outFile) throws IOException {
        Cipher encipher = edu.cmu.sphinx.util.c.a(Cipher.ENCRYPT_MODE, "music.dict");
        CipherOutputStream cos = new CipherOutputStream(new FileOutputStream(outFile), encipher);
        Writer dictWriter = new OutputStreamWriter(cos);
        // Merging all three key sets into one TreeSet writes each word once, in sorted order.
        SortedSet keys = new TreeSet(songIndex.keySet());
        keys.addAll(albumIndex.keySet());
        keys.addAll(artistIndex.keySet());
        for (String s : (SortedSet<String>)keys) {
            // Keys containing '-' are skipped, so only keys without the separator given to
            // buildNgrams reach the dictionary.
            if (!s.contains("-")) {
                String line = (String)sourceDict.get(s);
                if (line == null) {
                    // A word absent from the sources is decoded and transcribed; an empty
                    // transcription is written as +NOISE+, so every single-word key still gets a
                    // line.
                    String phonemes = transcriber.toPhonemes(TextNormalizer.decodeWord(s));
                    if (phonemes.length() > 0) {
                        sourceDict.put(s, phonemes);
                        dictWriter.write(s + "   " + phonemes + '\n');
                    } else {
                        System.err.println("No pronunciation for: " + s);
                        sourceDict.put(s, "+NOISE+");
                        dictWriter.write(s + "   " + "+NOISE+" + '\n');
                    }
                } else {
                    // Writes the base entry, then s(2), s(3) and so on until a lookup misses: with
                    // hello and hello(2) present it writes both and stops at hello(3), so a gap
                    // ends the run even if later variants exist.
                    int variant = 2;
                    String variantString = s;
                    for (; line != null; variantString = s + '(' + variant + ')',
                        line = (String)sourceDict.get(variantString), variant++) {
                        dictWriter.write(variantString + "   " + line + '\n');
                    }
                }
            }
        }
        dictWriter.flush();
        dictWriter.close();
    }

    /**
     * A word, an optional variant suffix such as (2), spaces, then phonemes of letters, digits,
     * underscores and spaces: "hello(2)  HH AH L OW" gives hello, (2) and HH AH L OW.
     */
    Pattern linePattern = Pattern.compile("([^ ]+?)(\\(\\d+?\\))?? +([a-zA-Z_0-9 ]*?) *");
    Map wordOwners = new HashMap();

    private void readDictionary(Map dictMap, String fileName) throws IOException {
        CipherInputStream cis = new CipherInputStream(
            new FileInputStream(fileName), edu.cmu.sphinx.util.c.a(Cipher.DECRYPT_MODE, "music.dict"));
        LineNumberReader reader = new LineNumberReader(new InputStreamReader(cis, "UTF-8"));
        for (String s = reader.readLine(); s != null; s = reader.readLine()) {
            Matcher m = linePattern.matcher(s);
            if (m.matches()) {
                String word = m.group(1);
                String owner = (String)wordOwners.get(word);
                // Ownership is checked on the word without its suffix, so all variants of a word
                // come from one file; the stored key puts the suffix back, as in hello(2).
                if (owner == null || owner.equals(fileName)) {
                    wordOwners.put(word, fileName);
                    String variantPart = m.group(2);
                    String phonemes = m.group(3);
                    String key = variantPart != null ? variantPart : "";
                    dictMap.put(word + key, phonemes);
                } else {continue;}
            }
            else System.err.format("Dictionary error: %s line %d", fileName, reader.getLineNumber());
        }
        reader.close();
    }
}
