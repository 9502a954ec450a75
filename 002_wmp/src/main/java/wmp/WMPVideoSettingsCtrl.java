/*
 * Wraps a native COM video-settings control. Construction first creates the native object, then
 * loads an IWMPVideoSettingsCtrl view of it. The getter hands out that view, or throws if loading
 * failed.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class WMPVideoSettingsCtrl extends JComObject  {
   IWMPVideoSettingsCtrl _intfIWMPVideoSettingsCtrl;

   public IWMPVideoSettingsCtrl getIWMPVideoSettingsCtrl() throws JComException
   {
      if(_intfIWMPVideoSettingsCtrl!=null) return _intfIWMPVideoSettingsCtrl;
      throw(new JComException("Interface specified but not provided by COM object (possible version mismatch)"));
   }

   public WMPVideoSettingsCtrl() throws JComException { this(false); }

   public WMPVideoSettingsCtrl(boolean bForceSymmetricThreading) throws JComException {
      // Both constructors end up here. The no-argument form passes false for the threading flag.
      if(!__JComCreateObject(bForceSymmetricThreading))
         throw(new JComException("Object creation failed for COM object \"WMPVideoSettingsCtrl\""));
      __JComInitialize();
   }

   private native Object __JComNewObj(Class classTemplate);

   private void __JComInitialize() throws JComException
   {
      _intfIWMPVideoSettingsCtrl=(IWMPVideoSettingsCtrl)__JComNewObj(IWMPVideoSettingsCtrl.class);
      // A false load result nulls the field. Construction still completes, so failure shows up
      // only when the getter is called.
      if(!_intfIWMPVideoSettingsCtrl.__JComLoad(this, true))
         { _intfIWMPVideoSettingsCtrl=null; }
   }

   private native boolean __JComCreateObject(boolean bForceSymmetricThreading)
      throws JComException;

   private static native String __JComGetGUID();
   static { 
               // Loaded once per class initialization, ahead of any native call.
               System.loadLibrary("Jwmp");
        }
}
