/*
 * Handles Register. A key starting with T is checked locally and, if its date is in range, saved
 * to the trial file; other keys go to the product site, whose first reply line is the user name.
 * That name is saved with its salted checksum for activate to verify. Success sets the panel's
 * result and closes the dialog.
 */
package com.dorrivan.fenrir.app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import javax.swing.JDialog;

import unnamed.Settings;

class RegisterListener implements ActionListener
{
 final ProductKeyPanel panel;

 final JDialog dialog;

 final LicenseManager lic;

 RegisterListener(ProductKeyPanel panel, JDialog dialog, LicenseManager lic)
 {
  this.panel=panel;
  this.dialog=dialog;
  this.lic=lic;
 }

 public void actionPerformed(ActionEvent event)
 {
  try
  {
   if (ProductKeyUtil.isTrialKey(panel.keyText))
   {
    String dt=ProductKeyUtil.decodeKey(panel.keyText);
    if (dt==null)
    {
     panel.showMessage("Sorry, the key you entered is invalid.");
     return;
    }

    long remain;
    try
    {
     remain=ProductKeyUtil.getTrialDaysRemaining(dt);
    }
    catch (InvalidKeyException ex)
    {
     panel.showMessage("Sorry, the key you entered is invalid.");
     return;
    }

    // getTrialDaysRemaining returns -1 for a past trial or a date more than 11 days ahead.
    if (remain<0)
    {
     panel.showMessage("Sorry, this free trial has expired.");
     return;
    }

    File regFile=Settings.getAppFile("jk1.jar");

    Writer wtr=new OutputStreamWriter(new FileOutputStream(regFile), "UTF-8");
    wtr.write(panel.keyText);
    wtr.flush();
    wtr.close();

    panel.activated=true;
    panel.status=ProductKeyPanel.describeTrial(remain);
    dialog.dispose();
    return;
   }
   else
   {
    HttpURLConnection uc=
     (HttpURLConnection)new URL("http://www.product-site.example/reg.php?reg_code="+URLEncoder.encode(panel.keyText, "UTF-8")).openConnection();
    uc.connect();
    LineNumberReader rdr=new LineNumberReader(new InputStreamReader(uc.getInputStream(), "UTF-8"));
    String user=rdr.readLine().trim();
    uc.disconnect();
    // An empty line or "false" from the server means the key was rejected.
    if (user.length()==0 || user.toLowerCase().equals("false"))
    {
     panel.showMessage("Sorry, the key you entered is invalid.");
     return;
    }

    File regFile2=Settings.getAppFile("jkl.jar");

    Writer wtr=new OutputStreamWriter(new FileOutputStream(regFile2), "UTF-8");
    wtr.write(user+'\n');
    // Hashes the user name joined with this file's canonical path, matching what activate
    // recomputes.
    wtr.write(lic.computeChecksum(user+regFile2.getCanonicalPath()));
    wtr.flush();
    wtr.close();

    panel.activated=true;
    panel.status=user;

    dialog.dispose();
    return;
   }
  }
  catch (Exception e)
  {
   e.printStackTrace();
   return;
  }
 }
}
