package com.dorrivan.fenrir.view;

/**
 * Moves on to the next mode by clicking its tab button, as if the user pressed it.
 */
class NextModeRunnable implements Runnable {
    
    NextModeRunnable(LuxView view) {
        // Store inputs
        this.view = view;
    }

    /**
     * @see java.lang.Runnable#run()
     */
    public void run() {
        // With no library, or a mode not listed below, nothing is clicked.
        if ((view.player != null)) {
            switch (view.player.getMode()) {
            case ARTIST:
                view.searchTypeBar.albumButton.doClick();
                break;
    
            case ALBUM:
                view.searchTypeBar.songButton.doClick();
                break;
    
            case SONG:
                view.searchTypeBar.playlistButton.doClick();
                break;
    
            case PLAYLIST:
                view.searchTypeBar.artistButton.doClick();
                break;
    
            default:
                break;
            }
        }
    }

    final LuxView view;
}
