/*
 * Keeps the collection dialog's Remove button in step with its table selection. The button is
 * enabled whenever at least one row is selected.
 */
package com.dorrivan.fenrir.view;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class CollectionSelectionListener implements ListSelectionListener {
    final CollectionDialog dialog;

    CollectionSelectionListener(CollectionDialog cDialog) {
        dialog = cDialog;
    }

    public void valueChanged(ListSelectionEvent event) {
        // Events sent while the selection is still changing are ignored, so only the final state
        // counts.
        if (event.getValueIsAdjusting()) {
            return;
        }

        ListSelectionModel lsm = (ListSelectionModel)event.getSource();
        boolean hasSelection = !lsm.isSelectionEmpty();

        // An empty selection disables Remove, so the button never acts on nothing.
        dialog.removeButton.setEnabled(hasSelection);
    }
}
