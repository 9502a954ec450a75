package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.datatransfer.DataFlavor;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Songs dragged out of the player hand over the file whose format comes first in the drag order
 * set in the preferences.
 */
class SongEntryTest {

	@TempDir
	static File dir;

	@BeforeAll
	static void newUser() {
		MusicFixtures.freshHome();
	}

	@Test
	void draggedSongsHandOverTheFileOfTheFirstFormatInTheDragOrder() throws Exception {
		SongEntry song = new SongEntry(1, "Song", null);
		File ogg = new File(dir, "song.ogg"), flac = new File(dir, "song.flac");
		Files.write(ogg.toPath(), new byte[10]);
		Files.write(flac.toPath(), new byte[10]);
		song.addFile(ogg);
		song.addFile(flac);
		ArrayList songs = new ArrayList();
		songs.add(song);
		SongListTransferable dragged = new SongListTransferable(songs);

		// The default order starts with ogg.
		assertEquals(List.of(ogg), dragged.getTransferData(DataFlavor.javaFileListFlavor));
		Settings.load().dragOrder.remove("flac");
		Settings.load().dragOrder.add(0, "flac");
		assertEquals(List.of(flac), dragged.getTransferData(DataFlavor.javaFileListFlavor));

		// A settings file that holds no drag order, like an older one, gives the default order
		Files.write(Settings.getAppFile("settings.xml").toPath(), ("<sellerix xmlns=\"http://xspf.org/ns/0/\">"
				+ "<mixerId>0</mixerId><skinFile>defaultTheme.skin</skinFile></sellerix>").getBytes());
		MusicFixtures.reload();
		assertEquals(List.of(ogg), dragged.getTransferData(DataFlavor.javaFileListFlavor));
	}
}
