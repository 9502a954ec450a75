/*
 * Timer task that lists the ports again through ComPortDetector and starts a SerialPortConnection
 * on its own thread for each port no other process currently owns.
 */
package unnamed;

import gnu.io.CommPortIdentifier;

import java.util.TimerTask;
import java.util.Vector;

class ComPortScanTask extends TimerTask
{
    final TimedRunner owner;

    ComPortScanTask(final TimedRunner owner) {
        this.owner = owner;
    }

    public void run() {
        final Vector ports = ComPortDetector.listComPorts();
        Log.logMessage("Refer COM port list -- " + ports.size());

        for (final CommPortIdentifier commPortIdentifier : (Vector<CommPortIdentifier>) ports) {
            if (!commPortIdentifier.isCurrentlyOwned()) {
                // If a connection cannot be created, that port is skipped silently, and the other
                // ports still get their threads.
                try {
                    new Thread(new SerialPortConnection(commPortIdentifier)).start();
                } catch (Exception ex) {
                }
            }
        }
    }
}
