/*
 * Runnable that sets the splash bar's value and then its message, where a null message hides the
 * text.
 */
package com.dorrivan.fenrir.splash;

class StatusUpdateTask implements Runnable {
	final int value;
	final String message;
	final Splash splash;

	StatusUpdateTask(Splash splash, int value, String message) {
		this.splash = splash;
		this.value = value;
		this.message = message;
	}

	public void run() {
		splash.progressBar.setValue(value);
		splash.setMessage(message);
	}
}
