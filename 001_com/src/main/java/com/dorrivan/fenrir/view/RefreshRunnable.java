package com.dorrivan.fenrir.view;

/**
 * Runnable that refreshes the view
 */
class RefreshRunnable implements Runnable {

    /**
     * Creates the view refresher 
     * 
     * @param view View to refresh
     */
    RefreshRunnable(LuxView view) {
        // Store inputs
        this.view = view;
    }

    /**
     * Refreshes the transport controls
     * 
     * @see java.lang.Runnable#run()
     */
    public void run() {
        // Turns the volume up on the transport of the view given at construction.
        view.transport.volumeUp();
    }
    
    
    final LuxView view;
}
