/*
 * Reads a transcript of track lines into a music library. Each line holds six fields separated by
 * " | ", and fields 2 to 5 give artist, title, length in seconds and album. Each track is added
 * with the same fixed song file, and lengths accumulate in a static total.
 */
package unnamed;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;

public class TranscriptReader {
	private static File songFile = new File("/Users/sample/Desktop/U2 - Where The Streets Have No Name.mp3");

	/**
	 * Static and never reset, so the total keeps growing across every readTranscript call.
	 */
	static float totalSeconds=0;
	
	public static void readTranscript(File transcript, MusicLibrary library) throws IOException
	{		
		LineNumberReader in = new LineNumberReader(new FileReader(transcript));
		
		String line = in.readLine();
		
		while (line != null)
		{
			line = line.trim();
			// The first blank line ends reading, even if more lines follow it.
			if (line.length() == 0) break;
		
			String[] fields = line.split(" \\| ");
			
			if (fields.length != 6)
			{
				// A line without exactly six fields is reported with its line number and skipped.
				System.err.printf("Bad line(%d): %s\n", in.getLineNumber(), line);
			}
			else 
			{
				String artist = fields[2];
				String title = fields[3];
				String length = fields[4];
				String album = fields[5];

				// A non-numeric length throws NumberFormatException out of the method.
				totalSeconds+=Float.parseFloat(length.trim());
				library.addTrackToArtistAlbum(artist, album, title, 0, songFile);
			}

			line = in.readLine();
		}
		in.close();
	}		
}
