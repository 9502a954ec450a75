/*
 * Swing action that switches the owning search type bar's player to album grouping when it fires.
 */
package com.dorrivan.fenrir.view;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import unnamed.GroupType;

@SuppressWarnings("serial")
class AlbumAction extends AbstractAction {
    
    /**
     * The title becomes the action's name, which Swing shows as the button text.
     */
    AlbumAction(SearchTypeBar owner, String title) {
        super(title);
        this.owner = owner;
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent event) {
        // Set the search type to albums
        if (owner.player != null) {
            // With no player loaded, the null check above makes the action do nothing.
            owner.player.setMode(GroupType.ALBUM);
        }
    }

    final SearchTypeBar owner;
}
