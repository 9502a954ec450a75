/*
 * Builds EqualizerDialog over a holder of a player. Moving the sliders for bands 3 and 10 and
 * pressing "on" must reach the shared player's FFT processor. A second dialog over the same holder
 * must then show those gains and that switch state, taken from the player.
 */
package com.dorrivan.fenrir.view;

import static com.dorrivan.fenrir.view.DialogFixtures.button;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JDialog;
import javax.swing.JSlider;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import unnamed.MusicFixtures;
import unnamed.Settings;
import unnamed.VoiceRecognizer;

/**
 * The equalizer's sliders and on switch set the player's filter, and a dialog opened later shows
 * the gains the player has.
 */
class EqualizerDialogTest {

	@BeforeAll
	static void newUser() {
		MusicFixtures.freshHome();
	}

	/**
	 * sliderBands maps each slider to its band number; this looks up the key whose value equals
	 * band, or returns null.
	 */
	static JSlider slider(EqualizerDialog dialog, int band) {
		for (Object each : dialog.sliderBands.keySet()) {
			// band is boxed to an Integer, so equals compares the band numbers by value.
			if (dialog.sliderBands.get(each).equals(band)) {
				return (JSlider) each;
			}
		}
		return null;
	}

	@Test
	void slidersAndSwitchSetThePlayerAndTheNextDialogShowsThem() throws Exception {
		VoiceRecognizer player = new VoiceRecognizer(Settings.load(), null, true, false);
		DialogFixtures.Holder holder = new DialogFixtures.Holder(player);
		EqualizerDialog dialog = new EqualizerDialog(new JDialog(), holder);
		slider(dialog, 3).setValue(6);
		slider(dialog, 10).setValue(-12);
		button(dialog, "on").doClick();
		// getGain is compared within 1e-6, so it is read back as a floating value.
		assertEquals(6, VoiceRecognizer.audioPlayer.fftProcessor.getGain(3), 1e-6);
		assertTrue(VoiceRecognizer.audioPlayer.processingEnabled);

		EqualizerDialog reopened = new EqualizerDialog(new JDialog(), holder);
		assertEquals(6, slider(reopened, 3).getValue());
		assertEquals(-12, slider(reopened, 10).getValue());
		// Band 1 was never moved, so it shows 0.
		assertEquals(0, slider(reopened, 1).getValue());
		assertTrue(button(reopened, "on").isSelected());
		// Pressing the selected switch turns processing off again.
		button(reopened, "on").doClick();
		assertFalse(VoiceRecognizer.audioPlayer.processingEnabled);
	}
}
