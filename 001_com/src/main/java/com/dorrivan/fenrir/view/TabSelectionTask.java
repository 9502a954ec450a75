package com.dorrivan.fenrir.view;

import unnamed.GroupType;

class TabSelectionTask implements Runnable {

    final LuxView view;

    TabSelectionTask(LuxView luxview) {
        view = luxview;
    }

    /**
     * Brings the tab buttons in line with the library's mode by clicking the matching button,
     * which fires its action. Modes not listed do nothing.
     */
    public void run() {
        if (view.player == null) {
            return;
        }
        switch (view.player.getMode()) {
            case PLAYLIST:
                view.volumeControl.playlistButton.doClick();
                break;
            case ARTIST:
                view.volumeControl.artistButton.doClick();
                break;
            case ALBUM:
                view.volumeControl.albumButton.doClick();
                break;
            case SONG:
                view.volumeControl.songButton.doClick();
        }
    }
}
