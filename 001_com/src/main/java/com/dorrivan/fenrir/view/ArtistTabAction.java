/*
 * Switches the player to artist mode when the action fires, through the search type bar's player,
 * and does nothing while no player is set.
 */
package com.dorrivan.fenrir.view;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import unnamed.GroupType;

class ArtistTabAction extends AbstractAction {

    final SearchTypeBar navigator;

    ArtistTabAction(SearchTypeBar searchTypeBar, String s) {
        super(s);
        navigator = searchTypeBar;
    }

    public void actionPerformed(ActionEvent event) {
        if (navigator.player != null) {
            navigator.player.setMode(GroupType.ARTIST);
        }
    }
}
