package com.dorrivan.fenrir.view;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import unnamed.GroupType;

class ArtistTabAction extends AbstractAction {

    final SearchTypeBar navigator;

    ArtistTabAction(SearchTypeBar searchtypebar, String s) {
        super(s);
        navigator = searchtypebar;
    }

    /**
     * Switches the player to artist grouping. This is a no-op until the navigator has a player.
     */
    public void actionPerformed(ActionEvent actionevent) {
        if (navigator.player != null) {
            navigator.player.setMode(GroupType.ARTIST);
        }
    }
}
