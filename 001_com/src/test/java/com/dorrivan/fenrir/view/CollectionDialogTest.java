/*
 * Drives CollectionDialog in a fresh home that holds a music library, an empty second folder and a
 * symbolic link to the first. One check is that the window opened by the tab button is disposed
 * when it is closed. The other adds folders through the dialog's chooser, removes one and builds
 * the index. The view must then get a new player over the built song table, the progress bar must
 * reach 100, the owner must be disposed, and the settings must save only the folder that is left.
 */
package com.dorrivan.fenrir.view;

import static com.dorrivan.fenrir.view.DialogFixtures.button;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorrivan.fenrir.app.Main;

import unnamed.MusicFixtures;
import unnamed.Settings;
import unnamed.VoiceRecognizer;

/**
 * The collection dialog: folders added through the chooser, Remove, and Build Index, which
 * reports its progress to the dialog, closes it and hands the new player over.
 */
class CollectionDialogTest {

	@TempDir
	static File dir;

	@BeforeAll
	static void newUser() throws Exception {
		MusicFixtures.freshHome();
		MusicFixtures.library(new File(dir, "music"), 0.2);
		new File(dir, "music2").mkdir();
		// The link resolves to music, so its canonical file duplicates a folder that is already
		// chosen.
		Files.createSymbolicLink(new File(dir, "zlink").toPath(), new File(dir, "music").toPath());
	}

	@Test
	void theCollectionWindowIsLetGoOnceClosed() throws Exception {
		CollectionDialog dialog = new CollectionDialog(new JDialog(), new DialogFixtures.Holder(null));
		Window[] shown = new Window[1];
		// After 500 ms the timer closes the window from the event thread with a window-closing
		// event, as a user would, which lets the doClick inside invokeAndWait return.
		Timer close = new Timer(500, e -> {
			shown[0] = SwingUtilities.getWindowAncestor(dialog);
			shown[0].dispatchEvent(new WindowEvent(shown[0], WindowEvent.WINDOW_CLOSING));
		});
		close.setRepeats(false);
		close.start();
		SwingUtilities.invokeAndWait(() -> dialog.createTabButton().doClick());
		// Not displayable means the window was disposed on closing, not merely hidden.
		assertFalse(shown[0].isDisplayable());
	}

	@Test
	void buildIndexReportsProgressClosesTheDialogAndHandsOverTheNewPlayer() throws Exception {
		VoiceRecognizer first = new VoiceRecognizer(Settings.load(), null, true, false);
		LuxView[] view = new LuxView[1];
		// The view is built on the event thread inside a frame held in Main.mainFrame, as the main
		// window is.
		SwingUtilities.invokeAndWait(() -> {
			Main.mainFrame = new JFrame();
			view[0] = new LuxView(first);
			Main.mainFrame.getContentPane().add(view[0]);
		});
		boolean[] closed = { false };
		// The owner records its disposal, so the check can see that a finished build closed the
		// dialog.
		JDialog owner = new JDialog() {
			public void dispose() {
				closed[0] = true;
				super.dispose();
			}
		};
		CollectionDialog dialog = new CollectionDialog(owner, view[0]);

		// The chooser returns four folders; one lies inside another, one only shares its prefix, and
		// a link leads to the first.
		AddDirectoryAction add = (AddDirectoryAction) button(dialog, "Add Directories...").getAction();
		// actionPerformed shows the chooser and waits, so the timer selects the folders and
		// approves them from the event thread after one second.
		Timer approve = new Timer(1000, e -> {
			add.chooser.setSelectedFiles(new File[] { new File(dir, "music"), new File(dir, "music2"),
					new File(dir, "music/a"), new File(dir, "zlink") });
			add.chooser.approveSelection();
		});
		approve.setRepeats(false);
		approve.start();
		SwingUtilities.invokeAndWait(() -> add.actionPerformed(null));
		// Of the four choices only music and music2 are kept: music/a lies inside music, and zlink
		// resolves to music. music2 is kept although its name starts with "music", so containment
		// is not judged by a plain string prefix.
		assertEquals(List.of(new File(dir, "music").getCanonicalFile(), new File(dir, "music2").getCanonicalFile()),
				List.copyOf(dialog.selectedDirectories));

		// Row 1 is music2; removing it leaves music alone.
		dialog.fileTable.setRowSelectionInterval(1, 1);
		dialog.removeButton.doClick();
		assertEquals(1, dialog.tableModel.getRowCount());

		dialog.buildButton.doClick();
		// The build button stays disabled while the index is being built.
		assertFalse(dialog.buildButton.isEnabled());
		// The old player is let go at once; the new one comes when the index is built.
		for (int i = 0; i < 600 && (view[0].getPlayer() == null || view[0].getPlayer() == first); i++) {
			Thread.sleep(100);
		}
		// An empty task on the event thread lets any updates already queued by the build run
		// before the checks.
		SwingUtilities.invokeAndWait(() -> { });
		assertNotSame(first, view[0].getPlayer());
		// The view's song table must show the new player's song model itself.
		assertSame(view[0].getPlayer().songTable, view[0].songTable.getModel());
		assertEquals(4, view[0].songTable.getRowCount());
		assertEquals(100, dialog.progressBar.getValue());
		assertTrue(closed[0]);
		// The saved settings, read back from disk, list only the folder that remains.
		assertEquals(List.of(new File(dir, "music").getCanonicalFile()),
				List.copyOf(MusicFixtures.reload().directories));
	}
}
