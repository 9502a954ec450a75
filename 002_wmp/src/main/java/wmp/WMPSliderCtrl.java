/*
 * Wraps a native COM slider control. The constructor creates the native object first, then asks
 * native code for an IWMPSliderCtrl view and keeps it only if loading succeeds. Event listeners go
 * through the inherited JComObject registration.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class WMPSliderCtrl extends JComObject  {
   IWMPSliderCtrl _intfIWMPSliderCtrl;

   public IWMPSliderCtrl getIWMPSliderCtrl() throws JComException
   {
      // If loading failed, the field stays null, so this getter is where the problem surfaces.
      if(_intfIWMPSliderCtrl!=null) return _intfIWMPSliderCtrl;
      throw(new JComException("Interface specified but not provided by COM object (possible version mismatch)"));
   }

   public void addJComEventListener(IWMPSliderCtrlEvents listener)
      throws JComException
   {
      _JComAddEventListener(listener);
   }

   public void removeJComEventListener(IWMPSliderCtrlEvents listener)
      throws JComException
   {
      _JComRemoveEventListener(listener);
   }

   public WMPSliderCtrl() throws JComException { this(false); }

   public WMPSliderCtrl(boolean bForceSymmetricThreading) throws JComException {
      if(!__JComCreateObject(bForceSymmetricThreading))
         throw(new JComException("Object creation failed for COM object \"WMPSliderCtrl\""));
      __JComInitialize();
   }

   private native Object __JComNewObj(Class classTemplate);

   private void __JComInitialize() throws JComException
   {
      _intfIWMPSliderCtrl=(IWMPSliderCtrl)__JComNewObj(IWMPSliderCtrl.class);
      // Loading runs after creation because it receives this wrapper. Clearing the field on
      // failure makes the getter throw instead of handing out an unusable interface.
      if(!_intfIWMPSliderCtrl.__JComLoad(this, true))
         { _intfIWMPSliderCtrl=null; }
   }

   private native boolean __JComCreateObject(boolean bForceSymmetricThreading)
      throws JComException;

   private static native String __JComGetGUID();
   private native Object[] __RemoteEventAdd(String eventname);
   static { 
               // Runs when the class initializes, before any native method here can be bound. If
               // the library cannot be found, an UnsatisfiedLinkError is raised.
               System.loadLibrary("Jwmp");
        }
}
