/*
 * Swing action, labelled with the given name, that disposes the dialog passed at construction
 * whenever it is fired, as by a Cancel button.
 */
package com.dorrivan.fenrir.view;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JDialog;

class CancelAction extends AbstractAction {
  final JDialog dialog;
  final CollectionDialog panel;

  CancelAction(CollectionDialog panel, String name, JDialog dialog) {
    super(name);
    this.panel = panel;
    this.dialog = dialog;
  }

  public void actionPerformed(ActionEvent event) {
    dialog.dispose();
  }
}
