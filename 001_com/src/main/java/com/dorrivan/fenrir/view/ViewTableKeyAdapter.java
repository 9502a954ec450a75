package com.dorrivan.fenrir.view;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTable;

/**
 * Enter selects the chosen row of a view's table, as a double-click does.
 */
class ViewTableKeyAdapter extends KeyAdapter {
    
    ViewTableKeyAdapter(LuxView view) {
        // Store inputs
        this.view  = view;
    }

    @Override
    public void keyPressed(KeyEvent event) {
        if (event.getKeyChar() == KeyEvent.VK_ENTER) {
            int index = ((JTable) event.getSource()).getSelectedRow();
            view.selectRow(index);
        }
    }

    final LuxView  view;
}
