/*
 * Key listener that, on Enter, passes the song table's selected row to the view's song selection.
 */
package com.dorrivan.fenrir.view;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class EnterKeyAdapter extends KeyAdapter {
    
    EnterKeyAdapter(LuxView view) {
        // Store inputs
        this.view  = view;
    }

    @Override
    public void keyPressed(KeyEvent event) {
        if (event.getKeyChar() == KeyEvent.VK_ENTER) {
            // With no row selected, this is -1 and is still passed on.
            int index = view.songTable.getSelectedRow();
            view.selectSong(index);
        }
    }

    final LuxView  view;
}
