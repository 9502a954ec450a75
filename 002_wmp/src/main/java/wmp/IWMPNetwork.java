/*
 * Native binding to network statistics and settings. Most getters return int readings: packet
 * counts, buffering state, bit and frame rates, bandwidth and download progress. Outside the proxy
 * group, only buffering time and maximum bandwidth have setters. Every proxy getter and setter
 * takes a protocol string as its first argument, covering the proxy setting, name, port, exception
 * list and local-bypass flag. All calls go to the Jwmp library, and wrappers come from
 * _ezjcomCoerceObject.
 */
package wmp;

import ezjcom.JComException;
import ezjcom.JComObject;

public class IWMPNetwork extends JComObject {
    // ------------------ Interface IWMPNetwork ------------------ //
    public native int getBandWidth() throws JComException;
    public native int getRecoveredPackets() throws JComException;
    public native String getSourceProtocol() throws JComException;
    public native int getReceivedPackets() throws JComException;
    public native int getLostPackets() throws JComException;
    public native int getReceptionQuality() throws JComException;
    public native int getBufferingCount() throws JComException;
    public native int getBufferingProgress() throws JComException;
    public native int getBufferingTime() throws JComException;
    public native void setBufferingTime(int val) throws JComException;
    public native int getFrameRate() throws JComException;
    public native int getMaxBitRate() throws JComException;
    public native int getBitRate() throws JComException;
    /**
     * The proxy setting is a raw int in both directions, with no Java enum or range check before
     * the native call.
     */
    public native int getProxySettings(String protocol) throws JComException;
    public native void setProxySettings(String protocol, int proxySetting) throws JComException;
    public native String getProxyName(String protocol) throws JComException;
    public native void setProxyName(String protocol, String proxyName) throws JComException;
    public native int getProxyPort(String protocol) throws JComException;
    public native void setProxyPort(String protocol, int proxyPort) throws JComException;
    public native String getProxyExceptionList(String protocol) throws JComException;
    public native void setProxyExceptionList(String protocol, String exceptionList) throws JComException;
    public native boolean getProxyBypassForLocal(String protocol) throws JComException;
    public native void setProxyBypassForLocal(String protocol, boolean varfBypassForLocal) throws JComException;
    public native int getMaxBandwidth() throws JComException;
    public native void setMaxBandwidth(int val) throws JComException;
    public native int getDownloadProgress() throws JComException;
    public native int getEncodedFrameRate() throws JComException;
    public native int getFramesSkipped() throws JComException;

    // ------------------ Interface: IWMPNetwork ------------------ //
    static {
        System.loadLibrary("Jwmp");
    }

    private IWMPNetwork() {}

    private IWMPNetwork(JComObject comObject) throws JComException {
        // Throws ClassCastException when __JComLoad does not accept comObject.
        if (!__JComLoad(comObject, false))
            throw new ClassCastException("Object/interface passed does not support \"IWMPNetwork\"");
    }

    public static IWMPNetwork _ezjcomCoerceObject(JComObject comObject) throws JComException {
        return new IWMPNetwork(comObject);
    }

    native boolean __JComLoad(JComObject comObject, boolean throwError) throws JComException;
}
