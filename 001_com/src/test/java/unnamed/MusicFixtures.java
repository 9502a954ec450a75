package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import edu.cmu.sphinx.util.ProgressListener;

/**
 * Music made by the tests: a tone as WAV, and tagged FLAC, Ogg and MP3 files made from it by
 * Debian's flac, oggenc and lame (.ci/run installs them), and an M4A tag file written here.
 */
public class MusicFixtures {

	/** The four songs of library(): artist, album, title, track, file. */
	public static final String[][] SONGS = {
		{ "Alpha Band", "Dawn", "First Light", "1", "a/one.flac" },
		{ "Alpha Band", "Dawn", "Second Wind", "2", "a/two.ogg" },
		{ "Beta Crew", "Night", "Third Rail", "3", "b/three.mp3" },
		{ "Beta Crew", "Night", "Fourth Wall", "4", "b/four.m4a" } };

	/** Records progress reports; the scan needs a listener. */
	public static class Progress implements ProgressListener {
		public int percent = -1;
		public boolean finished;

		public void a(int percent) {
			this.percent = percent;
		}

		public void a(String message, int percent) {
			this.percent = percent;
		}

		public void b() {
			finished = true;
		}
	}

	/** Deletes the program's saved files, so each test class starts as a new user. */
	public static void freshHome() {
		Settings.getAppDataDir().mkdirs();
		for (File f : Settings.getAppDataDir().listFiles()) {
			f.delete();
		}
		Settings.instance = null;
	}

	/** The settings as the next start reads them from settings.xml. */
	public static Settings reload() {
		Settings.instance = null;
		return Settings.load();
	}

	/** A 44.1 kHz 16-bit stereo sine tone. */
	public static File wav(File file, double seconds) throws IOException {
		int frames = (int) (44100 * seconds);
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		for (int i = 0; i < frames; i++) {
			short v = (short) (8000 * Math.sin(i * 2 * Math.PI * 440 / 44100));
			for (int c = 0; c < 2; c++) {
				data.write(v & 0xFF);
				data.write((v >> 8) & 0xFF);
			}
		}
		DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
		out.writeBytes("RIFF");
		out.writeInt(Integer.reverseBytes(36 + data.size()));
		out.writeBytes("WAVEfmt ");
		out.writeInt(Integer.reverseBytes(16));
		out.writeShort(Short.reverseBytes((short) 1));
		out.writeShort(Short.reverseBytes((short) 2));
		out.writeInt(Integer.reverseBytes(44100));
		out.writeInt(Integer.reverseBytes(44100 * 4));
		out.writeShort(Short.reverseBytes((short) 4));
		out.writeShort(Short.reverseBytes((short) 16));
		out.writeBytes("data");
		out.writeInt(Integer.reverseBytes(data.size()));
		data.writeTo(out);
		out.close();
		return file;
	}

	/** A tagged song made from a tone of the given length; the extension picks the encoder. */
	public static File song(File file, String artist, String album, String title, int track, double seconds)
			throws Exception {
		file.getParentFile().mkdirs();
		String name = file.getName();
		if (name.endsWith(".m4a")) {
			m4a(file, artist, album, title, track);
			return file;
		}
		File tone = wav(new File(file.getParentFile(), name + ".wav"), seconds);
		String in = tone.getPath(), out = file.getPath(), n = String.valueOf(track);
		String[] command = name.endsWith(".flac")
			? new String[] { "flac", "-s", "-f", "-T", "TITLE=" + title, "-T", "ARTIST=" + artist,
				"-T", "ALBUM=" + album, "-T", "TRACKNUMBER=" + n, "-o", out, in }
			: name.endsWith(".ogg")
			? new String[] { "oggenc", "-Q", "-t", title, "-a", artist, "-l", album, "-N", n, "-o", out, in }
			: new String[] { "lame", "--quiet", "--add-id3v2", "--tt", title, "--ta", artist, "--tl", album,
				"--tn", n, in, out };
		Process p = new ProcessBuilder(command).inheritIO().start();
		if (p.waitFor() != 0) {
			throw new IOException(command[0] + " failed");
		}
		tone.delete();
		return file;
	}

	/** The four SONGS under dir, each a tone of the given length. */
	public static File library(File dir, double seconds) throws Exception {
		for (String[] s : SONGS) {
			song(new File(dir, s[4]), s[0], s[1], s[2], Integer.parseInt(s[3]), seconds);
		}
		return dir;
	}

	/** The library's song with the given title, or null. */
	public static SongEntry findSong(VoiceRecognizer player, String title) {
		for (Object s : player.library.musicLibrary.getTracks()) {
			if (((SongEntry) s).getText().equals(title)) {
				return (SongEntry) s;
			}
		}
		return null;
	}

	/** Scans dir the way the collection dialog's Build Index does, into a new player. */
	public static VoiceRecognizer scan(File dir) throws Exception {
		Settings settings = Settings.load();
		settings.directories.clear();
		settings.directories.add(dir);
		return new VoiceRecognizer(settings, new Progress(), true, true);
	}

	// iTunes tags: moov/udta/meta/ilst holding title, artist, album and track number.
	private static void m4a(File file, String artist, String album, String title, int track) throws IOException {
		byte[] ilst = atom("ilst", text("\u00a9nam", title), text("\u00a9ART", artist), text("\u00a9alb", album),
				atom("trkn", data(0, new byte[] { 0, 0, 0, (byte) track, 0, 9, 0, 0 })));
		byte[] meta = atom("meta", new byte[4], ilst);
		FileOutputStream out = new FileOutputStream(file);
		out.write(atom("ftyp", "M4A \0\0\0\0M4A mp42isom".getBytes("ISO-8859-1")));
		out.write(atom("moov", atom("mvhd", new byte[100]), atom("udta", meta)));
		out.close();
	}

	private static byte[] text(String type, String value) throws IOException {
		return atom(type, data(1, value.getBytes("UTF-8")));
	}

	private static byte[] data(int kind, byte[] payload) throws IOException {
		return atom("data", new byte[] { 0, 0, 0, (byte) kind, 0, 0, 0, 0 }, payload);
	}

	private static byte[] atom(String type, byte[]... parts) throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		for (byte[] part : parts) {
			body.write(part);
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeInt(8 + body.size());
		out.writeBytes(type);
		body.writeTo(out);
		return bytes.toByteArray();
	}
}
