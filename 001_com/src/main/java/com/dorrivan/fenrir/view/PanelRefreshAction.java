package com.dorrivan.fenrir.view;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class PanelRefreshAction extends AbstractAction {

    final LuxView view;
    final PlaylistPanel owner;

    PanelRefreshAction(PlaylistPanel playlistpanel, String s, LuxView luxview) {
        super(s);
        owner = playlistpanel;
        view = luxview;
    }

    /**
     * Delegates to PlaylistPanel.access$000 with the owning panel and the view. The event is not
     * used.
     */
    public void actionPerformed(ActionEvent actionevent) {
        owner.removeSelectedSongs(view);
    }
}
