/*
 * Runs on the event thread after a successful model build. It gives the new recognizer to the
 * player holder and the global database, then saves the settings.
 */
package com.dorrivan.fenrir.view;

import com.dorrivan.fenrir.app.Main;

class ModelReadyRunnable implements Runnable {

    ModelReadyRunnable(ModelLoaderThread thread) {
        // Store inputs
        this.thread = thread;
    }

    /**
     * @see java.lang.Runnable#run()
     */
    public void run() {
        thread.appContext.setPlayer(thread.dialog.listener);
        Main.database = thread.dialog.listener;
        thread.config.save();
    }

    final ModelLoaderThread thread;
}
