/*
 * Tests how a typed utterance becomes scored hypotheses and how those hypotheses drive playback in
 * each grouping mode. The first test counts repeated words. The second test scans a generated
 * four-song library and adds two one-song playlists at the front. It then registers a listener
 * that collects event texts raised on the test's own thread. For each query it sets the mode and
 * processes the utterance. Each query must announce exactly one row, written as artist, album and
 * title separated by tabs.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sound.sampled.FloatControl;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LatticeConfidenceTest {

	/**
	 * Maps each hypothesis's text to its score; if two hypotheses share a text, the later one
	 * overwrites the earlier.
	 */
	static Map<String, Double> scores(LatticeConfidence confidence) {
		Map<String, Double> scores = new HashMap<>();
		for (Object o : confidence.getValues()) {
			ScoredHypothesis h = (ScoredHypothesis) o;
			scores.put(h.text, h.score);
		}
		return scores;
	}

	@Test
	void equalWordsOfATypedUtteranceAreSummedAndCappedAtTwo() {
		// "next" appears three times and "song" once. The lone word scores 1.0, so the three
		// "next" scores would sum past two, but they are held at 2.0.
		Map<String, Double> scores = scores(new LatticeConfidence("next song next next"));
		assertEquals(2, scores.size());
		assertEquals(2.0, scores.get("next"));
		assertEquals(1.0, scores.get("song"));
	}

	/**
	 * Collects every library song whose title matches exactly. Inserting at index 0 pushes earlier
	 * playlists down, so "Rainy Day" ends up first.
	 */
	static void playlist(VoiceRecognizer player, String name, String title) {
		Playlist playlist = new Playlist();
		playlist.name = name;
		for (Object song : player.library.musicLibrary.getTracks()) {
			if (((SongEntry) song).getText().equals(title)) {
				playlist.tracks.add((SongEntry) song);
			}
		}
		player.playlistController.insertPlaylist(0, playlist);
	}

	@Test
	void aTypedQueryInEachModeSelectsAndPlaysTheRowItNames(@TempDir File dir) throws Exception {
		MusicFixtures.freshHome();
		VoiceRecognizer player = MusicFixtures.scan(MusicFixtures.library(dir, 0.2));
		playlist(player, "Road Trip", "Third Rail");
		playlist(player, "Rainy Day", "Second Wind");
		// What the query announces, and so enqueues, on its own thread; the player's thread
		// announces the following songs as each one ends.
		final List<String> played = new ArrayList<String>();
		final Thread query = Thread.currentThread();
		player.addEventListener(new ItemVisitor() {
			public void visitItem(RecognitionEvent event) {
				// Only events on the query's thread are kept. The player's own thread announces
				// later songs as each one ends, and those would add extra rows.
				if (Thread.currentThread() == query) {
					played.add(event.text);
				}
			}

			// The remaining visitor callbacks are not needed here and do nothing.
			public void visitVolumeControl(FloatControl control) {
			}

			public void visitSong(SongEntry song) {
			}

			public void visitMediaType(GroupType mediaType) {
			}
		});
		// Two rows per mode, so a table left in its random order fails one of them.
		String[][] queries = {
			{ "SONG", "second wind", "Alpha Band\tDawn\tSecond Wind" },
			{ "SONG", "third rail", "Beta Crew\tNight\tThird Rail" },
			{ "ALBUM", "night", "Beta Crew\tNight\tThird Rail" },
			{ "ALBUM", "dawn", "Alpha Band\tDawn\tFirst Light" },
			{ "ARTIST", "beta crew", "Beta Crew\tNight\tThird Rail" },
			{ "ARTIST", "alpha band", "Alpha Band\tDawn\tFirst Light" },
			{ "PLAYLIST", "road trip", "Beta Crew\tNight\tThird Rail" },
			{ "PLAYLIST", "rainy day", "Alpha Band\tDawn\tSecond Wind" } };
		for (String[] q : queries) {
			// Cleared before each query, so the list holds only that query's announcements.
			played.clear();
			player.setMode(GroupType.valueOf(q[0]));
			// For example, in PLAYLIST mode "road trip" names the playlist holding only Third
			// Rail, so Third Rail's row is expected.
			player.processUtterance(new LatticeConfidence(q[1]));
			assertEquals(List.of(q[2]), played, q[0] + " " + q[1]);
		}
	}
}
