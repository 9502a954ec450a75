package com.dorrivan.fenrir.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.event.TableModelEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorrivan.fenrir.app.Main;

import unnamed.MusicFixtures;
import unnamed.Playlist;
import unnamed.PlaylistTableModel;
import unnamed.SongEntry;
import unnamed.SortOrder;
import unnamed.VoiceRecognizer;

/**
 * The playlist editor, opened by the main window's Playlist Editor button on a scanned library.
 */
class PlaylistPanelTest {

	@TempDir
	static File dir;

	static VoiceRecognizer player;
	static LuxView view;
	static PlaylistPanel panel;

	@BeforeAll
	static void openEditor() throws Exception {
		MusicFixtures.freshHome();
		player = MusicFixtures.scan(MusicFixtures.library(new File(dir, "music"), 0.2));
		Main.database = player;
		edt(() -> {
			Main.mainFrame = new JFrame();
			view = new LuxView(player);
			Main.mainFrame.getContentPane().add(view);
			new PlaylistWindowAction(view, "Playlist Editor...").actionPerformed(null);
			return panel = (PlaylistPanel) view.frame.getContentPane().getComponent(0);
		});
	}

	static <T> T edt(Callable<T> job) throws Exception {
		List<T> result = new ArrayList<T>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				result.add(job.call());
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		return result.get(0);
	}

	/** What a drag starts: the source's handler makes the transfer. */
	static Transferable pick(JComponent source) {
		Clipboard drag = new Clipboard("drag");
		source.getTransferHandler().exportToClipboard(source, drag, TransferHandler.COPY);
		return drag.getContents(null);
	}

	/** What a drop does: the target's handler takes it at the target's chosen row. */
	static boolean drop(Transferable t, JComponent target) {
		TransferHandler.TransferSupport support = new TransferHandler.TransferSupport(target, t);
		return target.getTransferHandler().canImport(support) && target.getTransferHandler().importData(support);
	}

	// Drags the rows first to last of a table and lets them go on row onto
	static void dragRows(JTable table, int first, int last, int onto) throws Exception {
		edt(() -> {
			table.setRowSelectionInterval(first, last);
			Transferable rows = pick(table);
			table.setRowSelectionInterval(onto, onto);
			return drop(rows, table);
		});
	}

	static SongEntry song(String title) {
		return MusicFixtures.findSong(player, title);
	}

	static List<String> titles(Playlist list) {
		List<String> titles = new ArrayList<String>();
		for (SongEntry s : list.tracks) {
			titles.add(s.getText());
		}
		return titles;
	}

	static List<String> names(PlaylistTableModel model) {
		List<String> names = new ArrayList<String>();
		for (Object p : model.getPlaylists()) {
			names.add(((Playlist) p).name);
		}
		return names;
	}

	static void rename(int row, String name) {
		panel.playlistTable.editCellAt(row, 0);
		((JTextField) panel.playlistTable.getEditorComponent()).setText(name);
		panel.playlistTable.getCellEditor().stopCellEditing();
	}

	static void key(JTable table, int id, int code, char c) {
		KeyEvent e = new KeyEvent(table, id, 0, 0, code, c);
		for (KeyListener l : table.getKeyListeners()) {
			if (id == KeyEvent.KEY_TYPED) {
				l.keyTyped(e);
			} else {
				l.keyPressed(e);
			}
		}
	}

