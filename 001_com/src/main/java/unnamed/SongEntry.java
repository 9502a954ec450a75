/*
 * A song tied to its album node, keeping at most one file per lower-cased extension. addFile keeps
 * the larger file when an extension repeats and recomputes the preferred file in the fixed order
 * flac, ogg, mp3, m4a, m4p, wma. findFileByPreference instead walks the drag order from settings
 * and falls back to that preferred file. Songs sort by album, then by order within the album.
 */
package unnamed;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SongEntry implements Token, Serializable, Comparable {
    public int number;
    public int order;
    String title;
    public GraphNode album;
    File preferredFile;
    Map filesByExtension = new TreeMap();

    public SongEntry(int order, String title, GraphNode album) {
        this.order = order;
        this.title = title;
        this.album = album;
    }

    public String getText() {
        return title;
    }

    public void addFile(File file) {
        String name = file.getName();
        // Takes the text after the last dot, so Track.MP3 gives mp3. A name with no dot uses the
        // whole lower-cased name as its extension.
        String extension = name.substring(name.lastIndexOf(".")+1).toLowerCase();
        File storedFile = (File) filesByExtension.get(extension);
        // Of two files with the same extension, the strictly larger one wins; on equal length the
        // stored one stays.
        if (storedFile == null || storedFile.length() < file.length()) {
            filesByExtension.put(extension, file);
        }
        // When no file has any of these six extensions, preferredFile ends up null.
        preferredFile = (File) filesByExtension.get("flac");
        if (preferredFile == null) {
            preferredFile = (File) filesByExtension.get("ogg");
            if (preferredFile == null) {
                preferredFile = (File) filesByExtension.get("mp3");
                if (preferredFile == null) {
                    preferredFile = (File) filesByExtension.get("m4a");
                    if (preferredFile == null) {
                        preferredFile = (File) filesByExtension.get("m4p");
                        if (preferredFile == null) {
                            preferredFile = (File) filesByExtension.get("wma");
                        }
                    }
                }
            }
        }
    }

    public File getPreferredFile() {
        return preferredFile;
    }

    public File findFileByPreference() {
        // Settings.load is called on every call, and the first listed extension that has a file
        // wins.
        for (String extension : (List<String>) Settings.load().dragOrder) {
            File file = (File) filesByExtension.get(extension);
            if (file != null) {
                return file;
            }
        }
        return preferredFile;
    }

    public Token next() {
        return album;
    }

    /**
     * Sorts by album, then by order within an album.
     */
    public int compareTo(Object obj) {
        SongEntry n = (SongEntry) obj;
        int cmp = album.compareTo(n.album);
        if (cmp != 0) return cmp;
        return order - n.order;
    }

    public String toString() {
        return title;
    }
}
