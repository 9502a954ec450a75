/*
 * Builds a MusicLibrary by reading tags from each audio file that AudioFileScanner finds, one
 * group per format, plus two optional text inputs. It can then build dictionaries, three language
 * models and three word-to-id index caches. loadCachedLibrary reads those same cache files ("ii",
 * "iii", "iiii") back, so the line format written by writeCache must match what readCache parses.
 * Both entry points return a Summary of the library and the three indexes. Progress goes to an
 * optional listener.
 */
package unnamed;

import edu.cmu.sphinx.util.ProgressListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.SortedSet;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;

public class MusicLibraryScanner {

	private final String iTunesDbPath = "iPod_Control/iTunes/iTunesDB";
	/**
	 * May be null; reportPercent and reportStatus then do nothing.
	 */
	private ProgressListener progressListener = null;

	MusicLibraryScanner(ProgressListener listener) {
		this.progressListener = listener;
	}

	private void reportPercent(int percent) {
		if (this.progressListener != null) {
			this.progressListener.a(percent);
		}
	}

	private void reportStatus(String status, int percent) {
		if (this.progressListener != null) {
			this.progressListener.a(status, percent);
		}
	}

	public Summary scanLibrary(SortedSet dirs, boolean generateModels,
							   MusicLibrary library) throws IOException {
		Map<String, Set<Integer>> songIndex = null, albumIndex = null, artistIndex = null;
		List<File> files = null;

		reportStatus("Checking for new music", 0);

		// Groups the found files by key. The loops below look up only the keys flac, ogg, m4a,
		// m4p, mp3, wma, fakeMusic and rawText.
		Map<String, List> filesByType = com.dorrivan.fenrir.util.AudioFileScanner
				.scanFiles(dirs, this.progressListener);

		// add in the fake music
		List fakeMusicList = new LinkedList();
		// The extra inputs are added as their own groups, so they go through the same counting,
		// loops and progress reports as audio files.
		File fakeMusicFile = Settings.getAppFile("hits.fakeMusic");
		if (fakeMusicFile.exists()) {
			fakeMusicList.add(fakeMusicFile);
			filesByType.put("fakeMusic", fakeMusicList);
		}

		// add in the raw text
		List rawTextList = new LinkedList();
		File rawTextFile = Settings.getAppFile("prompts.txt");
		if (rawTextFile.exists()) {
			rawTextList.add(rawTextFile);
			filesByType.put("rawText", rawTextList);
		}

		// The map is empty only if the scan found nothing and neither extra file exists. In that
		// case the method returns empty indexes without saving the library or the checksums.
		if (filesByType.size() == 0) {
			songIndex = new HashMap();
			albumIndex = new HashMap();
			artistIndex = new HashMap();
			return new Summary(library, songIndex, albumIndex,
					artistIndex);
		}

		files = this.findLibraryFiles();
		// Both persistent values are built here but saved only after saveToXml at the end, so a
		// scan that throws part-way saves neither.
		PersistentLong filesCrc = new CollectionFileTask(this,
				Settings.getAppFile("crcf"), filesByType.values());
		PersistentLong libCrc = new ListFileTask(this,
				Settings.getAppFile("crci"), files);

		reportStatus("New music found", 5);

		// The total includes the fakeMusic and rawText groups, so done reaches trackCount once
		// every group has been read.
		int trackCount = 0;
		Collection c = filesByType.values();
		for (Iterator i = c.iterator(); i.hasNext();) {
			List plist = (List) i.next();
			trackCount += plist.size();
		}
		// Tag reading reports done / rate, spreading it over about 0..89 percent. The rate is
		// rounded up, so no report passes 89: 445 files give rate 5, and file 445 reports 89; 150
		// files give rate 2, and file 150 reports 75.
		int rate = (trackCount + 88) / 89;
		// Happens only when trackCount is 0, which occurs when every group list is empty. The
		// guard keeps done / rate from dividing by zero.
		if (rate == 0) {
			rate = 1;
		}
		int done = 0;

		List audioFiles = filesByType.get("flac");
		if (audioFiles != null) {
			for (Iterator iterator = audioFiles.iterator(); iterator
					.hasNext();) {
				File file = (File) iterator.next();
				FlacReader.readFlacTags(file, library);
				String name = file.getName();

				done++;
				reportStatus(name, done / rate);
			}
		}

		audioFiles = filesByType.get("ogg");
		if (audioFiles != null) {
			for (Iterator iterator = audioFiles.iterator(); iterator
					.hasNext();) {
				File file = (File) iterator.next();
				TagReader.readFlacTags(file, library);
				String name = file.getName();

				done++;
				reportStatus(name, done / rate);
			}
		}

		// One handler covers both Apple groups. If a file fails with a missing class or native
		// library, the rest of m4a and m4p is skipped and done stops advancing, so later progress
		// reports come out lower. The mp3 and later groups still run.
		try {
			audioFiles = filesByType.get("m4a");
			if (audioFiles != null) {
				for (Iterator iterator = audioFiles.iterator(); iterator
						.hasNext();) {
					File file = (File) iterator.next();
					AppleTagReader.readAppleTags(file, library);
					String name = file.getName();

					done++;
					reportStatus(name, done / rate);
				}
			}

			audioFiles = filesByType.get("m4p");
			if (audioFiles != null) {
				for (Iterator iterator = audioFiles.iterator(); iterator
						.hasNext();) {
					File file = (File) iterator.next();
					AppleTagReader.readAppleTags(file, library);
					String name = file.getName();

					done++;
					reportStatus(name, done / rate);
				}
			}
		} catch (NoClassDefFoundError err) {
			System.err.println("Can't process apple files");
			err.printStackTrace();
			com.sellerix.rec.ErrorReporter.reset();
		} catch (UnsatisfiedLinkError err) {
			System.err.println("Can't process apple files");
			err.printStackTrace();
			com.sellerix.rec.ErrorReporter.reset();
		} catch (Exception e) {
			System.err.println("Quicktime isn't feeling well");
		} catch (Error err) {
			System.err.println("Quicktime is truly hosed");
		}

		audioFiles = filesByType.get("mp3");
		if (audioFiles != null) {
			for (Iterator iterator = audioFiles.iterator(); iterator
					.hasNext();) {
				File file = (File) iterator.next();
				Id3TagReader.readTags(file, library);
				String name = file.getName();

				done++;
				reportStatus(name, done / rate);
			}
		}

			audioFiles = filesByType.get("wma");
			if (audioFiles != null) {
				// An exception from any wma file ends the whole wma loop. Files already read stay
				// in the library.
				try {
					for (Iterator iterator = audioFiles.iterator(); iterator
							.hasNext();) {
						File file = (File) iterator.next();
						WmpTagReader.readWmaTags(file, library);
						String name = file.getName();

						done++;
						reportStatus(name, done / rate);
					}
				} catch (Exception e) {
					System.err.println("Windows Media isn't feeling well");
				} catch (Error err) {
					System.err.println("Windows Media is truly hosed");
				}
		}

		audioFiles = filesByType.get("fakeMusic");
		if (audioFiles != null) {
			for (Iterator iterator = audioFiles.iterator(); iterator
					.hasNext();) {
				File file = (File) iterator.next();
				TranscriptReader.readTranscript(file, library);
				String name = file.getName();

				done++;
				reportStatus(name, done / rate);
			}
		}

        audioFiles = filesByType.get("rawText");
        if (audioFiles != null) {
			for (Iterator iterator = audioFiles.iterator(); iterator
					.hasNext();) {
				File file = (File) iterator.next();
				LineFileReader.readLines(file, library);
				String name = file.getName();

				done++;
				reportStatus(name, done / rate);
			}
		}

		for (Entry<String, List> entry : filesByType.entrySet()) {
			System.out.println("Group " + entry.getKey()
					+ " contains: " + entry.getValue().size() + " songs.");
		}

		// The status is reset to 0 even when generateModels is false.
		reportStatus("Generating Models", 0);

		// When false, the three indexes stay null in the returned Summary.
		if (generateModels) {
			DictionaryBuilder builder = new DictionaryBuilder(library);
			// The references are read before loadDictionaries runs.
			songIndex = builder.songIndex;
			albumIndex = builder.albumIndex;
			artistIndex = builder.artistIndex;

			builder.loadDictionaries();

			reportPercent(25);

			// Writes three models named lm, lm2 and lm3 from different counters over the same
			// library.
			NgramBuilder.writeArpaModel(new CorpusCounter("lm", library,
					this.progressListener));

			reportPercent(27);

			NgramBuilder.writeArpaModel(new NgramCounter("lm2", library, this.progressListener));

			reportPercent(29);

			NgramBuilder.writeArpaModel(new TextNgramCounter("lm3", library, this.progressListener));

			reportStatus("Loading Holmes Models", 5);
			// These are the three files that loadCachedLibrary reads back when optimizing.
			writeCache(songIndex, Settings.getAppFile("ii"));

			reportPercent(30);

			writeCache(albumIndex, Settings.getAppFile("iii"));

			reportPercent(60);

			writeCache(artistIndex, Settings.getAppFile("iiii"));

			reportPercent(80);
		}

		System.out.println("About to write database");
		library.saveToXml();
		System.out.println("Database written succesfully");
		reportPercent(94);
		filesCrc.save();
		libCrc.save();

		return new Summary(library, songIndex, albumIndex,
				artistIndex);
	}