	@Test
	void songsDraggedInMovedAndDeletedKeepThePlayOrder() throws Exception {
		JTable songs = panel.songPanel.table;
		Playlist list = edt(() -> {
			panel.newButton.doClick();
			rename(0, "Drive");
			panel.playlistTable.setRowSelectionInterval(0, 0);
			return panel.songPanel.model.getList();
		});
		assertEquals("Drive", list.name);

		edt(() -> {
			// An artist dragged from the artist tree onto no chosen row goes to the end.
			view.treeNodeSelector.selectNodeWithArtist(song("First Light"), view.artistTreeModel, view.artistTree);
			view.artistTree.setSelectionRow(0);
			songs.clearSelection();
			drop(pick(view.artistTree), songs);
			// An album dropped on row 1 goes in there, in album order.
			view.treeNodeSelector.selectNode(song("Third Rail"), view.albumTreeModel, view.albumTree);
			view.albumTree.setSelectionRow(0);
			songs.setRowSelectionInterval(1, 1);
			return drop(pick(view.albumTree), songs);
		});
		assertEquals(List.of("First Light", "Third Rail", "Fourth Wall", "Second Wind"), titles(list));

		// Rows 0 and 1 dragged down onto row 3 go in before it, in their order.
		dragRows(songs, 0, 1, 3);
		assertEquals(List.of("Fourth Wall", "First Light", "Third Rail", "Second Wind"), titles(list));

		// Rows 2 and 3 dragged up onto row 0.
		dragRows(songs, 2, 3, 0);
		assertEquals(List.of("Third Rail", "Second Wind", "Fourth Wall", "First Light"), titles(list));

		// Rows let go on the first of themselves stay as they were.
		dragRows(songs, 1, 2, 1);
		assertEquals(List.of("Third Rail", "Second Wind", "Fourth Wall", "First Light"), titles(list));

		int chosen = edt(() -> {
			songs.setRowSelectionInterval(1, 1);
			key(songs, KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, (char) KeyEvent.VK_DELETE);
			songs.setRowSelectionInterval(0, 0);
			key(songs, KeyEvent.KEY_PRESSED, KeyEvent.VK_ESCAPE, (char) KeyEvent.VK_ESCAPE);
			return songs.getSelectedRowCount();
		});
		assertEquals(List.of("Third Rail", "Fourth Wall", "First Light"), titles(list));
		assertEquals(0, chosen);

		// Each change was saved: the next start reads the list back in this order.
		List<Playlist> saved = new PlaylistTableModel(player.library.musicLibrary).getPlaylists();
		assertEquals(titles(list), titles(saved.stream().filter(p -> p.name.equals("Drive")).findFirst().get()));
	}

	@Test
	void renamingAndDeletingInTheEditorChangeThePlaylistItNames() throws Exception {
		List<Integer> updated = new ArrayList<Integer>();
		int shown = edt(() -> {
			for (String name : new String[] { "Zulu Mix", "Yankee Mix" }) {
				panel.newButton.doClick();
				rename(0, name);
			}
			// The main window's playlist table sorted the other way from the editor's rows.
			player.playlistTable.setSortOrder(1, SortOrder.DESCEND);
			player.playlistTable.addTableModelListener(e -> {
				if (e.getType() == TableModelEvent.UPDATE) {
					updated.add(e.getFirstRow());
				}
			});
			rename(0, "Xray Mix");
			// A blank name is not taken.
			rename(0, "  ");
			int row = player.playlistTable.rowOf(player.playlistController.getPlaylist(0).id);
			panel.playlistTable.setRowSelectionInterval(1, 1);
			panel.deleteButton.doClick();
			return row;
		});
		assertEquals("Xray Mix", player.playlistController.getPlaylist(0).name);
		assertEquals(names(player.playlistController).size(), names(player.playlistTable).size());
		assertTrue(names(player.playlistTable).contains("Xray Mix"), names(player.playlistTable).toString());
		assertTrue(!names(player.playlistTable).contains("Zulu Mix"), names(player.playlistTable).toString());
		// The main window was told of the renamed row where it stands there.
		assertEquals(List.of(shown), updated);
		List<String> saved = names(new PlaylistTableModel(player.library.musicLibrary));
		assertTrue(saved.contains("Xray Mix") && !saved.contains("Zulu Mix"), saved.toString());
		// The word index names the renamed list.
		Playlist xray = player.playlistController.getPlaylist(0);
		assertEquals(Set.of(xray.id), player.library.playlists.get("xray"));
		assertSame(xray, player.playlistTable.getPlaylist(player.playlistTable.rowOf(xray.id)));
	}
}
