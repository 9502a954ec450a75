/*
 * Button action that switches the search type bar's player to song grouping. It does nothing while
 * there is no player.
 */
package com.dorrivan.fenrir.view;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import unnamed.GroupType;

class SongTabAction extends AbstractAction {
    final SearchTypeBar owner;

    SongTabAction(SearchTypeBar searchTypeBar, String title) {
        super(title);

        owner = searchTypeBar;
    }

    public void actionPerformed(ActionEvent event) {
        // Without a player there is no mode to change, so the click is ignored.
        if (owner.player != null) {
            owner.player.setMode(GroupType.SONG);
        }
    }

}
