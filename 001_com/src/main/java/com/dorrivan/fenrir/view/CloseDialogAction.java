/*
 * Disposes the dialog it was given. It runs as a button action labelled with the given title, and
 * keeps the settings panel reference alongside.
 */
package com.dorrivan.fenrir.view;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JDialog;

class CloseDialogAction extends AbstractAction {
    final JDialog dialog;
    final SettingsPanel owner;

    CloseDialogAction(SettingsPanel settingsPanel, String title, JDialog jDialog) {
        super(title);

        owner = settingsPanel;
        dialog = jDialog;
    }

    public void actionPerformed(ActionEvent event) {
        dialog.dispose();
    }
}
