package unnamed;

import java.io.File;

public class MusicFileFilter {

    /**
     * Looks only at the file name, never at the contents, and lowercases it first, so "SONG.MP3"
     * counts as an ogg-free mp3 match just like "song.mp3".
     */
    public static boolean isMusicFile(File file) {
        String lowercase = file.getName().toLowerCase();
        return (lowercase.endsWith(".flac") || lowercase.endsWith(".ogg")
                || lowercase.endsWith(".mp3")
                || lowercase.endsWith(".m4a")
                || lowercase.endsWith(".m4p")
                || lowercase.endsWith(".wma"));
    }
}
