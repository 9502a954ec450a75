/*
 * Action for the Continue Trial or Quit button; disposing the modal dialog lets the blocked
 * setVisible call in activate return.
 */
package com.dorrivan.fenrir.app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

class CloseDialogListener implements ActionListener
{
 final JDialog dialog;

 final ProductKeyPanel panel;

 CloseDialogListener(ProductKeyPanel panel, JDialog dialog)
 {
  this.panel=panel;
  this.dialog=dialog;
 }

 public void actionPerformed(ActionEvent event)
 {
  dialog.dispose();
 }

}