	/**
	 * Skips the disk entirely when optimize is false or any of the three caches is missing. It
	 * then returns empty indexes and a new MusicLibrary. Otherwise it loads the indexes and the
	 * saved library XML.
	 */
	public Summary loadCachedLibrary(boolean optimize) throws IOException {
		File iiFile = Settings.getAppFile("ii");
		File iiiFile = Settings.getAppFile("iii");
		File iiiiFile = Settings.getAppFile("iiii");
		Map<String, Set<Integer>> songIndex, albumIndex, artistIndex;
		MusicLibrary library;

		if (!optimize || !(iiFile.exists() && iiiFile.exists() && iiiiFile.exists())) {

			songIndex = new HashMap<String, Set<Integer>>();
			albumIndex = new HashMap<String, Set<Integer>>();
			artistIndex = new HashMap<String, Set<Integer>>();
			library = new MusicLibrary();

		} else {

			reportStatus("Loading Holmes Models", 0);
			songIndex = readCache(Settings.getAppFile("ii"));

			reportPercent(10);

			albumIndex = readCache(iiiFile);

			reportPercent(20);

			artistIndex = readCache(iiiiFile);

			reportPercent(30);

			library = MusicLibrary.loadFromXml();
		}

		reportPercent(50);

		return new Summary(library, songIndex, albumIndex, artistIndex);
	}

