/*
 * Defines the write-names type codes 0 through 3 as shared constants. intToEnumeratedValue
 * converts an int back to a constant, and equals compares by int value.
 */
package wmp;

import ezjcom.JComEnumeration;

public class WMP_WRITENAMESEX_TYPE extends JComEnumeration 
{
   protected WMP_WRITENAMESEX_TYPE(int iVal) { __Ezj_value=iVal; }
   public static WMP_WRITENAMESEX_TYPE WMP_WRITENAMES_TYPE_CD_BY_TOC = new WMP_WRITENAMESEX_TYPE(0);
   public static WMP_WRITENAMESEX_TYPE WMP_WRITENAMES_TYPE_CD_BY_CONTENT_ID = new WMP_WRITENAMESEX_TYPE(1);
   public static WMP_WRITENAMESEX_TYPE WMP_WRITENAMES_TYPE_CD_BY_MDQCD = new WMP_WRITENAMESEX_TYPE(2);
   public static WMP_WRITENAMESEX_TYPE WMP_WRITENAMES_TYPE_DVD_BY_DVDID = new WMP_WRITENAMESEX_TYPE(3);

   public boolean equals(Object obj) 
   {
   	  // Equality rests solely on the stored int, so different instances with the same code compare
   	  // equal.
   	  return(((obj instanceof WMP_WRITENAMESEX_TYPE)&&((obj) != null)&&((((WMP_WRITENAMESEX_TYPE)(obj)).getEnumeratedIntValue() == __Ezj_value))));
   }

   public static WMP_WRITENAMESEX_TYPE intToEnumeratedValue(int typevalue)
   {
      switch(typevalue)
      {
         case 0: return WMP_WRITENAMES_TYPE_CD_BY_TOC;
         case 1: return WMP_WRITENAMES_TYPE_CD_BY_CONTENT_ID;
         case 2: return WMP_WRITENAMES_TYPE_CD_BY_MDQCD;
         case 3: return WMP_WRITENAMES_TYPE_DVD_BY_DVDID;
         // Codes outside 0 to 3 are wrapped in a new instance rather than refused. For example, 5
         // gives a fresh object holding 5, while 2 returns the shared CD_BY_MDQCD constant.
         default: return (new WMP_WRITENAMESEX_TYPE(typevalue));
      }
   }
}
