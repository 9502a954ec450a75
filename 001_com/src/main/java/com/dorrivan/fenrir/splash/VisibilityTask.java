/*
 * Runnable that shows or hides the splash window using the flag given at construction.
 */
package com.dorrivan.fenrir.splash;

class VisibilityTask implements Runnable {
	final boolean visible;
	final Splash splash;

	VisibilityTask(Splash splash, boolean visible) {
		this.splash = splash;
		this.visible = visible;
	}

	public void run() {
		splash.setVisible(visible);
	}
}
