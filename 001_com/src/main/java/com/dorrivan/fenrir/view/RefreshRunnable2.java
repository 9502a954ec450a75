package com.dorrivan.fenrir.view;

/**
 * Wraps the transport's volume down so it can be passed where a Runnable is expected.
 */
class RefreshRunnable2 implements Runnable {
    final LuxView view;
    RefreshRunnable2(LuxView luxView){
        view = luxView;
    }

    public void run() {
        view.transport.volumeDown();
    }
}
