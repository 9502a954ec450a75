package com.dorrivan.fenrir.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JRadioButton;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import unnamed.MusicFixtures;
import unnamed.Settings;
import unnamed.VoiceRecognizer;

/**
 * The microphone dialog lists the capture mixers (the ALSA stand-in gives one); choosing one
 * opens it for the player and saves it.
 */
class MicrophoneDialogTest {

	@BeforeAll
	static void newUser() {
		MusicFixtures.freshHome();
	}

	@Test
	void choosingAMixerOpensItAndIsSaved() throws Exception {
		// A saved mixer that is gone: nothing is open and no button is chosen.
		Settings.load().mixerId = 7;
		VoiceRecognizer player = new VoiceRecognizer(Settings.load(), null, true, false);
		MicrophoneDialog dialog = new MicrophoneDialog(new JDialog(), new DialogFixtures.Holder(player));
		JRadioButton mixer = null;
		for (Component each : dialog.getComponents()) {
			if (each instanceof JRadioButton) {
				mixer = (JRadioButton) each;
			}
		}
		assertFalse(mixer.isSelected());

		mixer.doClick();
		assertNotNull(player.audioLine.getFormat());
		assertEquals(0, MusicFixtures.reload().mixerId);
	}
}
