package com.dorrivan.fenrir.view;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JDialog;

class DialogCloseAction extends AbstractAction {

    final JDialog dialog;
    final MicrophoneDialog owner;

    DialogCloseAction(MicrophoneDialog microphonedialog, String s, JDialog jdialog) {
        super(s);
        owner = microphonedialog;
        dialog = jdialog;
    }

    /**
     * Disposes the JDialog passed in, not the MicrophoneDialog owner.
     */
    public void actionPerformed(ActionEvent actionevent) {
        dialog.dispose();
    }
}
