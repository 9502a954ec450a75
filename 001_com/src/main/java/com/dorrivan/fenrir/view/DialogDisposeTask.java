/*
 * Sets the view's own player on the view again through setPlayer, then disposes the loader's
 * splash window.
 */
package com.dorrivan.fenrir.view;

class DialogDisposeTask implements Runnable {

    final FileLoaderThread loader;

    DialogDisposeTask(FileLoaderThread loaderThread) {
        loader = loaderThread;
    }

    public void run() {
        loader.view.setPlayer(loader.view.player);
        loader.splash.dispose();
    }
}
