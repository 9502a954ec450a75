/*
 * Tracks the key as it is typed, storing the trimmed text on the panel for RegisterListener and
 * enabling Register only while isValidChecksum accepts it.
 */
package com.dorrivan.fenrir.app;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JTextField;

class KeyInputListener extends KeyAdapter
{
 final JTextField keyField;

 final JButton registerButton;

 final ProductKeyPanel panel;

 KeyInputListener(ProductKeyPanel panel, JTextField field1, JButton regButton)
 {
  super();
  this.panel=panel;
  keyField=field1;
  registerButton=regButton;
 }

 @Override
 public void keyReleased(KeyEvent evt)
 {
  panel.keyText=keyField.getText().trim();
  registerButton.setEnabled(ProductKeyUtil.isValidChecksum(panel.keyText));
 }
 
}
