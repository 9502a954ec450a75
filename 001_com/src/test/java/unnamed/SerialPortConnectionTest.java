/*
 * Runs the serial bridge between a socat pseudo-terminal pair and a loopback ServerSocket that
 * takes the remote-control server's place. A packet is a 4-byte little-endian id, a 4-byte
 * little-endian length and the payload. The client writes the sync header and gets the ack packet
 * back, and the bridge then connects to the server named by ServerConfig and relays packets both
 * ways. An exit packet closes the socket link. A second session checks that the link stops reading
 * once the server hangs up.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import gnu.io.CommPortIdentifier;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The bridge between a serial client and the remote-control server, on a pseudo-terminal pair made
 * by socat and a loopback server socket.
 */
class SerialPortConnectionTest {

	/**
	 * For example, packet(7, "abc") is 11 bytes: 7 at offsets 0 to 3, 3 at offsets 4 to 7, and
	 * "abc" at 8 to 10. The payload must be single-byte text so that its length equals its byte
	 * count.
	 */
	static byte[] packet(int id, String payload) {
		byte[] data = new byte[8 + payload.length()];
		ByteUtil.writeIntLE(id, data, 0);
		ByteUtil.writeIntLE(payload.length(), data, 4);
		System.arraycopy(payload.getBytes(), 0, data, 8, payload.length());
		return data;
	}

	/**
	 * readFully blocks until all the bytes arrive and throws EOFException if the stream ends
	 * first.
	 */
	static void assertPacket(DataInputStream in, int id, String payload) throws IOException {
		byte[] header = new byte[8];
		in.readFully(header);
		assertEquals(id, ByteUtil.readIntLE(header, 0));
		assertEquals(payload.length(), ByteUtil.readIntLE(header, 4));
		byte[] data = new byte[payload.length()];
		in.readFully(data);
		assertEquals(payload, new String(data));
	}

	// Waits up to five seconds for a socket link to be reading, or not, and tells whether one is
	static boolean linkReading(boolean wanted) throws InterruptedException {
		// Starting opposite to the wanted state makes the loop run at least once, and 500 waits of
		// 10 ms give the five seconds. If time runs out, the method returns the last state it saw.
		boolean reading = !wanted;
		for (int i = 0; i < 500 && reading != wanted; i++) {
			Thread.sleep(10);
			// A link counts as reading while any thread's stack holds a SocketLink.readLoop frame.
			reading = Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
					.anyMatch(e -> e.getClassName().equals(SocketLink.class.getName()) && e.getMethodName().equals("readLoop"));
		}
		return reading;
	}

	@Test
	@Timeout(value = 30, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
	void relaysPacketsBetweenSerialClientAndServer(@TempDir File dir) throws Exception {
		File bridgeSide = new File(dir, "ttyBridge");
		File clientSide = new File(dir, "ttyClient");
		Process socat;
		try {
			socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + bridgeSide,
					"pty,raw,echo=0,link=" + clientSide).start();
		} catch (IOException e) {
			socat = null;
		}
		// With no socat on the path, start() throws and the test is skipped. The skip happens
		// before the try, so the finally block never sees a null process.
		assumeTrue(socat != null, "socat is needed for a pseudo-terminal pair");
		String host = ServerConfig.host;
		int port = ServerConfig.port;
		// Port 0 takes any free port, and the server listens on loopback with a backlog of 1.
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			// socat makes its links on its own schedule, so the test waits until both exist before
			// using them.
			while (!bridgeSide.exists() || !clientSide.exists()) {
				Thread.sleep(20);
			}
			// ServerConfig is static, so the bridge connects to this server. The old values are
			// put back in the finally block.
			ServerConfig.host = server.getInetAddress().getHostAddress();
			ServerConfig.port = server.getLocalPort();
			// RXTX lists only the ports named in this property, so the pty path must be set before
			// the identifier lookup.
			System.setProperty("gnu.io.rxtx.SerialPorts", bridgeSide.getPath());
			SerialPortConnection bridge = new SerialPortConnection(
					CommPortIdentifier.getPortIdentifier(bridgeSide.getPath()));
			new Thread(bridge).start();
			try (FileOutputStream toBridge = new FileOutputStream(clientSide);
					DataInputStream fromBridge = new DataInputStream(new FileInputStream(clientSide))) {
				// The sync header starts a session, and the bridge answers with the 8-byte ack
				// before connecting to the server.
				toBridge.write(SerialPortConnection.SYNC_HEADER);
				byte[] ack = new byte[8];
				fromBridge.readFully(ack);
				assertArrayEquals(SerialPortConnection.ACK_PACKET, ack);
				try (Socket app = server.accept()) {
					DataInputStream fromApp = new DataInputStream(app.getInputStream());
					// the socket side numbers its packets itself
					toBridge.write(packet(7, "abc"));
					// The bridge renumbers packets: id 7 arrives as 1 on the socket side, and id 9
					// arrives as 1 on the serial side.
					assertPacket(fromApp, 1, "abc");
					app.getOutputStream().write(packet(9, "xy"));
					assertPacket(fromBridge, 1, "xy");
					// the client's exit packet ends the session and closes the socket link
					toBridge.write(SerialPortConnection.EXIT_PACKET);
					// A read of -1 is end of stream, which shows that the bridge closed its
					// socket.
					assertEquals(-1, fromApp.read());
				}
				// This waits for the first session's reader to end, so the checks below see only
				// the second link.
				linkReading(false);
				// the next session's server hangs up: the link stops reading from it
				toBridge.write(SerialPortConnection.SYNC_HEADER);
				fromBridge.readFully(ack);
				try (Socket app = server.accept()) {
					// Leaving this try closes the server's end, and the link must then stop
					// reading within five seconds.
					assertTrue(linkReading(true));
				}
				assertFalse(linkReading(false));
				// Clearing running ends the bridge thread's loop.
				bridge.running = false;
			}
		} finally {
			ServerConfig.host = host;
			ServerConfig.port = port;
			System.clearProperty("gnu.io.rxtx.SerialPorts");
			socat.destroy();
		}
	}
}
