package com.dorrivan.fenrir.view;

import static com.dorrivan.fenrir.view.DialogFixtures.button;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.JDialog;
import javax.swing.JList;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import unnamed.MusicFixtures;
import unnamed.Settings;
import unnamed.VoiceRecognizer;

/**
 * The preferences dialog: the drag order with Move Up and Move Down, and the two startup toggles,
 * each saved to settings.xml.
 */
class PreferencesDialogTest {

	@BeforeAll
	static void newUser() {
		MusicFixtures.freshHome();
	}

	@Test
	void orderAndTogglesAreSavedAndReadBackAtTheNextStart() throws Exception {
		VoiceRecognizer player = new VoiceRecognizer(Settings.load(), null, true, false);
		PreferencesDialog dialog = new PreferencesDialog(new JDialog(), new DialogFixtures.Holder(player));
		JList list = (JList) dialog.getComponent(2);

		list.setSelectedIndex(0);
		assertFalse(button(dialog, "Move Up").isEnabled());
		list.setSelectedIndex(5);
		assertFalse(button(dialog, "Move Down").isEnabled());
		list.setSelectedIndex(1);
		button(dialog, "Move Up").doClick();
		list.setSelectedIndex(3);
		button(dialog, "Move Down").doClick();
		assertEquals(4, list.getSelectedIndex());

		// Music On Startup is switched on, Share Utterances (on by default) off.
		button(dialog, "Music On Startup").doClick();
		button(dialog, "Share Utterances").doClick();

		Settings saved = MusicFixtures.reload();
		assertEquals(List.of("flac", "ogg", "mp3", "m4p", "m4a", "wmp"), saved.dragOrder);
		assertTrue(saved.playOnStartup);
		assertFalse(saved.sharing);
	}
}
