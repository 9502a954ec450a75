/*
 * Disposes the JDialog given at construction whenever the action fires, whatever the event; the
 * name passed in becomes the action's text.
 */
package com.dorrivan.fenrir.view;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JDialog;

class DialogCloseAction extends AbstractAction {

    final JDialog dialog;
    final MicrophoneDialog owner;

    DialogCloseAction(MicrophoneDialog microphoneDialog, String s, JDialog jDialog) {
        super(s);
        owner = microphoneDialog;
        dialog = jDialog;
    }

    public void actionPerformed(ActionEvent event) {
        dialog.dispose();
    }
}
