/*
 * Runs a remote-control client against a SessionServer built over a LuxView of a scanned library,
 * on loopback port 4444. Messages use the 8-byte framing with UTF-8 XML bodies, sent and read
 * through the static in and out streams. The version message brings the current mode and then the
 * item list. A query starts a song, which the player announces to a listener. next_mode switches
 * the player to playlist mode. A client that hangs up must leave SessionServer.sessions.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.dorrivan.fenrir.view.LuxView;
import com.sellerix.rec.LuxMic;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.sound.sampled.FloatControl;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * A remote-control client on port 4444 of a SessionServer made the way LuxView makes it, over the
 * view of a scanned library.
 */
class SessionServerTest {

	@TempDir
	static File dir;

	static DataInputStream in;
	static OutputStream out;

	@BeforeAll
	static void newUser() {
		MusicFixtures.freshHome();
	}

	/**
	 * The id is always 1, and the length is the UTF-8 byte count, so non-ASCII text is framed
	 * correctly.
	 */
	static void send(String message) throws IOException {
		byte[] body = message.getBytes("UTF-8");
		byte[] header = new byte[8];
		ByteUtil.writeIntLE(1, header, 0);
		ByteUtil.writeIntLE(body.length, header, 4);
		out.write(header);
		out.write(body);
		out.flush();
	}

	/**
	 * The header's id is read but ignored; only the length at offset 4 sizes the body.
	 */
	static String receive() throws IOException {
		byte[] header = new byte[8];
		in.readFully(header);
		byte[] body = new byte[ByteUtil.readIntLE(header, 4)];
		in.readFully(body);
		return new String(body, "UTF-8");
	}

	@Test
	@Timeout(90)
	void remoteClientGetsTheListsPlaysASongAndSwitchesTheMode() throws Exception {
		try {
			// If port 4444 can't be bound, the test is skipped instead of failing on a busy port.
			new ServerSocket(4444).close();
		} catch (IOException e) {
			assumeTrue(false, "port 4444 is taken");
		}
		VoiceRecognizer player = MusicFixtures.scan(MusicFixtures.library(dir, 0.2));
		LuxView[] view = new LuxView[1];
		// The view is built on the Swing event thread, and the one-element array carries it out of
		// the lambda.
		SwingUtilities.invokeAndWait(() -> view[0] = new LuxView(player));
		LinkedBlockingQueue<String> announced = new LinkedBlockingQueue<String>();
		// Only recognition events are kept, and their text is queued for the query check below.
		player.addEventListener(new ItemVisitor() {
			public void visitItem(RecognitionEvent item) {
				announced.add(item.text);
			}

			public void visitVolumeControl(FloatControl control) {
			}

			public void visitSong(SongEntry song) {
			}

			public void visitMediaType(GroupType mediaType) {
			}
		});
		LuxMic mic = new LuxMic();
		mic.a_4();
		new SessionServer(mic, view[0]);

		try (Socket client = new Socket(InetAddress.getLoopbackAddress(), 4444)) {
			// A 30-second read timeout makes a missing reply fail the test rather than hang it.
			client.setSoTimeout(30000);
			in = new DataInputStream(client.getInputStream());
			out = client.getOutputStream();
			// the session joins the broadcast list just after its reader starts
			while (SessionServer.sessions.isEmpty()) {
				Thread.sleep(10);
			}
			send("<thxml><version>1</version></thxml>");
			assertEquals("<thxml><curr_mode type=\"[type]\">Song Mode</curr_mode></thxml>", receive());
			String items = receive();
			// Each song must appear by its fields 0 and 2 joined by a space.
			for (String[] song : MusicFixtures.SONGS) {
				assertTrue(items.contains("<name>" + song[0] + " " + song[2] + "</name>"), items);
			}

			send("<thxml><command type=\"query\"><text>third rail</text></command></thxml>");
			// poll returns null if nothing is announced within 30 seconds, and the assertion then
			// fails.
			assertEquals("Beta Crew\tNight\tThird Rail", announced.poll(30, TimeUnit.SECONDS));

			send("<thxml><command type=\"next_mode\"></command></thxml>");
			String message = receive();
			// Item-list broadcasts can come before the mode message, so they are skipped.
			while (message.startsWith("<thxml><item_list")) {
				message = receive();
			}
			assertEquals("<thxml><curr_mode type=\"[type]\">Playlist Mode</curr_mode></thxml>", message);
			assertEquals(GroupType.PLAYLIST, player.getMode());

			// the music ends, so no broadcast is left to find the session gone
			player.setSelection(new Playlist());
			// This waits until the audio player is no longer busy, so no playback remains to send
			// to the closed client.
			while (VoiceRecognizer.audioPlayer.busy) {
				Thread.sleep(10);
			}
		}
		// a client that hangs up leaves the broadcast list
		for (int i = 0; i < 500 && !SessionServer.sessions.isEmpty(); i++) {
			Thread.sleep(10);
		}
		assertTrue(SessionServer.sessions.isEmpty());
	}
}
