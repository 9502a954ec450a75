package com.dorrivan.fenrir.view;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JDialog;

class CollectionDialogAction extends AbstractAction {

    final CollectionDialog dialog;

    CollectionDialogAction(CollectionDialog collectionDialog, String s, Icon icon) {
        super(s, icon);
        dialog = collectionDialog;
    }

    /**
     * Wraps the panel in a new dialog on each action. Because the dialog is modal,
     * setVisible(true) blocks until it closes, and the closed dialog is then disposed.
     */
    public void actionPerformed(ActionEvent event) {
        JDialog modalDialog = new JDialog(dialog.ownerDialog, true);
        modalDialog.add(dialog);
        // pack comes before positioning so that centring on the owner uses the final size.
        modalDialog.pack();
        modalDialog.setLocationRelativeTo(dialog.ownerDialog);
        modalDialog.setVisible(true);
        modalDialog.dispose();

    }
}
