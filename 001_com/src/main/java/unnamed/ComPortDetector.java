/*
 * Builds the list of serial ports to offer by querying the Windows registry through the reg
 * command: first for the subkeys of one device class key, then for each subkey's values.
 * parseAttachedPort pulls the COM name out of each subkey's AttachedTo entry, and listComPorts
 * drops every CommPortIdentifier whose name is in that set. If the filter leaves nothing, all
 * enumerated ports are returned instead.
 */
package unnamed;

import gnu.io.CommPortIdentifier;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JOptionPane;

public class ComPortDetector
{
    // returns the last COM port named after an "AttachedTo" entry
    private static String parseAttachedPort(final String line) {
        // Returns the empty string when no entry names a COM port; with several entries the last
        // one found wins.
        int offset = 0;
        String result = "";
        int index;
        while ((index = line.indexOf("AttachedTo", offset)) != -1) {
            int portStart = line.indexOf("COM", index);
            if (portStart != -1) {
                // A value with no carriage return after it gives -1 here, and substring then
                // throws, which ends listComPorts in its catch block.
                final int nextOffset = line.indexOf("\r", portStart);
                result = line.substring(portStart, nextOffset);
                offset = nextOffset;
            } else {
                // No port follows this entry, nor any later one
                break;
            }
        }

        return result;
    }

    public static Vector listComPorts() {
        final Vector detectedPortVec = new Vector();
        try {
            final Process query = Runtime.getRuntime().exec("reg query \"HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Control\\Class\\{4D36E96D-E325-11CE-BFC1-08002BE10318}\"");
            // The collector thread drains standard output while waitFor blocks, and join makes
            // sure all the text has been read before getText is called.
            final StreamCollector stdoutCollector = new StreamCollector(query.getInputStream());
            stdoutCollector.start();
            query.waitFor();
            stdoutCollector.join();
            // Names are stored between asterisks, e.g. "*COM3*COM7*", so the check on "*COM3*"
            // below cannot match COM31.
            final StringBuffer btBuffer = new StringBuffer("*");
            final String reg = stdoutCollector.getText();
            // The search starts one past the first key line, which is the queried key itself, so
            // only its subkeys are visited.
            int index = reg.indexOf("HKEY_LOCAL_MACHINE", 0) + 1;
            while ((index = reg.indexOf("HKEY_LOCAL_MACHINE", index)) != -1) {
                final int lineEnd = reg.indexOf("\r", index);
                final Process attach = Runtime.getRuntime().exec("reg query \"" + reg.substring(index, lineEnd));
                final StreamCollector attachCollector = new StreamCollector(attach.getInputStream());
                attachCollector.start();
                attach.waitFor();
                attachCollector.join();
                final String localPort = parseAttachedPort(attachCollector.getText());
                if (localPort != null) {
                    btBuffer.append(localPort);
                    btBuffer.append("*");
                }
                index = lineEnd;
            }
            final String btModemList = btBuffer.toString();
            Log.logMessage("BT modem list - " + btModemList);


            String portName = "";
            // Holds every enumerated port, to be returned when none survives the filter.
            final Vector failsafe = new Vector();
            for (final Enumeration portList = CommPortIdentifier.getPortIdentifiers(); portList.hasMoreElements(); ) {
                final CommPortIdentifier portId = (CommPortIdentifier) portList.nextElement();
                failsafe.add(portId);
                portName = portId.getName();
                if (btModemList.indexOf("*" + portName + "*") == -1) {
                    detectedPortVec.add(portId);
                    Log.logMessage(portName);
                }
            }
            if (!detectedPortVec.isEmpty()) {
                return detectedPortVec;
            }
            Log.logMessage("WARNING:  Application can't detect bluetooth com ports!!");
            return failsafe;
        } catch (Exception e) {
            // Any failure of reg or of parsing is logged and shown in a dialog, and the ports
            // collected so far are returned.
            Log.logError("Error-0000017. " + e.toString());
            JOptionPane.showMessageDialog(null, "Error-0000017. " + e.toString(), "", JOptionPane.ERROR_MESSAGE);
            return detectedPortVec;
        }
    }
}
