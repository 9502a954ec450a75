/*
 * Runnable that sets the splash progress bar to a fixed value when run.
 */
package com.dorrivan.fenrir.splash;

class ProgressUpdateTask implements Runnable {
	final int value;
	final Splash splash;

	ProgressUpdateTask(Splash splash, int value) {
		this.splash = splash;
		this.value = value;
	}

	public void run() {
		splash.progressBar.setValue(value);
	}
}
