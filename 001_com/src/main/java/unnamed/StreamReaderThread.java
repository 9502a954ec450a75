/*
 * Reads packets from a remote-control session on its own thread and dispatches them. Command
 * packets drive the view or the audio player, event packets start or stop audio, and any other
 * non-empty packet goes to the session as audio. The first packet must pass the version check;
 * after that the view sends its mode status once. The loop ends only by exception. An IOException,
 * end of stream included, stops listening on the view, closes the socket and removes the session
 * from SessionServer.
 */
package unnamed;

import com.dorrivan.fenrir.view.LuxView;

import java.io.EOFException;
import java.io.IOException;
import java.net.Socket;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class StreamReaderThread extends Thread {

    //
    // Members.
    //

    final LuxView view;

    /**
     * Closed by this thread when the first packet fails the version check or when a read fails.
     */
    final Socket socket;

    /**
     * Supplies the input stream, the packet reader and the command and event prefixes that packets
     * are matched against.
     */
    final RemoteControlSession protocol;


    //
    // Constructors.
    //

    /**
     * Full constructor.
     */
    StreamReaderThread(RemoteControlSession protocol,
                       String name,
                       LuxView view,
                       Socket socket) {
        // The name given here becomes the thread's name.
        super(name);
        this.protocol = protocol;
        this.view = view;
        this.socket = socket;
    }


    //
    // Overridden methods of Thread.
    //

    /**
     * Run this.
     */
    public void run() {
        System.out.println("I'm in the reading stream");
        try {
            //
            // Read initial packet.
            //
            byte data[] = protocol.readPacket(protocol.input);
            // The first packet must be the version packet. Otherwise the thread closes the socket
            // and leaves the session list.
            if (!protocol.isVersion(data)) {
                socket.close();
                SessionServer.removeSession(this.protocol);
                return;
            }
            // Runs once, only after the handshake packet has been accepted.
            view.sendModeStatus();

            while (true) {
                //
                // Read packet.
                //
                try {
                    data = protocol.readPacket(protocol.input);
                }
                catch (EOFException e) {
                    //
                    // Input stream went bad.
                    //
                    System.err.println("Input stream went bad");
                    // The outer IOException handler stops listening, closes the socket and
                    // removes the session.
                    throw e;
                }
                
                // Null or empty packets are skipped and the loop reads again. Prefixes are tested
                // in order, so a packet matching several command prefixes takes the first branch.
                if (data != null && data.length != 0) {
                    //
                    // Got a request.
                    //
                    if (protocol.startsWith(data, protocol.commandPrefix)) {
                        //
                        // Handle command.
                        //
                        if (protocol.startsWith(data, protocol.pauseCommand)) {
                            System.out.println("pause");
                            VoiceRecognizer.audioPlayer.enqueuePause(100000);
                        } else if (protocol.startsWith(data, protocol.resumeCommand)) {
                            System.out.println("resume");
                            VoiceRecognizer.audioPlayer.enqueueResume(100000);
                        } else if (protocol.startsWith(data, protocol.queryCommand)) {
                            try {
                                // matches needs the whole decoded packet to fit, and .* does not
                                // cross line breaks. A packet with a newline or without text tags
                                // therefore makes group(1) throw; the catch prints the error and
                                // the packet is dropped. With two text elements, the greedy
                                // leading .* selects the last one.
                                Pattern p = Pattern.compile(".*<text>(.*)</text>.*");
                                Matcher m = p.matcher(new String(data, "UTF-8"));
                                m.matches();
                                String utterance = m.group(1);
                                view.player.processUtterance(new LatticeConfidence(utterance));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (protocol.startsWith(data, protocol.currModeCommand)) {
                            System.out.println("currentMode");
                            view.sendModeStatus();
                        } else if (protocol.startsWith(data, protocol.nextModeCommand)) {
                            System.out.println("nextMode");
                            view.nextMode();
                        } else if (protocol.startsWith(data, protocol.previousModeCommand)) {
                            System.out.println("previousMode");
                            view.previousMode();
                        } else if (protocol.startsWith(data, protocol.volumeUpCommand)) {
                            System.out.println("volumeUp");
                            view.volumeUp();
                        } else if (protocol.startsWith(data, protocol.volumeDownCommand)) {
                            System.out.println("volumeDown");
                            view.volumeDown();
                        } else if (protocol.startsWith(data, protocol.selectCommandPrefix)) {
                            try {
                                // Works the same way with the id tags. A non-numeric id makes
                                // parseInt throw, and that is also printed and dropped.
                                Pattern p = Pattern.compile(".*<id>(.*)</id>.*");
                                Matcher m = p.matcher(new String(data, "UTF-8"));
                                m.matches();
                                String rowId = m.group(1);
                                view.selectRow(Integer.parseInt(rowId));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Any other command is decoded as UTF-8, printed and otherwise
                            // ignored.
                            String mystery = new String(data, "UTF-8");
                            System.out.println("Mystery: " + mystery);
                        }
                    }
                    else if (protocol.startsWith(data, protocol.eventPrefix)) {
                        //
                        // Handle event.
                        //
                        if (protocol.isEvent4097(data)) {
                            // Event packets that neither isEvent4097 nor isEvent4098 accepts are
                            // dropped.
                            protocol.startAudio();
                        }
                        else if (protocol.isEvent4098(data)) {
                            protocol.stopAudio();
                        }
                    }
                    else {
                        //
                        // Handle audio.
                        //
                        protocol.processAudio(data);
                    }
                }
            }
        }

        catch (IOException e) {
            // Only IOException reaches this cleanup. Runtime exceptions from the view or the audio
            // player end the thread without closing the socket.
            view.stopListening();
            System.out.println("something bad happend");
            e.printStackTrace();
            try {
                // A failed close is only printed, so the session is still removed below.
                socket.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            SessionServer.removeSession(this.protocol);
        }
    }
}
