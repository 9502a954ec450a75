/*
 * Serves one client over a serial port at 9600 baud. run waits for the four-byte sync header,
 * acknowledges it, opens the socket link and starts a 15-second watchdog. It then reads 8-byte
 * id/size headers and forwards each payload to the link until an exit packet, an error or the
 * watchdog ends the session; reset then clears state for the next client. Outgoing data goes
 * through enqueue, which holds at most 31 pending messages and starts a PacketSender when none is
 * running. sendMessage writes directly under the object lock.
 */
package unnamed;

import gnu.io.CommPort;
import gnu.io.CommPortIdentifier;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;
import gnu.io.UnsupportedCommOperationException;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Timer;
import java.util.Vector;

/**
 * Reads packets from a client on a serial (Bluetooth) port, forwards them
 * through a socket link and sends queued messages back to the client.
 */
public class SerialPortConnection implements Runnable {

    /**
     * Sent to the client to acknowledge its sync header.
     */
    public static final byte[] ACK_PACKET = {
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 // 8 zero bytes
    };

    /**
     * Id and size of -1 each: tells the other side to end the session.
     */
    public static final byte[] EXIT_PACKET = {
            (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
    };

    /**
     * Bytes a client sends to open a session.
     */
    public static final byte[] SYNC_HEADER = {
            '4', (byte) 0x82, '4', '\t'
    };
    private CommPortIdentifier portId;
    private CommPort port;

    private DataInputStream input;
    private PrintStream output;
    SocketLink link;

    public boolean running;
    public boolean reading;

    public boolean connected = false;

    /**
     * Messages waiting for the sender thread. DeviceTimeoutTask starts a ping only while this is
     * empty.
     */
    Vector pendingMessages;

    /**
     * enqueue starts a new PacketSender only while this is false, and reset clears it between
     * clients.
     */
    boolean sending;

    short packetCounter = 0;

    /**
     * Set after each complete receive. The watchdog closes the link once this is more than 30 s
     * old.
     */
    long lastReceivedTime = 0;

    /**
     * startWatchdog replaces this with a new Timer for each client, because a cancelled Timer
     * cannot schedule tasks again.
     */
    Timer watchdog = new Timer();

    public SerialPortConnection(CommPortIdentifier portId)
            throws PortInUseException, UnsupportedCommOperationException {
        this.portId = portId;
        link = new SocketLink(this);
        pendingMessages = new Vector();
        sending = false;
        openPort();
    }


    /**
     * Open streams for sending and receiving data
     */
    private boolean openStreams() {
        try {
            this.output = new PrintStream(port.getOutputStream(), true);
            this.input = new DataInputStream(port.getInputStream());
            return true;
        } catch (Exception e) {
            Log.logError("Error-0000001. " + e.toString());
            return false;
        }
    }


    /**
     * Open COM port
     */
    private void openPort() throws PortInUseException, UnsupportedCommOperationException {
        // Waits up to 30000 ms for the port to be released before throwing PortInUseException.
        port = portId.open("SelleRix", 30000);
        Log.logMessage("port is opened");
        ((SerialPort) port).setSerialPortParams(9600, SerialPort.DATABITS_8, SerialPort.STOPBITS_1,
                SerialPort.PARITY_NONE);
        Log.logMessage("set up the serial port");
    }

    /**
     * Returns true only when the next four bytes equal SYNC_HEADER. On a mismatch it logs the byte
     * and returns false straight away, having consumed the bytes read so far. A read error sleeps
     * 2 s and retries as long as running stays set.
     */
    private boolean readHeader() {
        while (running) {
            try {
                boolean sync = true;
                for (int i = 0; i < 4; i++) {
                    byte x = input.readByte();
                    if (x != SerialPortConnection.SYNC_HEADER[i]) {
                        sync = false;
                        Log.logMessage("byte-" + x);
                        break;
                    }
                }
                return sync;
            } catch (Exception e) {
                try {
                    Thread.sleep(2000);
                } catch (Exception ex) {
                }
            }
        }
        return false;
    }


    /**
     * The loop which reads the data from the COM port
     * until the flag is set to false or until the EXIT CODE is received
     */
    private void readLoop() {
        reading = true;
        try {
            System.out.println("Entering read" + hashCode());
            // Header 0/0 is skipped as empty and -1/-1 ends the session. Ids and sizes within
            // -1..100000 read size payload bytes and pass them to the link, and anything else
            // throws into the catch. The catch stops the watchdog, closes the link and sends the
            // exit packet.
            while (reading && running) {
                byte[] header = receive(8);
                int id = ByteUtil.readIntLE(header, 0);
                int size = ByteUtil.readIntLE(header, 4);
                Log.logMessage("id =" + id + ";size=" + size);
                if (id == 0 && size == 0) {
                    continue;
                } else if (id == -1 && size == -1) {
                    Log.logMessage("Exit Code received from Client!!! " + hashCode());
                    reading = false;
                    watchdog.cancel();
                    return;
                } else if (id >= -1 && size >= -1 &&
                        id <= 100000 && size <= 100000) {
                    byte[] socketBuffer = receive(size);
                    link.enqueue(socketBuffer);
                } else {
                    throw new CommandException(this, "packet id and size parameters are wrong!");
                }
            }
            System.out.format("Exiting read %d %b %b" + hashCode(), reading, reading);
        }
        catch (Exception e) {
            Log.logError("Error-0000004. " + e.toString());
            watchdog.cancel();
            link.close();
            sendExitCode();
        }
    }

    private boolean establishSocket() {
        Log.logMessage("setting the socket connetction for this device");
        return link.connect();
    }


    /**
     * The first check runs 15 s after the client connects, then every 15 s.
     */
    private void startWatchdog() {
        DeviceTimeoutTask wd = new DeviceTimeoutTask(this);
        watchdog = new Timer();
        watchdog.schedule(wd, 15000, 15000);
    }


    private void sendExitCode() {
        sendMessage(EXIT_PACKET);
        Log.logMessage("Exit code has been send to client!!!");
    }


    /**
     * Returns to the idle state between clients: stops the timer, drops queued messages and closes
     * the link. Clearing sending lets the next enqueue start a fresh sender.
     */
    private void reset() {
        watchdog.cancel();
        pendingMessages.removeAllElements();
        link.close();
        sending = false;
        packetCounter = 0;
    }

    /**
     * Run method of the Thread
     */
    public void run() {
        Log.logMessage("start port reader action!");
        this.running = true;
        if (!openStreams()) {
            Log.logMessage("Can't open IO streams on Bluetooth port");
            return;
        }
        while (this.running) {
            Log.logMessage("waiting for client");
            if (readHeader()) {
                connected = true;
                // If the acknowledgement fails or takes longer than 2 s, the header is ignored and
                // the loop waits for the next one.
                if (!sendMessage(ACK_PACKET)) {
                    continue; // ignore
                }
                if (establishSocket()) {
                    if (running) {
                        startWatchdog();
                    }
                    reading = true;
                    if (running) {
                        readLoop();
                    }
                } else {
                    // The client is told to exit when the socket link cannot be opened.
                    sendExitCode();
                    continue;
                }
                // Reached once readLoop returns, whether it stopped on an exit code, an error or
                // the watchdog.
                reset();
                connected = false;
                Log.logMessage("client disconnected");
            }
        }
    }

    public boolean queuing = false;

    public void enqueue(final byte[] message) {
        queuing = true;
        if (!connected) {
            Log.logMessage("Client has been disconnected, so data couldn't be sent");
           return;
        }
        // Only a size above 30 is rejected, so up to 31 messages can be pending.
        if (pendingMessages.size() > 30) {
            Log.logMessage("Buffer is full, data can't be sent");
            return;
        }
        pendingMessages.add(message);
        if (!sending) {
            sending = true;
            new PacketSender(this).start();
        }
        queuing = false;
    }

    final synchronized boolean sendMessage(byte[] message) {
        long start;
        try {
            start = System.currentTimeMillis();
            Log.logMessage("sendingMessage");
            output.write(message);
            output.flush();
            Log.logMessage("Message sent");
        } catch (IOException e) {
            Log.logError("Error-0000005. " + e.toString());
            return false;
        }
        // A write that took more than 2000 ms counts as failed even though the bytes were sent.
        return System.currentTimeMillis() - start <= 2000;
    }

    /**
     * Fills exactly length bytes and updates lastReceivedTime only once the buffer is complete. A
     * read of at least 8 bytes whose first eight bytes at the current offset are two -1 ints is
     * treated as an exit code. If that read is a whole 8-byte header received in one call, it is
     * returned so readLoop can act on it; otherwise SourceException is thrown.
     */
    private byte[] receive(int length) throws IOException, SourceException {
        Log.logMessage("shopuld receive " + length);
        byte buf[] = new byte[length];
        int off = 0;
        int total = buf.length;
        while (total > off) {
            int i = input.read(buf, off, total - off);
            if (i < 8 || ByteUtil.readIntLE(buf, off) != -1
                    || ByteUtil.readIntLE(buf, off + 4) != -1)
            {
                off += i;
                continue;
            }
            if (off + i == total && total == 8) {
                break;
            }
            Log.logMessage("off == " + off + ";length=" + total + ";i=" + i);
            throw new SourceException(this, "Client sent exitcode!!");
        }
        lastReceivedTime = System.currentTimeMillis();
        return buf;
    }
}
