package com.dorrivan.fenrir.view;

class DialogDisposeTask implements Runnable {

    final FileLoaderThread dialog;

    DialogDisposeTask(FileLoaderThread loaderThread) {
        dialog = loaderThread;
    }

    /**
     * Gives the view its library as player first, then closes the splash.
     */
    public void run() {
        dialog.view.setPlayer(dialog.view.player);
        dialog.splash.dispose();
    }
}
