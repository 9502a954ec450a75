package com.dorrivan.fenrir.view;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JDialog;

class EqualizerOpenAction extends AbstractAction {
    final EqualizerDialog dialog;

    EqualizerOpenAction(EqualizerDialog equalizerDialog, String name, Icon icon) {
        super(name, icon);
        dialog = equalizerDialog;
    }

    /**
     * Each open builds a new modal dialog around the same EqualizerDialog, disposed once closed.
     * Adding the panel moves it out of any previous parent.
     */
    public void actionPerformed(ActionEvent event) {
        JDialog diag = new JDialog(dialog.owner, true);
        diag.add(dialog);
        diag.pack();
        diag.setLocationRelativeTo(dialog.owner);
        diag.setVisible(true);
        diag.dispose();
    }
}
