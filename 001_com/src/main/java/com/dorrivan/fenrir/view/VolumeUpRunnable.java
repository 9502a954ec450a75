package com.dorrivan.fenrir.view;

/**
 * Runnable that turns up the view's volume
 */
class VolumeUpRunnable implements Runnable {

    /**
     * Creates the volume raiser
     * 
     * @param view View whose volume to raise
     */
    VolumeUpRunnable(LuxView view) {
        // Store inputs
        this.view = view;
    }

    /**
     * Raises the volume on the transport controls
     * 
     * @see java.lang.Runnable#run()
     */
    public void run() {
        // Turns the volume up on the transport of the view given at construction.
        view.transport.volumeUp();
    }
    
    
    final LuxView view;
}
