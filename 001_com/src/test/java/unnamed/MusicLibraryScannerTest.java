/*
 * Scanned libraries, saved XML and hand-made ID3 tags are checked against the generated four-song
 * folder, which is built once after the program's data folder is cleared. Song tables become
 * sorted "artist|album|title|track|file" strings, so libraries are compared without regard to row
 * order. Open files are found by following the links in /proc/self/fd, keeping only targets under
 * the test folder or the data folder. Hand-written ID3v2 tags are read into a fresh library and
 * flattened to "title|artist|album|track" for comparison. The tests cover the scan and reload,
 * release of files after reading and saving, line files read again after a reload, and UTF-16 and
 * v2.2, v2.3 and v2.4 frame decoding.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Build Index over a folder of FLAC, Ogg, MP3 and M4A files, the reload at the next start, and a
 * dropped folder merged in.
 */
class MusicLibraryScannerTest {

	/**
	 * The folder is static, so it is shared by every test in the class; files written by one test
	 * stay there for the next.
	 */
	@TempDir
	static File dir;

	@BeforeAll
	static void makeMusic() throws Exception {
		MusicFixtures.freshHome();
		// Each tone lasts 0.2 seconds, which is 8820 frames at 44.1 kHz.
		MusicFixtures.library(new File(dir, "music"), 0.2);
	}

	static Set<String> rows(VoiceRecognizer player) {
		Set<String> rows = new TreeSet<String>();
		// A TreeSet makes the comparison independent of the table's row order.
		for (int i = 0; i < player.songTable.getRowCount(); i++) {
			SongEntry song = player.songTable.getSong(i);
			rows.add(song.album.group.getText() + "|" + song.album.getText() + "|" + song.getText() + "|"
					+ song.order + "|" + song.getPreferredFile().getName());
		}
		return rows;
	}

	// The files this process holds open under the test folder and the program's data folder
	static Set<String> openFiles() throws Exception {
		Set<String> open = new TreeSet<String>();
		// Each entry is a symbolic link to whatever that descriptor refers to; this depends on a
		// Linux-style /proc.
		for (File fd : new File("/proc/self/fd").listFiles()) {
			try {
				// A descriptor that closes between the listing and this read throws, and it is
				// skipped by the empty catch.
				String target = Files.readSymbolicLink(fd.toPath()).toString();
				// Canonical paths are used because the link targets are fully resolved paths.
				// Descriptors outside the two folders are ignored.
				if (target.startsWith(dir.getCanonicalPath()) || target.startsWith(Settings.getAppDataDir().getCanonicalPath())) {
					open.add(target);
				}
			} catch (Exception gone) {
			}
		}
		return open;
	}

	@Test
	void scanReadsEveryFormatAndTheNextStartLoadsTheSameLibrary() throws Exception {
		VoiceRecognizer scanned = MusicFixtures.scan(new File(dir, "music"));
		Set<String> expected = new TreeSet<String>();
		for (String[] s : MusicFixtures.SONGS) {
			// Only the file name is kept, for example "one.flac" for a/one.flac, to match
			// getPreferredFile().getName().
			expected.add(s[0] + "|" + s[1] + "|" + s[2] + "|" + s[3] + "|" + new File(s[4]).getName());
		}
		assertEquals(expected, rows(scanned));
		// The four songs fall into two albums by two artists.
		assertEquals(2, scanned.albumTable.getRowCount());
		assertEquals(2, scanned.artistTable.getRowCount());

		// The index maps a title's words to that song's number.
		SongEntry third = (SongEntry) scanned.library.musicLibrary.getTracks().stream()
				.filter(s -> ((SongEntry) s).getText().equals("Third Rail")).findFirst().get();
		// The key for "Third Rail" is "third-rail", and its value is the set of that song's
		// numbers. The artist index is keyed the same way and maps to group ids.
		assertEquals(Set.of(third.number), scanned.library.songs.get("third-rail"));
		assertEquals(Set.of(third.album.group.id), scanned.library.artists.get("beta-crew"));

		// This differs from MusicFixtures.scan only in its last argument. With false, the library
		// is expected to come back from the saved files with the same rows and indexes.
		VoiceRecognizer reloaded = new VoiceRecognizer(Settings.load(), new MusicFixtures.Progress(), true, false);
		assertEquals(expected, rows(reloaded));
		assertEquals(scanned.library.songs, reloaded.library.songs);
		assertEquals(scanned.library.albums, reloaded.library.albums);
		assertEquals(scanned.library.artists, reloaded.library.artists);

		File more = new File(dir, "more");
		MusicFixtures.song(new File(more, "five.flac"), "Gamma", "Aurora", "Fifth Gear", 5, 0.2);
		MusicFixtures.Progress adding = new MusicFixtures.Progress();
		// Merges a one-song folder into the already loaded library.
		reloaded.loadLibrary(more, adding);
		assertEquals(72, adding.percent);
		assertEquals(5, reloaded.songTable.getRowCount());
		// Gamma is a new artist, so the song count rises from four to five and the artist count
		// from two to three.
		assertEquals(3, reloaded.artistTable.getRowCount());

		// The Artist header sorts by the artist shown, not by the album ("Aurora" comes first).
		reloaded.songTable.sortBy(1, SortOrder.ASCEND);
		assertEquals("Alpha Band|Alpha Band|Beta Crew|Beta Crew|Gamma", artists(reloaded));
		reloaded.songTable.sortBy(1, SortOrder.DESCEND);
		// Descending reverses the artist order, and rows with the same artist stay next to each
		// other.
		assertEquals("Gamma|Beta Crew|Beta Crew|Alpha Band|Alpha Band", artists(reloaded));
	}

