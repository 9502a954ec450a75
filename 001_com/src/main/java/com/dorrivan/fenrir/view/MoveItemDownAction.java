package com.dorrivan.fenrir.view;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;
import javax.swing.JList;

class MoveItemDownAction extends AbstractAction {

    final PreferencesDialog dialog;
    final JList list;
    final DefaultListModel model;

    MoveItemDownAction(PreferencesDialog preferencesDialog, String title, JList jList, DefaultListModel listModel) {
        super(title);
        
        dialog = preferencesDialog;

        list = jList;
        
        model = listModel;
    }

    /**
     * Swaps the selected entry with the one below it, keeps it selected at its new row and saves
     * the order. Expects a selection above the last row, since index + 1 must exist. Example:
     * with index 3 selected, it swaps with row 4 and row 4 is then selected.
     */
    @SuppressWarnings("unchecked")
    public void actionPerformed(ActionEvent event) {

        int index = list.getSelectedIndex();
        String item = (String)model.getElementAt(index);
        String item2 = (String)model.getElementAt(index + 1);
        model.setElementAt(item2, index);
        model.setElementAt(item, index + 1);
        list.setSelectedIndex(index + 1);
        
        dialog.saveModelOrder(model);
    }
}
