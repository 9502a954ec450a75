/*
 * Builds the licensing form inside the dialog activate shows, and holds its outcome.
 * KeyInputListener writes keyText, RegisterListener sets activated and status, and getLicenseKey
 * reads them after the modal dialog closes. With a running trial status passed in, the panel
 * starts activated, so Continue Trial still returns that status.
 */
package com.dorrivan.fenrir.app;

import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
  Panel showing the controls for getting the product key.
 */
public class ProductKeyPanel extends JComponent
{
 /**
  * True once the program may run; getLicenseKey returns null while false.
  */
 boolean activated;

 String status;

 String keyText;

 public ProductKeyPanel(final JDialog dialog, final LicenseManager lic, String lastStatus)
 {
  this.activated=false;

  this.setLayout(null);

  JLabel label1;
  // lastStatus is null with no saved trial, "expired" for a lapsed one, or a describeTrial string
  // for a running one.
  if (lastStatus==null)
   label1=new JLabel("Please enter your product key");
  else
  if (lastStatus.equals("expired"))
   label1=new JLabel("Please enter your product key.  Trial period has expired.");
  else
  {
   label1=new JLabel("Please enter your product key or continue trial.");
   this.status=lastStatus;
   this.activated=true;
  }

  final JTextField field1 = new JTextField("", 24);

  final JButton buyButton = new JButton("Buy now");
  buyButton.setEnabled(true);
  buyButton.addActionListener(new BuyNowListener(this));

  final JButton regButton = new JButton("Register");
  regButton.setEnabled(false);
  regButton.addActionListener(new RegisterListener(this, dialog, lic));

  final JButton quitButton = new JButton("Continue Trial");
  quitButton.addActionListener(new CloseDialogListener(this, dialog));

  field1.addKeyListener(new KeyInputListener(this, field1, regButton));

  add(label1);
  add(field1);
  add(buyButton);
  add(regButton);
  add(quitButton);

  // Without a running trial the close button reads Quit, since closing leaves activated false and
  // activate returns null.
  if (lastStatus == null || lastStatus.equals("expired")) {
    quitButton.setText("Quit");
  }

  int x   = 20;
  int y   = 20;
  int gap = 20;

  label1.setLocation    (x, y);
  label1.setSize        (label1.getPreferredSize());
  y+=label1.getPreferredSize().height+gap;
  field1.setLocation    (x, y);
  field1.setSize        (field1.getPreferredSize());
  y+=label1.getPreferredSize().height+gap;
  buyButton.setSize     (buyButton.getPreferredSize());
  buyButton.setLocation (x, y);
  x+=buyButton.getSize().width+gap;
  regButton.setSize     (buyButton.getPreferredSize());
  regButton.setLocation (x, y);
  x+=regButton.getSize().width+gap;
  quitButton.setSize    (quitButton.getPreferredSize());
  quitButton.setLocation(x, y);
  x+=quitButton.getSize().width+gap;
  y+=quitButton.getSize().height+gap;

  // The first of label width plus 40 or field width plus 40 that exceeds the button row width
  // replaces it; e.g. a 300 px label gives 340 over a 320 row.
  int dx=40+label1.getSize().width;
  int dy=40+field1.getSize().width;
  if (dx>x) x=dx; else
  if (dy>x) x=dy;

  this.setPreferredSize(new Dimension(x, y));
 }

 /**
  * Turns a day count into status text: 5 gives "5 days remaining", 0 means it ends tonight,
  * negatives give null, which callers treat as expired.
  */
 public static String describeTrial(long remain)
 {
  if (remain > 1L) return  "free trial (" + remain + " days remaining)";
  if (remain == 1L) return "free trial (1 day remaining)";
  if (remain == 0L) return "free trial expires at midnight";
  return                null;
 }

 void showMessage(String msg)
 {
  JOptionPane.showMessageDialog(this, msg, "", JOptionPane.ERROR_MESSAGE);
 }

 public String getLicenseKey()
 {
  return activated?status:null;
 }
}
