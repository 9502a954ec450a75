/*
 * Tests the headset decoder and the text sender. decodeByte takes one byte per call and keeps
 * partial frames between calls. It returns an action name once a frame completes and null
 * otherwise. sendText writes a framed, checksummed text to the output stream.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class SerialHeadsetListenerTest {

	@Test
	void buttonFramesBecomeActions() {
		// The constructor argument is null, and the output stream is set by hand where one is
		// needed.
		SerialHeadsetListener headset = new SerialHeadsetListener(null);
		int[] bytes = {
				0x50, 0x04, 0xC8, 0x3B, 0x80,       // talk down
				0x50, 0x04, 0xC8, 0x3B, 0xA0, 0x07, // talk up
				0x50, 0x04, 0xC8, 0x99, 0x80,       // broken frame: nothing
				0x50, 0x04, 0x68, 0x3B, 0x08, 0x0F, // next
				0x50, 0x04, 0x68, 0x3B, 0x01, 0x06, // previous
				0x50, 0x03, 0xC8, 0x01, 0x9A, 0x80  // random
		};
		List<String> actions = new ArrayList<String>();
		for (int b : bytes) {
			// Bytes must go in the order they arrive, since the decoder carries state from one
			// call to the next.
			String action = headset.decodeByte(b);
			if (action != null) {
				actions.add(action);
			}
		}
		// The broken frame adds nothing, and decoding picks up again at the next frame's bytes.
		assertEquals(Arrays.asList("PTT down", "PTT up", "next", "previous", "random"), actions);
	}

	@Test
	void nowPlayingTextFrame() {
		SerialHeadsetListener headset = new SerialHeadsetListener(null);
		ByteArrayOutputStream sent = new ByteArrayOutputStream();
		// Replacing the output with a memory stream captures the whole frame for inspection.
		headset.output = sent;
		headset.sendText("Song-Artist Name");
		byte[] frame = sent.toByteArray();
		// cut to 11 characters: 6 header bytes, the text, a checksum byte
		assertEquals(18, frame.length);
		assertArrayEquals(new byte[] {(byte) 0xC8, 16, (byte) 0x80, '#', 'B', 0x07},
				Arrays.copyOf(frame, 6));
		assertEquals("Song-Artist", new String(frame, 6, 11));
		// XORing every byte, the checksum included, gives 0 only when the checksum byte equals the
		// XOR of all the bytes before it.
		int xor = 0;
		for (byte b : frame) {
			xor ^= b;
		}
		assertEquals(0, xor & 0xFF);
	}
}
