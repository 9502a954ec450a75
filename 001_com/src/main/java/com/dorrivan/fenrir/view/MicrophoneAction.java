/*
 * Action that opens the given microphone panel in a new modal dialog owned by the panel's parent
 * dialog. The new dialog is sized to fit and centred over that parent.
 */
package com.dorrivan.fenrir.view;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JDialog;

@SuppressWarnings("serial")
class MicrophoneAction extends AbstractAction {
    MicrophoneAction(MicrophoneDialog dialog, String title, Icon icon) {
        super(title, icon);
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent event) {
        // Open a dialog with the panel
        JDialog microphoneJDialog = new JDialog(dialog.parentDialog, true);
        microphoneJDialog.add(dialog);
        microphoneJDialog.pack();
        microphoneJDialog.setLocationRelativeTo(dialog.parentDialog);
        // Because the dialog is modal, this call blocks until the user closes it.
        microphoneJDialog.setVisible(true);
    }

    final MicrophoneDialog dialog;
}
