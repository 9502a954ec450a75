/*
 * Opens one main window for all the tests, in a fresh home, over a scanned library, and shows it
 * from the event thread. Each test acts on the window through the event thread, then checks the
 * player, the view or settings.xml. The window, the player and the settings are shared, so effects
 * carry over between tests. The dropped image and skin stay in place. The tests that change the
 * mode end in song mode.
 */
package com.dorrivan.fenrir.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorrivan.fenrir.app.Main;

import unnamed.GroupType;
import unnamed.MusicFixtures;
import unnamed.Settings;
import unnamed.SongEntry;
import unnamed.VoiceRecognizer;

/**
 * The main window, built on a scanned library the way Main builds it behind the licence check.
 */
class LuxViewTest {

	@TempDir
	static File dir;

	static VoiceRecognizer player;
	static LuxView view;

	@BeforeAll
	static void openMainWindow() throws Exception {
		MusicFixtures.freshHome();
		// library fills the music folder and returns it, and scan turns that folder into the
		// player.
		player = MusicFixtures.scan(MusicFixtures.library(new File(dir, "music"), 0.2));
		// Swing components are built and shown on the event thread, with the frame held in
		// Main.mainFrame as in the main program.
		SwingUtilities.invokeAndWait(() -> {
			Main.mainFrame = new JFrame();
			view = new LuxView(player);
			Main.mainFrame.getContentPane().add(view);
			Main.mainFrame.pack();
			Main.mainFrame.setVisible(true);
		});
	}

	/**
	 * A drag-and-drop payload that offers only the file-list flavour and carries the one file.
	 */
	static Transferable files(File file) {
		return new Transferable() {
			public DataFlavor[] getTransferDataFlavors() {
				return new DataFlavor[] { DataFlavor.javaFileListFlavor };
			}

			public boolean isDataFlavorSupported(DataFlavor flavor) {
				return flavor.equals(DataFlavor.javaFileListFlavor);
			}

			public Object getTransferData(DataFlavor flavor) {
				return Collections.singletonList(file);
			}
		};
	}

	/**
	 * Reads settings.xml as UTF-8 text, so the paths it saves can be looked for.
	 */
	static String savedSettings() throws Exception {
		return new String(Files.readAllBytes(Settings.getAppFile("settings.xml").toPath()), "UTF-8");
	}

	@Test
	void theModeBarSwitchesTheCardAndThePlayersMode() throws Exception {
		// Each row gives the mode button, the mode it must set and the index of the card it must
		// show in cardPanel. Song mode comes last, so the window is left in it.
		Object[][] modes = { { view.searchTypeBar.artistButton, GroupType.ARTIST, 0 },
				{ view.searchTypeBar.albumButton, GroupType.ALBUM, 1 },
				{ view.searchTypeBar.playlistButton, GroupType.PLAYLIST, 3 },
				{ view.searchTypeBar.songButton, GroupType.SONG, 2 } };
		for (Object[] mode : modes) {
			SwingUtilities.invokeAndWait(() -> ((javax.swing.JButton) mode[0]).doClick());
			assertEquals(mode[1], player.getMode());
			Component card = view.cardPanel.getComponent((Integer) mode[2]);
			assertTrue(card.isVisible(), mode[1] + " card shown");
		}
	}

	@Test
	void aDoubleClickedSongIsHandedToThePlayer() throws Exception {
		// A FLAC, which plays, so no playing error replaces the announcement on the status line.
		int row = 0;
		while (!player.songTable.getSong(row).getText().equals("First Light")) {
			row++;
		}
		int chosenRow = row;
		Object[] after = new Object[2];
		SwingUtilities.invokeAndWait(() -> {
			// A double click one pixel inside the row's first cell, passed straight to the table's
			// mouse listeners.
			java.awt.Rectangle cell = view.songTable.getCellRect(chosenRow, 0, true);
			MouseEvent click = new MouseEvent(view.songTable, MouseEvent.MOUSE_CLICKED, 0, 0, cell.x + 1,
					cell.y + 1, 2, false);
			for (MouseListener listener : view.songTable.getMouseListeners()) {
				listener.mouseClicked(click);
			}
			// Read in the same event-thread task, right after the click handlers have run.
			after[0] = player.getSelection().getCurrentTrack();
			after[1] = view.statusLabel.getText();
		});
		SongEntry chosen = player.songTable.getSong(chosenRow);
		assertSame(chosen, after[0]);
		assertTrue(((String) after[1]).contains(chosen.getText()), (String) after[1]);
	}

	@Test
	void clicksBelowTheRowsOrPastTheColumnsChooseNothing() throws Exception {
		Object[][] tables = { { view.songTable, GroupType.SONG }, { view.albumTable, GroupType.ALBUM },
				{ view.artistTable, GroupType.ARTIST }, { view.playlistTable, GroupType.PLAYLIST } };
		// The selection and the first song row are compared by identity afterwards, so any new
		// selection or any re-sorting would show.
		Object[] before = { player.getSelection(), player.songTable.getSong(0) };
		SwingUtilities.invokeAndWait(() -> {
			for (Object[] table : tables) {
				JTable each = (JTable) table[0];
				player.setMode((GroupType) table[1]);
				// Five pixels below the total height of the rows, where no row lies.
				MouseEvent below = new MouseEvent(each, MouseEvent.MOUSE_CLICKED, 0, 0, 1,
						each.getRowCount() * each.getRowHeight() + 5, 2, false);
				for (MouseListener listener : each.getMouseListeners()) {
					listener.mouseClicked(below);
				}
				JTableHeader header = each.getTableHeader();
				// Five pixels past the total width of the columns, so the header click lands on no
				// column.
				MouseEvent past = new MouseEvent(header, MouseEvent.MOUSE_CLICKED, 0, 0,
						header.getColumnModel().getTotalColumnWidth() + 5, 1, 1, false);
				for (MouseListener listener : header.getMouseListeners()) {
					listener.mouseClicked(past);
				}
			}
			// Puts song mode back for the other tests.
			player.setMode(GroupType.SONG);
		});
		assertSame(before[0], player.getSelection());
		assertSame(before[1], player.songTable.getSong(0));
	}

