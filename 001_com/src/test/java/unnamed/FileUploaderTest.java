/*
 * Tests uploading a recorded utterance to a loopback server whose port and address the test writes
 * to ip.txt in the working folder. The server reads the request in order: a check value, a magic
 * number, the file's CRC-32, a length-prefixed path and a length-prefixed body. It then replies,
 * and the test compares each field with what it sent. On a second connection the server reads the
 * request and closes without replying, and the upload must then report failure. ip.txt is deleted
 * in a finally block, so it is removed even when an assertion fails.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.io.DataInputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.zip.CRC32;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileUploaderTest {

	@Test
	void sendsTheUtteranceToThePortAndHostInIpTxt(@TempDir File dir) throws Exception {
		File ipFile = new File("ip.txt");
		// The test is skipped rather than run when ip.txt already exists, because it would
		// overwrite and then delete that file.
		assumeFalse(ipFile.exists(), "an ip.txt of its own is in the working folder");
		byte[] audio = new byte[2500];
		for (int i = 0; i < audio.length; i++) {
			// Byte i is the low eight bits of i*7, so the body is not uniform; for example, byte
			// 40 is 280 & 0xFF = 24.
			audio[i] = (byte) (i * 7);
		}
		File utterance = new File(dir, "d.au");
		Files.write(utterance.toPath(), audio);
		CRC32 crc = new CRC32();
		crc.update(audio);

		// Port 0 lets the system choose a free port, and a backlog of one is enough because the
		// clients connect one after the other.
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			Files.write(ipFile.toPath(), (server.getLocalPort() + "\n"
					+ server.getInetAddress().getHostAddress() + "\n").getBytes());
			CompletableFuture<Object[]> received = CompletableFuture.supplyAsync(() -> {
				try (Socket sock = server.accept()) {
					DataInputStream in = new DataInputStream(sock.getInputStream());
					// The first long must equal computeLongCrc of the second, so the header checks
					// itself. The server thread returns the comparison as a boolean for the test
					// thread to assert.
					long check = in.readLong();
					long magic = in.readLong();
					long fileCrc = in.readLong();
					byte[] prefix = new byte[in.readInt()];
					in.readFully(prefix);
					// The body length is read as a long and cast to int, which is enough for this
					// 2500-byte file.
					byte[] data = new byte[(int) in.readLong()];
					in.readFully(data);
					OutputStream out = sock.getOutputStream();
					out.write("Success!\n".getBytes());
					out.flush();
					return new Object[] {check == UtteranceFiles.computeLongCrc(magic), fileCrc,
							new String(prefix, "UTF-8"), data};
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			});
			// uploadFile runs on the test thread while the future waits in accept, and the path
			// string arrives unchanged as the prefix.
			assertTrue(FileUploader.uploadFile(utterance, "agood/1/x/play jazz/d.au"));
			Object[] got = received.get();
			assertEquals(true, got[0]);
			assertEquals(crc.getValue(), got[1]);
			assertEquals("agood/1/x/play jazz/d.au", got[2]);
			assertArrayEquals(audio, (byte[]) got[3]);

			// A server that hangs up without a reply is no success
			CompletableFuture<Void> hungUp = CompletableFuture.runAsync(() -> {
				try (Socket sock = server.accept()) {
					// Reads exactly one request whose path is 24 bytes long: 8+8+8+4+24+8+2500 =
					// 2560 bytes. The socket then closes without a reply.
					sock.getInputStream().readNBytes(8 + 8 + 8 + 4 + 24 + 8 + audio.length);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			});
			assertFalse(FileUploader.uploadFile(utterance, "agood/1/x/play jazz/d.au"));
			// Waiting here rethrows any failure on the server thread and makes sure the connection
			// has finished before ip.txt is deleted.
			hungUp.get();
		} finally {
			ipFile.delete();
		}
	}
}
