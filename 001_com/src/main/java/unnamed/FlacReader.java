/*
 * Reads the tags of one FLAC file. It checks the stream marker, walks the metadata block headers,
 * skips each block until the comment block of type 4, and hands that block to the inherited
 * readOggComments. Any failure goes to FileErrors.reportError with the file.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;

public class FlacReader extends TagReader
{
    //read flac data, extract ogg comments
    public static void readFlacTags(File file, MusicLibrary library)
    {
        try (DataInputStream is = new DataInputStream(new FileInputStream(file)))
        {
            final int metadataBlock = is.readInt();

            // The stream must begin with the four-byte marker "fLaC"; any other file is reported
            // and skipped.
            if (metadataBlock != 0x664C6143) {
                System.err.println("This is not really FLAC data.  Skipping \"" + file.getCanonicalPath() + "\".");
                return;
            }

            int blockType = 0;
            // Stops after the comment block, or when four or fewer bytes remain, since each header
            // is a four-byte int.
            while (blockType != 4 && is.available() > 4) {
                final int blockTypeAndLength = is.readInt();
                // The mask clears the top bit, which is the last-block flag, so the shift yields
                // the 7-bit block type; the low 24 bits hold the block length in bytes.
                blockType = (blockTypeAndLength & Integer.MAX_VALUE) >> 24;
                final int blockLength = blockTypeAndLength & 0xFFFFFF;
                if (blockType != 4) {
                    is.skip(blockLength);
                }
                else {
                    readOggComments(is, library, file);
                }
            }
        }
        catch (Exception ex) {
            FileErrors.reportError(file, ex);
        }
    }
}
