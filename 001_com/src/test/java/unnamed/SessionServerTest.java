package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.jupiter.api.Test;

class SessionServerTest {

	@Test
	void broadcastSendsEachMessageWithIdAndLength() throws Exception {
		InetAddress loopback = InetAddress.getLoopbackAddress();
		try (ServerSocket server = new ServerSocket(0, 1, loopback);
				Socket client = new Socket(loopback, server.getLocalPort());
				Socket accepted = server.accept()) {
			RemoteControlSession session = new RemoteControlSession(accepted, 1, null, null);
			SessionServer.addSession(session);
			try {
				SessionServer.broadcast("<thxml><curr_mode>Caf\u00e9</curr_mode></thxml>");
				SessionServer.broadcast("<thxml></thxml>");
			} finally {
				SessionServer.removeSession(session);
			}
			DataInputStream in = new DataInputStream(client.getInputStream());
			byte[] first = new byte[8];
			in.readFully(first);
			byte[] body = new byte[ByteUtil.readIntLE(first, 4)];
			in.readFully(body);
			assertEquals("<thxml><curr_mode>Caf\u00e9</curr_mode></thxml>", new String(body, "UTF-8"));
			byte[] second = new byte[8];
			in.readFully(second);
			assertEquals(ByteUtil.readIntLE(first, 0) + 1, ByteUtil.readIntLE(second, 0));
			body = new byte[ByteUtil.readIntLE(second, 4)];
			in.readFully(body);
			assertEquals("<thxml></thxml>", new String(body, "UTF-8"));
			// an empty packet is not the version packet, so the session's reader ends
			client.getOutputStream().write(new byte[8]);
			for (Thread thread : Thread.getAllStackTraces().keySet()) {
				if (thread.getName().equals("Remote Session")) {
					thread.join(5000);
				}
			}
		}
	}
}
