/*
 * Tests playlist storage and the current track after a removal, over one library scanned into a
 * temporary folder for all tests. A playlist is inserted into the controller and saved by the
 * playlist table. A new PlaylistTableModel over the same library then reads the file back, as the
 * next start would.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Playlists saved to playlists.xspf and read back at the next start.
 */
class PlaylistTest {

	@TempDir
	static File dir;

	static VoiceRecognizer player;

	@BeforeAll
	static void scan() throws Exception {
		// The fresh home comes before the scan, so the only playlist read back is the one saved
		// here.
		MusicFixtures.freshHome();
		player = MusicFixtures.scan(MusicFixtures.library(new File(dir, "music"), 0.2));
	}

	static SongEntry song(String title) {
		return MusicFixtures.findSong(player, title);
	}

	@Test
	void aSavedPlaylistComesBackWithItsNameAndSongsInOrder() throws Exception {
		Playlist trip = new Playlist();
		trip.name = "Road Trip";
		for (String title : new String[] { "Third Rail", "First Light", "Fourth Wall" }) {
			trip.addTrack(song(title));
		}
		// The playlist goes in at index 0, and save() writes it to playlists.xspf.
		player.playlistController.insertPlaylist(0, trip);
		player.playlistTable.save();

		// Building a new model over the same music library reads the file back and maps each
		// location to the library's own song entries.
		List<Playlist> back = new PlaylistTableModel(player.library.musicLibrary).getPlaylists();
		assertEquals(1, back.size());
		assertEquals("Road Trip", back.get(0).name);
		// The library's own entries, in the saved order.
		assertEquals(trip.tracks, back.get(0).tracks);

		// Each track's location names its file, not only the file's name.
		String xspf = new String(Files.readAllBytes(Settings.getAppFile("playlists.xspf").toPath()), "UTF-8");
		// The location is compared with the file's full URI, so a match on the name alone does not
		// pass.
		assertTrue(xspf.contains("<location>" + song("Third Rail").getPreferredFile().toURI() + "</location>"), xspf);
	}

	@Test
	void aSongAfterARemovedOneCanBeMadeCurrent() {
		Playlist trip = new Playlist();
		for (String title : new String[] { "Third Rail", "First Light", "Fourth Wall" }) {
			trip.addTrack(song(title));
		}
		// Removing index 0 shifts the other two tracks down, and the track after it must still be
		// found when it is made current.
		trip.removeTrack(0);
		trip.setCurrentTrack(song("Fourth Wall"));
		assertEquals(song("Fourth Wall"), trip.getCurrentTrack());
	}
}