	@Test
	void anImageDroppedWhileNoLibraryIsLoadedIsShownAndNotSaved() throws Exception {
		File image = new File(dir, "stone.png");
		// The image is copied out of defaultTheme.skin, a zip read from the working directory, so
		// that file must be there.
		try (ZipFile skin = new ZipFile("defaultTheme.skin")) {
			Files.copy(skin.getInputStream(skin.getEntry("table/background.png")), image.toPath());
		}
		SwingUtilities.invokeAndWait(() -> {
			// A view with no player, as while an index is being built, while LuxView.instance
			// points at the shown view.
			LuxView indexing = new LuxView(null);
			LuxView.instance = view;
			for (JComponent each : new JComponent[] { indexing.songTable, indexing.albumTable, indexing.artistTable,
					indexing.playlistTable, indexing.artistTree, indexing.albumTree, indexing.playlistTree }) {
				// The image is dropped on each table and tree of the view without a player.
				each.getTransferHandler().importData(each, files(image));
			}
			assertNotNull(indexing.songTable.background);
			assertNotNull(indexing.playlistTree.background);
		});
		// The check passes if no settings file exists or if the file does not name the image.
		assertTrue(!Settings.getAppFile("settings.xml").exists() || !savedSettings().contains("stone.png"));
	}

	@Test
	void aDroppedImageBecomesThatTablesBackgroundAndComesBackAtTheNextStart() throws Exception {
		File image = new File(dir, "wood.png");
		try (ZipFile skin = new ZipFile("defaultTheme.skin")) {
			Files.copy(skin.getInputStream(skin.getEntry("table/background.png")), image.toPath());
		}
		SwingUtilities.invokeAndWait(() -> view.songTable.getTransferHandler().importData(view.songTable, files(image)));
		assertNotNull(view.songTable.background);
		// The canonical path of the image is saved in the songTableBackground element.
		assertTrue(savedSettings().contains("<songTableBackground>" + image.getCanonicalPath()), savedSettings());

		LuxView[] next = new LuxView[1];
		// A new view over the same player reads the saved settings back, as at the next start.
		SwingUtilities.invokeAndWait(() -> next[0] = new LuxView(player));
		assertNotNull(next[0].songTable.background);
	}

	@Test
	void aDroppedSkinRestylesTheWindowAndIsRemembered() throws Exception {
		File skinFile = new File(dir, "red.skin");
		// red.skin is a copy of the default skin without its config.txt, plus a top background
		// image, with a new config.txt written last. The new config.txt sets only the table text
		// colour, as red, green, blue and alpha, and ends the line with CRLF.
		try (ZipFile base = new ZipFile("defaultTheme.skin");
				ZipOutputStream skin = new ZipOutputStream(new FileOutputStream(skinFile))) {
			for (Enumeration<? extends ZipEntry> e = base.entries(); e.hasMoreElements();) {
				ZipEntry entry = e.nextElement();
				if (entry.getName().equals("sellerix/config.txt")) {
					continue; // replaced below
				}
				skin.putNextEntry(new ZipEntry(entry.getName()));
				base.getInputStream(entry).transferTo(skin);
			}
			skin.putNextEntry(new ZipEntry("sellerix/background_top.png"));
			base.getInputStream(base.getEntry("table/background.png")).transferTo(skin);
			skin.putNextEntry(new ZipEntry("sellerix/config.txt"));
			skin.write("tableTextColor = 200, 0, 0, 255\r\n".getBytes());
		}
		// The skin is dropped on the view itself, not on a table.
		SwingUtilities.invokeAndWait(() -> view.getTransferHandler().importData(view, files(skinFile)));
		assertNotNull(LuxView.topBackground);
		assertEquals(new Color(200, 0, 0, 255), LuxView.tableTextColor);

		// Unselected cells let the table's image through and take the skin's text colour.
		Object[] cells = new Object[4];
		SwingUtilities.invokeAndWait(() -> {
			// Row 1 is selected, so row 0 shows the unselected look and row 1 the selected one.
			view.songTable.setRowSelectionInterval(1, 1);
			for (int row = 0; row < 2; row++) {
				// prepareRenderer returns the renderer component for column 1 as it would be
				// painted.
				Component cell = view.songTable.prepareRenderer(view.songTable.getCellRenderer(row, 1), row, 1);
				cells[2 * row] = cell.isOpaque();
				cells[2 * row + 1] = cell.getForeground();
			}
		});
		// Row 0, unselected, is transparent and uses the skin's text colour; row 1, selected, is
		// opaque and uses the selected text colour.
		assertEquals(false, cells[0]);
		assertEquals(LuxView.tableTextColor, cells[1]);
		assertEquals(true, cells[2]);
		assertEquals(LuxView.tableSelectedTextColor, cells[3]);
		assertTrue(savedSettings().contains("<skinFile>" + skinFile.getCanonicalPath() + "</skinFile>"));
	}
}
