/*
 * Wraps a native COM video control. The constructor creates the object natively, then loads its
 * IWMPVideoCtrl interface. Callers obtain that interface through the getter and attach
 * IWMPVideoCtrlEvents listeners through methods that delegate to JComObject.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class WMPVideoCtrl extends JComObject  {
   IWMPVideoCtrl _intfIWMPVideoCtrl;

   public IWMPVideoCtrl getIWMPVideoCtrl() throws JComException
   {
      if(_intfIWMPVideoCtrl!=null) return _intfIWMPVideoCtrl;
      throw(new JComException("Interface specified but not provided by COM object (possible version mismatch)"));
   }

   public void addJComEventListener(IWMPVideoCtrlEvents listener)
      throws JComException
   {
      // Registration is handled by the inherited JComObject method. This overload only narrows the
      // accepted listener type.
      _JComAddEventListener(listener);
   }

   public void removeJComEventListener(IWMPVideoCtrlEvents listener)
      throws JComException
   {
      _JComRemoveEventListener(listener);
   }

   public WMPVideoCtrl() throws JComException { this(false); }

   public WMPVideoCtrl(boolean bForceSymmetricThreading) throws JComException {
      if(!__JComCreateObject(bForceSymmetricThreading))
         throw(new JComException("Object creation failed for COM object \"WMPVideoCtrl\""));
      // Must follow successful creation, since interface loading needs the created object.
      __JComInitialize();
   }

   private native Object __JComNewObj(Class classTemplate);

   private void __JComInitialize() throws JComException
   {
      _intfIWMPVideoCtrl=(IWMPVideoCtrl)__JComNewObj(IWMPVideoCtrl.class);
      // A failed load leaves the field null rather than partly set up, so the getter throws
      // instead of returning it.
      if(!_intfIWMPVideoCtrl.__JComLoad(this, true))
         { _intfIWMPVideoCtrl=null; }
   }

   private native boolean __JComCreateObject(boolean bForceSymmetricThreading)
      throws JComException;

   private static native String __JComGetGUID();
   private native Object[] __RemoteEventAdd(String eventname);
   static { 
               System.loadLibrary("Jwmp");
        }
}
