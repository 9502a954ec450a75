package com.dorrivan.fenrir.view;

import unnamed.GroupType;

class PreviousModeRunnable implements Runnable {

    final LuxView view;

    PreviousModeRunnable(LuxView luxView) {
        view = luxView;
    }

    /**
     * Goes back to the previous mode by clicking its tab button, which fires its action. Modes not
     * listed do nothing.
     */
    public void run() {
        if (view.player == null) {
            return;
        }
        switch (view.player.getMode()) {
            case ARTIST:
                view.searchTypeBar.playlistButton.doClick();
                break;
            case ALBUM:
                view.searchTypeBar.artistButton.doClick();
                break;
            case SONG:
                view.searchTypeBar.albumButton.doClick();
                break;
            case PLAYLIST:
                view.searchTypeBar.songButton.doClick();
        }
    }
}
