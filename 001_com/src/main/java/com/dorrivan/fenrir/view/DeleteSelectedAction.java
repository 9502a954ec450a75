package com.dorrivan.fenrir.view;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class DeleteSelectedAction extends AbstractAction {

    final LuxView view;
    final PlaylistPanel owner;

    DeleteSelectedAction(PlaylistPanel playlistPanel, String s, LuxView luxView) {
        super(s);
        owner = playlistPanel;
        view = luxView;
    }

    /**
     * Delegates to PlaylistPanel.removeSelected with the owning panel and the view. The event is
     * not used.
     */
    public void actionPerformed(ActionEvent event) {
        owner.removeSelected(view);
    }
}
