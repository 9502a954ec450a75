package unnamed;

public class ByteUtils {
	/**
	 * Write a little endian integer at an offset in a byte
	 * array
	 * @param value the int to write
	 * @param buf byte array to write to
	 * @param offset offset to write at
	 */
	public static final void writeIntLE(int value, byte[] buf, int offset) {
		buf[offset  ] = (byte)(value & 0xFF);
		buf[offset+1] = (byte)((value >> 8) & 0xFF);
		buf[offset+2] = (byte)((value >> 16) & 0xFF);
		buf[offset+3] = (byte)((value >> 24) & 0xFF);
	}
}
