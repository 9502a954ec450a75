package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class AppleTagReader
{
    //read m4a and m4p data, extract the item list under moov/udta/meta/ilst
    public static void readAppleTags(File file, MusicLibrary library)
    {
        try
        {
            final RandomAccessFile in = new RandomAccessFile(file, "r");
            // title, artist, album and track number, in that order
            final Object[] tags = new Object[4];
            try
            {
                readAtoms(in, 0, in.length(), tags);
            }
            finally
            {
                in.close();
            }

            // A track is added only when all four tags are present, as with the other readers.
            if (tags[0] != null && tags[1] != null && tags[2] != null && tags[3] != null) {
                library.addTrackToArtistAlbum((String) tags[1], (String) tags[2], (String) tags[0],
                        ((Integer) tags[3]).intValue(), file);
            }
        }
        catch (Exception ex) {
            FileErrors.reportError(file, ex);
        }
    }

    // Walks the atoms between start and end: each is a four-byte size, then a four-byte type.
    private static void readAtoms(RandomAccessFile in, long start, long end, Object[] tags) throws IOException
    {
        long position = start;
        while (position + 8 <= end) {
            in.seek(position);
            final long size = in.readInt() & 0xFFFFFFFFL;
            final byte[] type = new byte[4];
            in.readFully(type);
            final String name = new String(type, "ISO-8859-1");
            if (size < 8 || position + size > end) {
                throw new IOException("Couldn't understand apple file");
            }

            if (name.equals("moov") || name.equals("udta") || name.equals("ilst")) {
                readAtoms(in, position + 8, position + size, tags);
            }
            else if (name.equals("meta")) {
                // meta carries a version and flags before its children
                readAtoms(in, position + 12, position + size, tags);
            }
            else if (name.equals("\u00a9nam")) {
                tags[0] = readText(in, position, size);
            }
            else if (name.equals("\u00a9ART")) {
                tags[1] = readText(in, position, size);
            }
            else if (name.equals("\u00a9alb")) {
                tags[2] = readText(in, position, size);
            }
            else if (name.equals("trkn")) {
                // the data holds two reserved bytes, then the track number
                in.seek(position + 24 + 2);
                tags[3] = Integer.valueOf(in.readUnsignedShort());
            }
            position += size;
        }
    }

    // An item holds one data atom: size, "data", type and locale, then the UTF-8 text.
    private static String readText(RandomAccessFile in, long position, long size) throws IOException
    {
        final byte[] text = new byte[(int) size - 24];
        in.seek(position + 24);
        in.readFully(text);
        return new String(text, "UTF-8");
    }
}
