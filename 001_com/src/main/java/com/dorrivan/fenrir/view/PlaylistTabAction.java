/*
 * Switches the player to playlist mode when the action fires, through the search type bar's
 * player, and does nothing while no player is set.
 */
package com.dorrivan.fenrir.view;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import unnamed.GroupType;

class PlaylistTabAction extends AbstractAction {

    final SearchTypeBar navigator;

    PlaylistTabAction(SearchTypeBar searchTypeBar, String s) {
        super(s);
        navigator = searchTypeBar;
    }

    public void actionPerformed(ActionEvent event) {
        if (navigator.player != null) {
            navigator.player.setMode(GroupType.PLAYLIST);
        }
    }
}
