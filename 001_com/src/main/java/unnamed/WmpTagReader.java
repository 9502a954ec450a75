/*
 * Reads title, artist, album and track number of a file through a Windows Media Player media
 * object. The track is added to the library when title, artist and album are all present. The
 * track number falls back to 0, and any failure is reported per file.
 */
package unnamed;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import wmp.IWMPMedia;

public class WmpTagReader {

	/**
	 * Captures the leading digits of the tag, so "7/12" gives "7".
	 */
	static Pattern trackNumberPattern = Pattern.compile("(\\d+).*");
	
	public static void readWmaTags(File file, MusicLibrary library) {
        try {
            IWMPMedia media = com.dorrivan.fenrir.view.MediaPlayerAdapter.getPlayer()
                    .newMedia(file.getCanonicalPath());

            String title = media.getItemInfo("Title");
            String artist = media.getItemInfo("Artist");
            String album = media.getItemInfo("Album");
            String track = media.getItemInfo("WM/TrackNumber");
            if (track != null) {
            	Matcher m = trackNumberPattern.matcher(track);
            	// A tag that does not start with a digit is left as is. parseInt then fails and
            	// the number stays 0.
            	if (m.matches()) {
            		track = m.group(1);
            	}
            }
            Integer trackNumber = 0;
            try {
                trackNumber = (track != null) ? Integer.parseInt(track) : 0;
            } catch (NumberFormatException e) {
            	// ignore, can't get number from tag
            }

            if (artist != null && album != null && title != null) {
                library.addTrackToArtistAlbum(artist, album, title, trackNumber
                        .intValue(), file);
            }
        } catch (Exception e) {
            FileErrors.reportError(file, e);
        }
    }
}
