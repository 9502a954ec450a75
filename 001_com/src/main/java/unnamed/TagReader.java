/*
 * Reads artist, album, title and track number from Ogg files into a MusicLibrary. readFlacTags
 * parses the comment header from raw bytes. On any exception it falls back to readOggTags, which
 * uses Java Sound file properties. Either path adds a track only when all four fields are present.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;

public class TagReader {

	/**
	 * Reads in ogg id tags to load into the music library
	 */
	public static void readOggTags(File file, MusicLibrary library) {
        try {
            AudioFileFormat ffmt = AudioSystem.getAudioFileFormat(file);
            Map<?, ?> map = ffmt.properties();
            // title and author are standard AudioFileFormat keys. The other keys depend on
            // whichever provider reads the file, and a missing key gives null.
            String title = (String) map.get("title");
            String artist = (String) map.get("author");
            String album = (String) map.get("album");
            String track = (String) map.get("ogg.comment.track");
            // A non-numeric track throws NumberFormatException, which is caught and reported
            // below.
            Integer trackNumber = (track != null) ? Integer.parseInt(track)
                    : null;

            if (artist != null && album != null && title != null
                    && trackNumber != null) {
                library.addTrackToArtistAlbum(artist, album, title, trackNumber
                        .intValue(), file);
            }
        } catch (Exception e) {
            FileErrors.reportError(file, e);
        }

    }

	/**
	 * Reads the comment header of a file starting with "OggS" into the music
	 * library, falling back to readOggTags on failure
	 */
	public static void readFlacTags(File file, MusicLibrary library) {
        // try-with-resources closes the stream on the early return as well.
        try (DataInputStream dis = new DataInputStream(new FileInputStream(file))) {
            // "OggS" capture pattern
            if (0x4F676753 != dis.readInt()) {
                System.err.println("This is not really FLAC data.  Skipping \""
                        + file.getCanonicalPath() + "\".");
                return;
            }
            // These are fixed skip counts. readByte is signed, so a byte of -1 gives a length of 6
            // and a byte of 16 gives 23.
            dis.skip(80);
            int length = 7 + dis.readByte();
            dis.skip(length);

            readOggComments(dis, library, file);
        } catch (Exception ex) {
            // A non-Ogg file returns above without a fallback. Any exception here, including a bad
            // comment layout, is reported and then retried through readOggTags.
            FileErrors.reportError(file, ex);
            TagReader.readOggTags(file, library);
        }
    }

	protected static void readOggComments(DataInputStream stream,
			MusicLibrary library, File file) throws IOException {
		// The lengths and counts in this header are little-endian, so bytes 05 00 00 00 read as
		// 0x05000000 and reverse to 5.
		int length = Integer.reverseBytes(stream.readInt());
		if (length < 0 || length > 65000) {
			throw new IOException("Couldn't understand ogg file");
		}

		byte[] vendor = new byte[length];
		stream.read(vendor);

		int numComments = Integer.reverseBytes(stream.readInt());

		String artist = null;
		String album = null;
		String title = null;
		Integer trackNumber = null;
		for (int i = 0; i < numComments; i++) {
			length = Integer.reverseBytes(stream.readInt());
			// A comment length that is negative or larger than the bytes still available aborts
			// the parse.
			if (length < 0 || length > stream.available()) {
				throw new IOException("Couldn't understand ogg file");
			}
			byte[] buffer = new byte[length];
			stream.read(buffer);
			String comment = new String(buffer, "UTF-8");

			// The prefix check ignores case, but the value keeps its original case. A later TITLE,
			// ARTIST or TRACKNUMBER overrides an earlier one, while repeated ALBUM values are
			// joined, so ALBUM=A then ALBUM=B gives "A; B".
			if (comment.toUpperCase().startsWith("TITLE=")) {
				title = comment.substring(6);
			} else if (comment.toUpperCase().startsWith("ALBUM=")) {
				if (album == null) {
					album = comment.substring(6);
				} else {
					album = album + "; " + comment.substring(6);
				}
			} else if (comment.toUpperCase().startsWith("ARTIST=")) {
				artist = comment.substring(7);
			} else if (comment.toUpperCase().startsWith("TRACKNUMBER=")) {
				// A value such as "3/12" throws NumberFormatException, which makes readFlacTags
				// fall back to readOggTags.
				trackNumber = Integer.parseInt(comment.substring(12));
			}
		}

		if (artist != null && album != null && title != null
				&& trackNumber != null) {
			library.addTrackToArtistAlbum(artist, album, title, trackNumber
					.intValue(), file);
		}
	}
}
