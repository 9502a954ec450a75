/*
 * Accepts TCP connections on port 4444 on a background thread that the constructor starts. Each
 * connection becomes a RemoteControlSession in a shared static set. broadcast sends one message to
 * every session in that set. addSession, removeSession and broadcast are static synchronized, so
 * they share the class lock and do not interleave.
 */
package unnamed;

import com.dorrivan.fenrir.view.LuxView;
import com.sellerix.rec.LuxMic;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.ServerSocket;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class SessionServer implements Runnable {
	LuxMic mic;
	LuxView view;
	ServerSocket socket;
	static Set sessions = new HashSet();
	public synchronized static void addSession(RemoteControlSession session) {
		SessionServer.sessions.add(session);
	}
	public synchronized static void removeSession(RemoteControlSession session) {
		SessionServer.sessions.remove(session);
	}
	/**
	 * Incremented before use, so the first broadcast carries id 2.
	 */
	static short messageId = 1;
	public synchronized static void broadcast(String message) throws UnsupportedEncodingException {
		byte []header = new byte[8];
		byte []body = message.getBytes("UTF-8");
		// The 8-byte header holds the message id at offset 0 and the UTF-8 body length at offset
		// 4, both little-endian.
		ByteUtils.writeIntLE(++messageId, header, 0);
		ByteUtils.writeIntLE(body.length, header, 4);

		// Removal goes through the iterator, so the set can change during the loop.
		for (Iterator it = SessionServer.sessions.iterator(); it.hasNext(); ) {
			RemoteControlSession session = (RemoteControlSession)it.next();
			try {
				session.sendPair(header, body);
			} catch (IOException e) {
				System.out.println("Removing bad session");
				// The sessions left keep this message, sent once under its one id
				it.remove();
			}
		}
	}

	public SessionServer(LuxMic mic, LuxView view) {
		this.mic = mic;
		this.view = view;
		try {
			this.socket = new ServerSocket(4444);	
			(new Thread(this)).start();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public void run() {
		// Ids start at 1 and grow on every loop, so a failed accept still uses up an id.
		int sessionId = 0;
		while (true) {
			sessionId++;
			try {
				SessionServer.addSession(new RemoteControlSession(socket.accept(), sessionId, mic, view));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

}
