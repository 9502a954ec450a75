/*
 * Opens the settings in a new modal, non-resizable dialog centred on the view. The dialog is
 * passed to the SettingsPanel so the panel can close it.
 */
package com.dorrivan.fenrir.view;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JDialog;

class ShowDialogAction extends AbstractAction {

    final LuxView view;

    ShowDialogAction(LuxView luxView, String title) {
        super(title);

        view = luxView;
    }

    public void actionPerformed(ActionEvent event) {
        final JDialog dialog = new JDialog();
        dialog.setResizable(false);
        // The SettingsPanel receives the dialog, and its close action disposes it.
        dialog.add(new SettingsPanel(dialog, view));
        dialog.pack();
        dialog.setLocationRelativeTo(view);
        // Modality is set before setVisible, so the call blocks until the dialog closes.
        dialog.setModal(true);
        dialog.setVisible(true);
    }
}
