package com.dorrivan.fenrir.view;

/**
 * Wraps the transport's volume down so it can be passed where a Runnable is expected.
 */
class VolumeDownRunnable implements Runnable {
    final LuxView view;
    VolumeDownRunnable(LuxView luxView){
        view = luxView;
    }

    public void run() {
        view.transport.volumeDown();
    }
}
