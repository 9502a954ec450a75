/*
 * Packs a 32-bit int into four bytes, least significant first, and reads it back; calling
 * readIntLE on bytes written by writeIntLE at the same offset restores the value.
 */
package unnamed;

public class ByteUtil {

    public static final void writeIntLE(int value, byte[] buffer, int
        offset)
    {
        buffer[offset] = (byte)(value & 0xff);
        buffer[offset + 1] = (byte)((value >> 8) & 0xff);
        buffer[offset + 2] = (byte)((value >> 16) & 0xff);
        buffer[offset + 3] = (byte)((value >> 24) & 0xff);
    }


    public static final int readIntLE(byte[] bytes, int offset)
    {
        // Masking each byte with 0xff stops sign extension, so bytes FF 00 00 00 give 255 rather
        // than -1.
        return
            (bytes[offset] & 0xff) |
                (bytes[offset + 1] & 0xff) << 8 |
                (bytes[offset + 2] & 0xff) << 16 |
                (bytes[offset + 3] & 0xff) << 24;
    }
}