	@Test
	void tagReadersAndTheLibrarysFileLetGoOfTheirFiles() throws Exception {
		File music = new File(dir, "music");
		MusicLibrary library = new MusicLibrary();
		// One file per reader goes into the same library. The M4A file is not read, so three
		// tracks are saved and loaded back.
		FlacReader.readFlacTags(new File(music, "a/one.flac"), library);
		TagReader.readFlacTags(new File(music, "a/two.ogg"), library);
		Id3TagReader.readTags(new File(music, "b/three.mp3"), library);
		library.saveToXml();
		assertEquals(3, MusicLibrary.loadFromXml().getTracks().size());
		// An empty set means nothing under the test folder or data folder is still open after
		// reading, saving and loading.
		assertEquals(Set.of(), openFiles());
	}

	@Test
	void unsortedLinesSurviveAReloadOfTheirLibraryAndAReadAgain() throws Exception {
		File prompts = new File(dir, "prompts.txt");
		Files.write(prompts.toPath(), "play jazz\nstop\n".getBytes());
		MusicLibrary library = new MusicLibrary();
		LineFileReader.readLines(prompts, library);
		library.saveToXml();
		MusicLibrary reloaded = MusicLibrary.loadFromXml();
		// After the reload, reading the same two lines again adds them once more, so the library
		// holds four tracks, not two.
		LineFileReader.readLines(prompts, reloaded);
		reloaded.saveToXml();
		assertEquals(4, MusicLibrary.loadFromXml().getTracks().size());
	}

	static String artists(VoiceRecognizer player) {
		StringBuilder order = new StringBuilder();
		for (int i = 0; i < player.songTable.getRowCount(); i++) {
			// Joins each row's artist in table order, for example "Alpha Band|Beta Crew".
			order.append(i == 0 ? "" : "|").append(player.songTable.getSong(i).album.group.getText());
		}
		return order.toString();
	}

	// An ID3v2 tag of the given version (2, 3 or 4) whose texts are UTF-16 with the given byte
	// order mark.
	static void id3(File file, int version, boolean bigEndian, String... frames) throws Exception {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		for (int i = 0; i < frames.length; i += 2) {
			// The text is encoded without its own byte order mark; the mark is written separately
			// below.
			byte[] text = frames[i + 1].getBytes(bigEndian ? "UTF-16BE" : "UTF-16LE");
			// The size counts the encoding byte, the two-byte mark and the text. "Öl" is 4 bytes
			// in UTF-16, so its frame size is 7.
			int size = 3 + text.length;
			out.writeBytes(frames[i]);
			if (version == 2) {
				// Version 2 frames take a three-letter id, as the callers pass, and a three-byte
				// size with no flag bytes.
				out.write(new byte[] { (byte) (size >> 16), (byte) (size >> 8), (byte) size });
			} else {
				// version 4 keeps seven bits a byte
				out.writeInt(version == 3 ? size : (size >> 14 & 0x7F) << 16 | (size >> 7 & 0x7F) << 8 | size & 0x7F);
				// The two frame flag bytes are left at zero.
				out.writeShort(0);
			}
			// Encoding byte 1 marks UTF-16 text that starts with a byte order mark.
			out.write(1);
			out.write(bigEndian ? new byte[] { (byte) 0xFE, (byte) 0xFF } : new byte[] { (byte) 0xFF, (byte) 0xFE });
			out.write(text);
		}
		DataOutputStream tag = new DataOutputStream(new FileOutputStream(file));
		tag.writeBytes("ID3");
		// After the version come a revision of 0 and flags of 0, then a sync-safe tag size that
		// uses only the last two bytes, so the body must stay below 16384 bytes.
		tag.write(new byte[] { (byte) version, 0, 0, 0, 0, (byte) (body.size() >> 7), (byte) (body.size() & 0x7F) });
		body.writeTo(tag);
		tag.close();
	}

	static String id3Song(File file) {
		MusicLibrary library = new MusicLibrary();
		Id3TagReader.readTags(file, library);
		// The file holds a single tag, so the first track is the only one.
		SongEntry song = (SongEntry) library.getTracks().iterator().next();
		return song.getText() + "|" + song.album.group.getText() + "|" + song.album.getText() + "|" + song.order;
	}

	@Test
	void utf16TagsAreReadInTheirOwnByteOrder() throws Exception {
		for (boolean bigEndian : new boolean[] { true, false }) {
			File file = new File(dir, bigEndian + ".mp3");
			// Each test file is named after its byte order, so both files remain in the shared
			// folder side by side.
			id3(file, 3, bigEndian, "TIT2", "Ärger", "TPE1", "Öl", "TALB", "Über", "TRCK", "7");
			assertEquals("Ärger|Öl|Über|7", id3Song(file), "big endian " + bigEndian);
		}
	}

	@Test
	void v24FrameSizesAreSyncSafeAndAV22TrackThatIsNoNumberCountsAsNone() throws Exception {
		File v24 = new File(dir, "v24.mp3");
		// The 403-byte PRIV frame comes first, and it encodes differently as sync-safe and as
		// plain. The later frames are found only if its size is decoded as sync-safe.
		id3(v24, 4, false, "PRIV", "x".repeat(200), "TIT2", "Ärger", "TPE1", "Öl", "TALB", "Über", "TRCK", "7");
		assertEquals("Ärger|Öl|Über|7", id3Song(v24));
		File v22 = new File(dir, "v22.mp3");
		// A TRK frame with empty text gives a track order of 0.
		id3(v22, 2, false, "TT2", "Ärger", "TP1", "Öl", "TAL", "Über", "TRK", "");
		assertEquals("Ärger|Öl|Über|0", id3Song(v22));
	}
}
