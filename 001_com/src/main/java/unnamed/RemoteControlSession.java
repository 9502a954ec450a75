/*
 * Holds one remote-control connection. The constructor wraps the socket streams and starts a
 * StreamReaderThread given this session. The byte patterns let incoming messages be recognised by
 * their leading or trailing bytes. Audio payloads are converted to samples and handed to the
 * microphone as remote frames. startAudio and stopAudio switch the microphone's remote mode and
 * the view's listening state together, and sendPair writes a header and body back in one flush.
 */
package unnamed;

import com.dorrivan.fenrir.view.LuxView;
import com.sellerix.rec.LuxMic;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.Socket;

public class RemoteControlSession {
    DataInputStream input;
    private DataOutputStream output;

    byte[] versionTag;
    byte[] commandPrefix;
    byte[] eventPrefix;
    private byte[] event4097Message;
    private byte[] event4098Message;
    byte[] queryCommand;
    byte[] nextModeCommand;
    byte[] previousModeCommand;
    byte[] currModeCommand;
    byte[] pauseCommand;
    byte[] resumeCommand;
    byte[] selectCommandPrefix;
    byte[] volumeUpCommand;
    byte[] volumeDownCommand;

    private LuxMic mic;
    private LuxView view;

    {
        versionTag = "<thxml><version>".getBytes("UTF-8");
        commandPrefix = "<thxml><command".getBytes("UTF-8");
        eventPrefix = "<thxml><event".getBytes("UTF-8");
        event4097Message =
                "<thxml><event>4097</event>".getBytes("UTF-8");
        event4098Message =
                "<thxml><event>4098</event></thxml>".getBytes("UTF-8");
        queryCommand =
                "<thxml><command type=\"query\">".getBytes("UTF-8");
        nextModeCommand =
                "<thxml><command type=\"next_mode\"></command></thxml>".
                        getBytes("UTF-8");
        previousModeCommand=
                "<thxml><command type=\"previous_mode\"></command></thxml>".
                        getBytes("UTF-8");
        currModeCommand=
                "<thxml><command type=\"curr_mode\"></command></thxml>".
                        getBytes("UTF-8");
        pauseCommand=
                "<thxml><command type=\"pause\"></command></thxml>".
                        getBytes("UTF-8");
        resumeCommand=
                "<thxml><command type=\"resume\"></command></thxml>".
                        getBytes("UTF-8");
        selectCommandPrefix=
                "<thxml><command type=\"select".getBytes("UTF-8");
        volumeUpCommand =
                "<thxml><command type=\"volume_up\"></command></thxml>".
                        getBytes("UTF-8");
        volumeDownCommand =
                "<thxml><command type=\"volume_down\"></command></thxml>".
                        getBytes("UTF-8");
    }

    /**
     * Reads a packet whose id and length are little-endian 32-bit ints, hence reverseBytes over
     * DataInputStream's big-endian readInt. The body is read in chunks of up to 8192 bytes until
     * length bytes have arrived; for example, a length of 20000 needs at least three reads of
     * 8192, 8192 and 3616. A negative length throws IOException, and end of stream mid-body throws
     * EOFException. Capping the initial capacity at 8192 keeps a large declared length from being
     * allocated up front.
     */
    byte[] readPacket(DataInputStream in) throws IOException {
        int id = in.readInt();
        id = Integer.reverseBytes(id);
        System.out.println("Packet id = " + id);

        int length = Integer.reverseBytes(in.readInt());
        if (length < 0) {
            throw new IOException("Invalid packet length: " + length);
        }

        ByteArrayOutputStream message =
                new ByteArrayOutputStream(Math.min(length, 8192));
        byte[] chunk = new byte[8192];
        int remaining = length;
        while (remaining > 0) {
            int n = in.read(chunk, 0, Math.min(chunk.length, remaining));
            if (n < 0) {
                throw new EOFException();
            }
            message.write(chunk, 0, n);
            remaining -= n;
        }

        return message.toByteArray();
    }

    /**
     * Compares len bytes of source, starting at toffset, with target from index 0. A region that
     * falls outside source gives false instead of an exception, but target must hold at least len
     * bytes.
     */
    boolean regionMatches(byte[] source, byte[] target,
                                         int toffset, int len)
    {
        if (len < 0 || toffset < 0 || toffset+len > source.length) {
            return false;
        }
        for (int i = toffset; i < toffset+len; i++) {
            if (source[i] != target[i-toffset]) return false;
        }
        return true;
    }

    boolean isVersion(byte[] message) {
        return regionMatches(message, versionTag,
                0, versionTag.length);
    }

    boolean isEvent4097(byte[] message) {
        return regionMatches(message, event4097Message,
                0, event4097Message.length);
    }

    boolean isEvent4098(byte[] message) {
        // Matches the 4098 event against the end of the message. A message shorter than the
        // pattern gives a negative offset and so false.
        return regionMatches(message, event4098Message,
                message.length - event4098Message.length, event4098Message.length);
    }

    boolean startsWith(byte[] message, byte[] prefix) {
        return message.length >= prefix.length &&
                regionMatches(message, prefix, 0, prefix.length);
    }

    void startAudio() {
        mic.startRemote();
        System.err.println("Audio start");
        view.startListening();
    }

    void stopAudio() {
        mic.stopRemote();
        view.stopListening();
    }

    void processAudio(byte[] audio) {
        System.err.println("Processing!");
        double[] samples = AudioUtils.toSamples(audio, 0, audio.length,
                2, true);
        edu.cmu.sphinx.frontend.c data =
                new edu.cmu.sphinx.frontend.c(samples, 8000, 0l, 0l);
        mic.addRemoteFrame(data);
    }

    RemoteControlSession(Socket sock, int sessionId, LuxMic mic, LuxView view)
            throws IOException {
        this.mic = mic;
        this.view = view;
        System.out.format("Starting session %d\n", sessionId);
        input = new DataInputStream(sock.getInputStream());
        output = new DataOutputStream(sock.getOutputStream());
        // Both streams are assigned before the thread starts, so the thread never sees them unset.
        new StreamReaderThread(this, "Remote Session", view, sock).start();
    }

    /**
     * Header and body are written back to back and flushed once, so they leave together.
     */
    public void sendPair(byte[] header, byte[] body) throws IOException {
        output.write(header);
        output.write(body);
        output.flush();
    }
}
