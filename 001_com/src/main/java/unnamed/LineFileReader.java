/*
 * Reads a UTF-8 text file line by line and adds each trimmed, non-blank line to a MusicLibrary as
 * an unsorted track.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;

public class LineFileReader {
	private static File sampleFile = new File("/Users/someone/Desktop/U2 - Where The Streets Have No Name.mp3");

	static float progress = 0f;

	public static void readLines(File file, MusicLibrary library) throws IOException {
		LineNumberReader reader = new LineNumberReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
		try {
			// Only non-blank lines are counted, from 0, so blank lines leave no gaps in track
			// numbers.
			int trackNumber = 0;
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				line = line.trim();
				if (line.length() != 0) {
					library.addUnsortedTrack(line, trackNumber++, file);
				}
			}
		} finally {
			// Runs even if addUnsortedTrack throws.
			reader.close();
		}
	}

}
