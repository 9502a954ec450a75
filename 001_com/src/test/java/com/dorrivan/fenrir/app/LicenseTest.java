/*
 * Checks four licence rules: the key panel enables Register only for a key whose checksum holds,
 * ProductKeyUtil decodes only trial keys with a good checksum, a trial lasts twenty days and
 * ProductKeyPanel words what is left, and LicenseManager's salted checksum ties a name to a path.
 * Each test builds its own objects, so the tests share no state.
 */
package com.dorrivan.fenrir.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/**
 * The licence rules. No working key is made here: the keys below pass or fail the checksum only.
 */
class LicenseTest {

	/**
	 * Formats today's date moved by days in the MMddyy pattern that getTrialDaysRemaining reads.
	 * The trial checks therefore follow the clock: -20 gives the date twenty days back.
	 */
	static String daysFromToday(int days) {
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DATE, days);
		return new SimpleDateFormat("MMddyy").format(cal.getTime());
	}

	@Test
	void typingAKeyEnablesRegisterOnlyWhenItsChecksumHolds() {
		ProductKeyPanel panel = new ProductKeyPanel(new JDialog(), new LicenseManager("salt".getBytes()), null);
		JTextField field = null;
		JButton register = null;
		// Only the panel's direct children are searched, so the text field and the Register button
		// must sit directly on it, or they stay null.
		for (Component c : panel.getComponents()) {
			if (c instanceof JTextField) {
				field = (JTextField) c;
			} else if (c instanceof JButton && "Register".equals(((JButton) c).getText())) {
				register = (JButton) c;
			}
		}
		// The hex digits after the first character sum to 0x2d, which the last two give.
		for (String key : new String[] { "A9-99-99-2D", "A9-99-99-2E", "A9" }) {
			field.setText(key);
			// setText alone fires no key event, so each key listener is called directly with a key
			// release, as typing would do; the panel checks the key on release.
			for (KeyListener listener : field.getKeyListeners()) {
				listener.keyReleased(new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_D, 'D'));
			}
			assertEquals(key.endsWith("2D"), register.isEnabled(), key);
		}
		// Checking a typed key never registers it, so the panel still holds no key.
		assertNull(panel.getLicenseKey());
	}

	@Test
	void onlyTrialKeysWithAValidChecksumAreDecoded() throws Exception {
		// A key with a good checksum that is not a trial key decodes to null.
		assertNull(ProductKeyUtil.decodeKey("A9-99-99-2D"));
		// After the T, six nines sum to 54, which is 0x36, so the key ending 36 passes and the one
		// ending 37 fails.
		assertNull(ProductKeyUtil.decodeKey("T99-99-99-37"));
		String decoded = ProductKeyUtil.decodeKey("T99-99-99-36");
		assertEquals(2, decoded.length());
		// What it decodes to is no date, so it is no trial.
		assertThrows(InvalidKeyException.class, () -> ProductKeyUtil.getTrialDaysRemaining(decoded));
	}

	@Test
	void aTrialRunsTwentyDaysFromItsDate() throws Exception {
		// A trial dated today has 20 days left, one dated twenty days back has 0, and one dated a
		// day earlier still has a negative count.
		assertEquals(20, ProductKeyUtil.getTrialDaysRemaining(daysFromToday(0)));
		assertEquals(0, ProductKeyUtil.getTrialDaysRemaining(daysFromToday(-20)));
		assertTrue(ProductKeyUtil.getTrialDaysRemaining(daysFromToday(-21)) < 0);
		// A date too far ahead counts as expired.
		assertEquals(-1, ProductKeyUtil.getTrialDaysRemaining(daysFromToday(12)));
		// Zero days is worded as expiring at midnight, and a negative count gives null.
		assertEquals("free trial (20 days remaining)", ProductKeyPanel.describeTrial(20));
		assertEquals("free trial expires at midnight", ProductKeyPanel.describeTrial(0));
		assertNull(ProductKeyPanel.describeTrial(-1));
	}

	@Test
	void theRegistrationChecksumBindsTheNameToItsFile() throws Exception {
		LicenseManager licence = new LicenseManager("salt".getBytes());
		// The checksum covers the name followed by the jar's path. The name in capitals still
		// verifies, so its case does not count. A different home directory or a different salt
		// fails.
		String checksum = licence.computeChecksum("Ann Lee/home/ann/.sellerix/jkl.jar");
		assertTrue(licence.verifyChecksum("ANN LEE/home/ann/.sellerix/jkl.jar", checksum));
		assertFalse(licence.verifyChecksum("Ann Lee/home/bob/.sellerix/jkl.jar", checksum));
		assertFalse(new LicenseManager("other".getBytes()).verifyChecksum("Ann Lee/home/ann/.sellerix/jkl.jar", checksum));
	}
}
