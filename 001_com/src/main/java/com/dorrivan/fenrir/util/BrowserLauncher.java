package com.dorrivan.fenrir.util;

import java.awt.Desktop;
import java.net.URI;

import com.sellerix.rec.ErrorReporter;

/**
 * Opens a web page in the desktop's browser.
 */
public class BrowserLauncher {
	/**
	 * Without a desktop browser the failure is printed and nothing opens.
	 */
	public static void openUrl(String url) {
		try {
			Desktop.getDesktop().browse(new URI(url));
		} catch (Exception e) {
			e.printStackTrace();
			ErrorReporter.reset();
		}
	}
}
