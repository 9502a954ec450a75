/*
 * Moves the selected string in a preferences list up one place by swapping it with the item above.
 * The new order is then saved through the dialog.
 */
package com.dorrivan.fenrir.view;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;
import javax.swing.JList;

class MoveItemUpAction extends AbstractAction {

    final PreferencesDialog dialog;
    final JList list;
    final DefaultListModel model;

    MoveItemUpAction(PreferencesDialog preferencesDialog, String title, JList jList, DefaultListModel listModel) {
        super(title);
        
        dialog = preferencesDialog;

        list = jList;
        
        model = listModel;
    }

    @SuppressWarnings("unchecked")
    public void actionPerformed(ActionEvent event) {

        // The selected index must be at least 1, because element index - 1 is read.
        int index = list.getSelectedIndex();
        String item = (String)model.getElementAt(index);
        String item2 = (String)model.getElementAt(index - 1);
        model.setElementAt(item2, index);
        // For example, with index 2 the items at 1 and 2 swap places and the selection follows to
        // 1.
        model.setElementAt(item, index - 1);
        list.setSelectedIndex(index - 1);
        
        // The order is saved after every move, so the stored order always matches the list.
        dialog.saveModelOrder(model);
    }
}
