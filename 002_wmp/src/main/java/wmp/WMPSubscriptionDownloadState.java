/*
 * Defines a fixed set of subscription download states, each backed by an int. intToEnumeratedValue
 * maps an int back to its state, and equals compares only that int.
 */
package wmp;

import ezjcom.JComEnumeration;

public class WMPSubscriptionDownloadState extends JComEnumeration 
{
   protected WMPSubscriptionDownloadState(int iVal) { __Ezj_value=iVal; }
   public static WMPSubscriptionDownloadState wmpsdlsDownloading = new WMPSubscriptionDownloadState(0);
   public static WMPSubscriptionDownloadState wmpsdlsPaused = new WMPSubscriptionDownloadState(1);
   public static WMPSubscriptionDownloadState wmpsdlsProcessing = new WMPSubscriptionDownloadState(2);
   public static WMPSubscriptionDownloadState wmpsdlsCompleted = new WMPSubscriptionDownloadState(3);
   public static WMPSubscriptionDownloadState wmpsdlsCancelled = new WMPSubscriptionDownloadState(4);

   public boolean equals(Object obj) 
   {
   	  // A null argument fails the instanceof test and gives false. Any other instance with the
   	  // same int counts as equal, even if it is not the shared constant.
   	  return(((obj instanceof WMPSubscriptionDownloadState)&&((obj) != null)&&((((WMPSubscriptionDownloadState)(obj)).getEnumeratedIntValue() == __Ezj_value))));
   }

   public static WMPSubscriptionDownloadState intToEnumeratedValue(int typevalue)
   {
      switch(typevalue)
      {
         case 0: return wmpsdlsDownloading;
         case 1: return wmpsdlsPaused;
         case 2: return wmpsdlsProcessing;
         case 3: return wmpsdlsCompleted;
         case 4: return wmpsdlsCancelled;
         // Unknown codes are kept rather than rejected. For example, 9 yields a new object holding
         // 9, which is equal to, but never identical with, another such object.
         default: return (new WMPSubscriptionDownloadState(typevalue));
      }
   }
}
