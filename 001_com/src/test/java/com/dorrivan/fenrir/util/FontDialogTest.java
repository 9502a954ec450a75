/*
 * Drives FontDialog without showing it. Widening the dialog must keep the size list and Close 20
 * pixels from the right edge, and clearing the size list must leave the preview's font alone.
 * Apply restyles the components registered with FontManager and writes font.txt, which applyFont
 * reads back. The home directory is made fresh once before all the tests, so font.txt exists only
 * after the Apply test has run.
 */
package com.dorrivan.fenrir.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorrivan.fenrir.view.FontManager;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import unnamed.MusicFixtures;
import unnamed.Settings;

/**
 * The font dialog previews the chosen font; Apply restyles the registered components and saves
 * it to font.txt, which the next start reads back.
 */
class FontDialogTest {

	@BeforeAll
	static void newUser() {
		MusicFixtures.freshHome();
	}

	/**
	 * Searches only the direct children of c, unlike DialogFixtures.button, which also descends
	 * into nested containers. Returns null if no button has that label.
	 */
	static AbstractButton button(Container c, String text) {
		for (Component each : c.getComponents()) {
			if (each instanceof AbstractButton && text.equals(((AbstractButton) each).getText())) {
				return (AbstractButton) each;
			}
		}
		return null;
	}

	@Test
	void theSizeListAndCloseStayAtTheRightEdgeOfAWidenedDialog() {
		FontDialog dialog = new FontDialog(new JDialog());
		// The dialog is widened by 100 pixels and validated, so the layout places its components
		// again before their positions are read.
		dialog.setSize(dialog.getWidth() + 100, dialog.getHeight());
		dialog.validate();
		Container pane = dialog.getContentPane();
		// Component 1 of the content pane is the scroll pane holding the size list, the same one
		// the next test unwraps.
		for (Component each : new Component[] { pane.getComponent(1), button(pane, "Close") }) {
			assertEquals(pane.getWidth() - 20, each.getX() + each.getWidth());
		}
	}

	@Test
	void withNoSizeChosenThePreviewKeepsItsSize() {
		FontDialog dialog = new FontDialog(new JDialog());
		dialog.setFont(new Font("Monospaced", Font.PLAIN, 16));
		// The list of sizes is the view of the scroll pane's viewport.
		JList<?> sizes = (JList<?>) ((JScrollPane) dialog.getContentPane().getComponent(1)).getViewport().getView();
		sizes.clearSelection();
		assertEquals(new Font("Monospaced", Font.PLAIN, 16), dialog.previewArea.getFont());
	}

	@Test
	void applyRestylesSavesAndIsRestoredAtStart() throws Exception {
		JLabel label = new JLabel("Settings");
		FontManager.addComponent(label);
		FontDialog dialog = new FontDialog(new JDialog());
		dialog.setFont(new Font("Monospaced", Font.PLAIN, 16));
		// Bold changes only the preview; nothing is restyled or saved until Apply.
		button(dialog.getContentPane(), "Bold").doClick();
		Font bold = new Font("Monospaced", Font.BOLD, 16);
		assertEquals(bold, dialog.previewArea.getFont());

		button(dialog.getContentPane(), "Apply").doClick();
		assertEquals(bold, label.getFont());
		// font.txt holds the family, the style number and the point size, separated by tabs; 1 is
		// Font.BOLD.
		assertEquals("Monospaced\t1\t16", new String(Files.readAllBytes(Settings.getAppFile("font.txt").toPath())));

		// The label's font is cleared and applyFont is called with null, so the bold font can only
		// come back from font.txt, as at the next start.
		label.setFont(null);
		FontManager.applyFont(null);
		assertEquals(bold, label.getFont());
	}
}
