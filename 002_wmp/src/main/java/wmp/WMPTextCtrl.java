/*
 * Wraps a native COM text control. Construction creates the native object, then loads an
 * IWMPTextCtrl interface that the getter returns. Unlike the event-raising wrappers, this one
 * offers no listener methods.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class WMPTextCtrl extends JComObject  {
   IWMPTextCtrl _intfIWMPTextCtrl;

   public IWMPTextCtrl getIWMPTextCtrl() throws JComException
   {
      if(_intfIWMPTextCtrl!=null) return _intfIWMPTextCtrl;
      throw(new JComException("Interface specified but not provided by COM object (possible version mismatch)"));
   }

   public WMPTextCtrl() throws JComException { this(false); }

   public WMPTextCtrl(boolean bForceSymmetricThreading) throws JComException {
      // A false result aborts construction with an exception, so a successfully built wrapper
      // always has a created native object.
      if(!__JComCreateObject(bForceSymmetricThreading))
         throw(new JComException("Object creation failed for COM object \"WMPTextCtrl\""));
      __JComInitialize();
   }

   private native Object __JComNewObj(Class classTemplate);

   private void __JComInitialize() throws JComException
   {
      _intfIWMPTextCtrl=(IWMPTextCtrl)__JComNewObj(IWMPTextCtrl.class);
      // On failure the field is set to null, and the getter then throws.
      if(!_intfIWMPTextCtrl.__JComLoad(this, true))
         { _intfIWMPTextCtrl=null; }
   }

   private native boolean __JComCreateObject(boolean bForceSymmetricThreading)
      throws JComException;

   private static native String __JComGetGUID();
   static { 
               System.loadLibrary("Jwmp");
        }
}
