package com.dorrivan.fenrir.view;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TableKeyAdapter extends KeyAdapter {

    TableKeyAdapter(PlaylistPanel panel, LuxView view) {
        // Store inputs
        this.panel = panel;
        this.view  = view;
    }

    /**
     * Catches delete keys to remove songs from the playlist
     * 
     * @see java.awt.event.KeyAdapter#keyTyped(java.awt.event.KeyEvent)
     */
    @Override
    public void keyTyped(KeyEvent event) {
        // In keyTyped, VK_DELETE (127) matches the DEL character, so comparing it with getKeyChar
        // works.
        if (event.getKeyChar() == KeyEvent.VK_DELETE) {
            panel.removeSelected(view);
        }
    }

    /**
     * Catches escape presses to deselect songs
     * 
     * @see java.awt.event.KeyAdapter#keyPressed(java.awt.event.KeyEvent)
     */
    @Override
    public void keyPressed(KeyEvent event) {
        // VK_ESCAPE (27) equals the ESC character code, so the char comparison catches Escape
        // here.
        if (event.getKeyChar() == KeyEvent.VK_ESCAPE) {
            panel.playlistTable.getSelectionModel().clearSelection();
        }
    }

    final LuxView        view;
    final PlaylistPanel panel;
}
