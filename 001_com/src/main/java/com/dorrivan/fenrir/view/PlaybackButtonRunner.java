package com.dorrivan.fenrir.view;

/**
 * Clicks the transport button that matches the library's mode, as if the user pressed it. PAUSE
 * clicks play and PLAY clicks pause.
 */
class PlaybackButtonRunner implements Runnable {
    
    PlaybackButtonRunner(LuxView view) {
        // Store inputs
        this.view = view;
    }

    /**
     * @see java.lang.Runnable#run()
     */
    public void run() {
        // With no library, or a mode not listed below, nothing is clicked.
        if ((view.library != null)) {
            switch (view.library.getMode()) {
            case PAUSE:
                view.volumeControl.playButton.doClick();
                break;
    
            case PLAY:
                view.volumeControl.pauseButton.doClick();
                break;
    
            case NEXT:
                view.volumeControl.nextButton.doClick();
                break;
    
            case VOLUME:
                view.volumeControl.volumeSlider.doClick();
                break;
    
            default:
                break;
            }
        }
    }

    final LuxView view;
}
