/*
 * Keeps a serial client connection in check on a timer: it starts a PingSender whenever the
 * outgoing queue is empty, and shuts the connection down once nothing has arrived for too long.
 */
package unnamed;

import java.util.TimerTask;

class DeviceTimeoutTask extends TimerTask {
    final SerialPortConnection owner;

    DeviceTimeoutTask(SerialPortConnection owner) {
        this.owner = owner;
    }

    //periodical cleaning
    public void run() {
        if (owner.pendingMessages.isEmpty()) {
            new PingSender(this).start();
        }
        // lastReceivedTime is set at the end of each completed receive, and the task runs every 15
        // s, so 30 s of silence spans two periods.
        if (System.currentTimeMillis() - owner.lastReceivedTime > 30000) {
            Log.logMessage("device disconected");
            owner.link.close(); //closes sockets
            owner.watchdog.cancel(); //terminates timer thread
            owner.reading = false; //terminates listening thread
        }
    }

}
