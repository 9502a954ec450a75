/*
 * Decides at startup whether the program may run. activate returns the saved registered key when
 * its salted MD5 checksum still matches. Otherwise it turns any saved trial key into a status
 * string and shows the modal key panel, returning that panel's result. RegisterListener uses
 * computeChecksum when writing the registration file, so both sides must hash identically.
 */
package com.dorrivan.fenrir.app;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import com.sellerix.rec.ErrorReporter;

import unnamed.Settings;

/**
  Handles product key processing and stuff.
 */
public class LicenseManager
{
 byte[] salt;

 public static String storedChecksum;

 public LicenseManager(byte[] salt)
 {
  this.salt=salt;
 }

 String activate()
 {
  try
  {
   File regFile1=Settings.getAppFile("jkl.jar");

   if (regFile1.exists())
   {
    LineNumberReader rdr=new LineNumberReader(new InputStreamReader(new FileInputStream(regFile1), "UTF-8"));
    String key=rdr.readLine(), chk=rdr.readLine();
    storedChecksum=computeChecksum(chk).replaceAll(" ", "");
    // The checksum covers the key joined with the file's canonical path, so the same file at
    // another location does not verify.
    if (verifyChecksum(key+regFile1.getCanonicalPath(), chk))
     return key;
   }

   File regFile2=Settings.getAppFile("jk1.jar");

   String status=null;
   if (regFile2.exists())
   {
    LineNumberReader rdr=new LineNumberReader(new FileReader(regFile2));
    String key=rdr.readLine();
    // A bad key makes decodeKey return null, so getTrialDaysRemaining throws and the outer catch
    // reports a corrupted installation.
    status=ProductKeyPanel.describeTrial(ProductKeyUtil.getTrialDaysRemaining(ProductKeyUtil.decodeKey(key)));
    // describeTrial gives null for a negative day count; "expired" makes the panel ask for a key
    // and offer Quit.
    if (status==null)
     status="expired";
   }

   JDialog dlg=new JDialog();
   ProductKeyPanel panel=new ProductKeyPanel(dlg, this, status);
   dlg.add(panel);
   dlg.pack();
   dlg.setLocationRelativeTo(null);
   dlg.setResizable(false);
   dlg.setModal(true);
   dlg.setVisible(true);

   return panel.getLicenseKey();
  }
  catch (Exception e)
  {
   JOptionPane.showMessageDialog(null,
     "Installation appears to be corrupted.\n"+
     "Please try reinstalling and be sure you have write permission.",
     "", JOptionPane.PLAIN_MESSAGE);
   ErrorReporter.reset();
   return null;
  }
 }

 boolean verifyChecksum(String key, String checksum) throws NoSuchAlgorithmException
 {
  return checksum.equals(computeChecksum(key));
 }

 public String computeChecksum(String key) throws NoSuchAlgorithmException
 {
  key=key.toLowerCase();

  MessageDigest dig=MessageDigest.getInstance("MD5");

  dig.update(key.getBytes());
  dig.update(salt);

  // digest(byte[]) first adds its argument, so the hash covers key, salt, then key again.
  byte[] digest=dig.digest(key.getBytes());

  StringWriter sw=new StringWriter();
  PrintWriter  pw=new PrintWriter (sw);
  // Each byte prints as unpadded hex plus a space, so 0x0a gives "a "; trim drops only the final
  // space.
  for (byte b : digest)
   pw.printf("%x ", b);
  pw.flush();
  sw.flush();
  return sw.toString().trim();
 }
}