	/**
	 * Writes one line per entry: the key, then each id preceded by a space, so "abc" mapped to {3,
	 * 7} becomes "abc 3 7". Closing the writer also closes the CipherOutputStream, which must
	 * happen for the final cipher block to be written.
	 */
	private static void writeCache(Map<String, Set<Integer>> index, File file) throws IOException {
		long startTime = System.currentTimeMillis();
		CipherOutputStream cos = new CipherOutputStream(new FileOutputStream(file),
				edu.cmu.sphinx.util.c.a(Cipher.ENCRYPT_MODE, "music.dict"));
		OutputStreamWriter writer = new OutputStreamWriter(cos, "UTF-8");

		for (Entry<String, Set<Integer>> entry : index.entrySet()) {
			StringBuilder builder = new StringBuilder();

			builder.append(entry.getKey());
			for (Integer id : entry.getValue()) {
				builder.append(" ").append(id);
			}
			builder.append("\n");
			writer.write(builder.toString());
		}
		writer.flush();
		writer.close();
		System.out.format("time for %s = %d\n", file, (System.currentTimeMillis() - startTime));
	}

	/**
	 * Parses the format written by writeCache. Each line is trimmed and blank lines are skipped.
	 * The first token is the key and the rest are ints, so "abc 3 7" gives abc → {3, 7}, and a key
	 * alone gives an empty set. A repeated key replaces its earlier set. A non-numeric id throws
	 * NumberFormatException.
	 */
	private static Map<String, Set<Integer>> readCache(File file) throws IOException {
		long startTime = System.currentTimeMillis();
		Map<String, Set<Integer>> index = new HashMap<String, Set<Integer>>();
		Pattern p = Pattern.compile(" ");

		CipherInputStream cis = new CipherInputStream(new FileInputStream(file),
				edu.cmu.sphinx.util.c.a(Cipher.DECRYPT_MODE, "music.dict"));
		LineNumberReader reader = new LineNumberReader(new InputStreamReader(cis, "UTF-8"));
		String line = reader.readLine();

		while (line != null) {
			line = line.trim();
			if (line.length() > 0) {
				String words[] = p.split(line);
				Set<Integer> set = new HashSet<Integer>();
				for (int i = 1; i < words.length; i++) {
					set.add(Integer.parseInt(words[i]));
				}
				index.put(words[0], set);
			}
			line = reader.readLine();
		}
		reader.close();
		System.out.format("read time for %s = %d\n", file, (System.currentTimeMillis() - startTime));
		return index;
	}

	private List findLibraryFiles() {
		LinkedList list = new LinkedList();
		this.collectLibraryFiles(list);
		return list;
	}

	/**
	 * Adds the database path under each /Volumes entry that IPodDirectoryFilter accepts, without
	 * checking that the path exists. When /Volumes is absent, listFiles returns null and nothing
	 * is added.
	 */
	private void collectLibraryFiles(List list) {
		File[] dirs = new File("/Volumes").listFiles(new IPodDirectoryFilter(this));

		if (dirs != null) {
			for (File dir : dirs) {
				File libFile = new File(dir, iTunesDbPath);
				list.add(libFile);
			}
		}
	}

}
