/*
 * Action for the Buy now button; it opens the product web page in the default browser through
 * BrowserLauncher.
 */
package com.dorrivan.fenrir.app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.dorrivan.fenrir.util.BrowserLauncher;

class BuyNowListener implements ActionListener
{
 final ProductKeyPanel panel;

 BuyNowListener(ProductKeyPanel panel)
 {
  this.panel=panel;
 }

 public void actionPerformed(ActionEvent event)
 {
  BrowserLauncher.openUrl("http://www.product-site.example");
 }
}
