/*
 * Reads artist, album, title and track number from an audio file's ID3 tag and passes them to
 * MusicLibrary.addTrackToArtistAlbum. readTags reads six header bytes; an ID3v2 signature with
 * version 2, 3 or 4 sends the stream to the frame reader for that layout, anything else to the
 * ID3v1 reader at the end of the file. The frame readers add the track as soon as all four fields
 * are found; otherwise notifyTags fills defaults, provided an artist was seen. Any exception goes
 * to FileErrors.reportError.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class Id3TagReader {

    public static void readTags(File f, MusicLibrary catalog) {
        try (DataInputStream strm = new DataInputStream(new FileInputStream(f))) {
            // Signature, major version at index 3, revision, then flags at index 5; every reader
            // below continues from the stream position after these six bytes.
            byte[] header = new byte[6];
            strm.readFully(header);
            //     Look for 'ID3'
            if ((header[0] != 0x49) || (header[1] != 0x44) || (header[2] != 0x33)
                || (header[3] > 4)) {
                if (readId3v1(strm, catalog, f) == false) {
                    System.err.println("This is not ID3V2 data.  Skipping \n" + f.getCanonicalPath() +
                        "\".");
                    return;
                }
            } else {
                switch (header[3]) {
                    case 2:
                        readId3v22Frames(strm, header, catalog, f);
                        break;

                    case 3:
                        readId3v23Frames(strm, header, catalog, f);
                        break;

                    case 4:
                        readId3v23Frames(strm, header, catalog, f);
                        break;
                }
            }

        } catch (Exception e) {
            FileErrors.reportError(f, e);
        }
    }

    //  The ID3v1 tag fills the last 128 bytes of the file and starts with 'TAG'
    private static boolean readId3v1(DataInputStream strm, MusicLibrary catalog, File sourceFile) throws IOException {
        // The six header bytes are already consumed, so skipping length - 134 lands at the last
        // 128 bytes: a 10,000-byte file skips 9,866 and reads from offset 9,872.
        strm.skip(sourceFile.length() - 128 - 6);

        byte bytes[] = new byte[3];
        strm.readFully(bytes);
        if ((bytes[0] != 0x54) || (bytes[1] != 0x41) || (bytes[2] != 0x47)) {
            System.err.println("This is not ID3V1 data.  I give up boss. \n" +
                sourceFile.getCanonicalPath() + "\".");
            return false;
        }
        //     Read title
        bytes = new byte[30];
        strm.readFully(bytes);
        String rawTitle = new String(bytes, "UTF-8").trim();

        //     Read artist
        strm.readFully(bytes);
        String rawGroup = new String(bytes, "UTF-8").trim();

        //     Read album
        strm.readFully(bytes);
        String rawAlbum = new String(bytes, "UTF-8").trim();

        //     Skip year and comment
        strm.skip(32);
        // The 32 skipped bytes cover the 4-byte year and the first 28 comment bytes; a zero in the
        // 29th comment byte means the 30th holds the track number, otherwise the track is 0.
        Integer rawNo;
        //     Get track #
        if (strm.readByte() == 0) {
            rawNo = (int)strm.readByte();
        } else {rawNo = 0;}

        // trim strips the space and NUL padding of the 30-byte fields; an empty artist string is
        // still non-null, so notifyTags accepts it.
        notifyTags(rawGroup, rawNo, rawAlbum, rawTitle, sourceFile, catalog);
        return true;
    }

    //    ID3v2.2 frames have 3-byte names and 3-byte sizes
    private static void readId3v22Frames(DataInputStream strm, byte[] header, MusicLibrary catalog, File f) throws IOException {
        //     Read tag size
        byte tagSizeBytes[] = new byte[4];
        strm.readFully(tagSizeBytes);
        // The size is sync-safe, seven bits per byte, so bytes 00 00 02 01 give 2*128 + 1 = 257;
        // it counts the tag after the header and bounds the frame loop through bytesRead.
        int tagSize = (tagSizeBytes[0] << 21) | (tagSizeBytes[1] << 14) | (tagSizeBytes[2] << 7) | tagSizeBytes[3];

        //     Check extended header flag
        int bytesRead = 0;
        if ((header[5] & 4) > 0) {
            System.out.println("Read extended header");
        }
        //     Consts
        //     'TRK' track number
        byte trackFrame[] = {0x54, 0x52, 0x4b};
        //     'TAL' album
        byte albumFrame[] = {0x54, 0x41, 0x4c};
        //     'TT2' title
        byte titleFrame[] = {0x54, 0x54, 0x32};
        //     'TP1' artist
        byte artistFrame[] = {0x54, 0x50, 0x31};
        //     Vars
        byte frameName[] = new byte[artistFrame.length];
        byte padding[] = {0, 0, 0, 0};
        Integer rawTrack = null;
        String rawTitle = null;
        String rawAlbum = null;
        String rawArtist = null;
        byte frameLenArray[] = new byte[3];
        // Each pass reads one frame header, then either decodes the frame body or skips it, adding
        // both to bytesRead.
        while (bytesRead < tagSize) {
            //     Read frame name
            strm.readFully(frameName);
            //     Read frame size
            strm.readFully(frameLenArray);
            //     Create integer from frameLenArray
            int frameLen = ((frameLenArray[0] << 16) & 0x00FF0000) | ((frameLenArray[1] << 8) & 0x0000FF00) |
                (frameLenArray[2] & 0x000000FF);
            // The 3-byte size is big-endian and masked per byte against sign extension, so 00 01
            // 0A gives 266; the 6 counts the name and size bytes.
            bytesRead += 6;
            //     Do we find track tag
            if (Arrays.equals(frameName, trackFrame)) {
                byte bytes[] = new byte[frameLen];
                strm.readFully(bytes);
                bytesRead += (bytes.length);
                try {
                    // Only the part before a slash counts, so 5/12 gives 5; text that does not
                    // parse sets the track to 0.
                    rawTrack = Integer.parseInt(decodeText(bytes).split("/")[0]);
                } catch (Exception e) {
                    rawTrack = 0;
                    System.out.format("Can't parse track for %s\n", f.getCanonicalPath());
                }
            } else
                //     Do we find tag of song title
                if (Arrays.equals(frameName, titleFrame)) {
                    byte bytes[] = new byte[frameLen];
                    strm.readFully(bytes);
                    bytesRead += (bytes.length);
                    try {
                        rawTitle = decodeText(bytes);
                    } catch (Exception e) {
                        // Without a decodable title the file name minus its last four characters
                        // is used, so song.mp3 becomes song.
                        String fname = f.getName();
                        rawTitle = fname.substring(0, fname.length() - 4);
                    }
                } else
                    //     Do we find tag of the album?
                    if (Arrays.equals(frameName, albumFrame)) {
                        byte bytes[] = new byte[frameLen];
                        strm.readFully(bytes);
                        bytesRead += (bytes.length);
                        try {
                            rawAlbum = decodeText(bytes);
                        } catch (Exception e) {
                            rawAlbum = "Single";
                        }
                    } else
                        //     Do we find tag of the artist?
                        if (Arrays.equals(frameName, artistFrame)) {
                            byte bytes[] = new byte[frameLen];
                            strm.readFully(bytes);
                            bytesRead += (bytes.length);
                            // The artist has no fallback: a decode failure here, such as on an
                            // empty frame, ends the whole read through readTags' catch.
                            rawArtist = decodeText(bytes);
                        } else {
                            //     If a signature of the padding is found then stop processing
                            if (Arrays.equals(frameName, padding) || frameLen == 0) {
                                break;
                            }
                            strm.skip(frameLen);
                            bytesRead += frameLen;
                        }
            // Once all four values are set the track is added immediately and notifyTags with its
            // defaults is skipped; the non-short-circuit & gives the same result as && because
            // each operand is a plain null test.
            if (rawTitle != null & (rawTrack != null & rawAlbum != null) & rawArtist != null) {
                catalog.addTrackToArtistAlbum(rawArtist, rawAlbum, rawTitle, rawTrack, f);
                return;
            }
        }
        notifyTags(rawArtist, rawTrack, rawAlbum, rawTitle, f, catalog);
    }

    //    ID3v2.3 and v2.4 frames have 4-byte names, 4-byte sizes and 2 flag bytes
    private static void readId3v23Frames(DataInputStream strm, byte[] header, MusicLibrary catalog, File sourceFile) throws IOException {
        //     Ask for tag size
        byte tagSizeBytes[] = new byte[4];
        strm.readFully(tagSizeBytes);
        int tagSize = (tagSizeBytes[0] << 21) | (tagSizeBytes[1] << 14) |
            (tagSizeBytes[2] << 7) | tagSizeBytes[3];

        //     Check extended header flag
        int bytesRead = 0;
        if ((header[5] & 4) > 0) {
            System.out.println("Read extended header");
        }
        //     Consts
        //     'TRCK' track number
        byte trackFrame[] = {0x54, 0x52, 0x43, 0x4b};
        //     'TALB' album
        byte albumFrame[] = {0x54, 0x41, 0x4c, 0x42};
        //     'TIT2' title
        byte titleFrame[] = {0x54, 0x49, 0x54, 0x32};
        //     'TPE1' artist
        byte artistFrame[] = {0x54, 0x50, 0x45, 0x31};
        //     Vars
        byte frameName[] = new byte[4];
        byte flags[] = new byte[2];
        byte padding[] = {0, 0, 0, 0};
        Integer rawTrack = null;
        String rawArtist = null;
        String rawAlbum = null;
        String rawTitle = null;
        while (bytesRead < tagSize) {
            //     Ask for frame name
            strm.readFully(frameName);
            bytesRead += 4;
            //     Ask for frame size
            int frameSize = strm.readInt();
            //     v2.4 frame sizes are sync-safe like the tag size: seven bits a byte
            if (header[3] == 4) {
                // Raw bytes 00 00 02 01 read as 513, and the shifts rebuild 257, matching the tag
                // size formula; v2.3 sizes stay plain big-endian ints.
                frameSize = (frameSize >> 3 & 0xFE00000) | (frameSize >> 2 & 0x1FC000) |
                    (frameSize >> 1 & 0x3F80) | (frameSize & 0x7F);
            }
            //     Ask for flags
            strm.readFully(flags);
            // bytesRead now includes the 4-byte name, 4 size bytes and 2 flag bytes, so tagSize -
            // bytesRead is what remains for this frame's body.
            bytesRead += 6;
            // A negative size or one running past the tag is rejected before any allocation, and
            // readTags reports the IOException for this file; a size of zero passes and is handled
            // per frame.
            if (frameSize < 0 || (frameSize > 0 && frameSize > tagSize - bytesRead)) {
                throw new IOException("Invalid ID3 frame size " + frameSize + " in " + sourceFile.getName());
            }
            //     Do we find track tag
            if (Arrays.equals(frameName, trackFrame)) {
                byte bytes[] = new byte[frameSize];
                strm.readFully(bytes);
                bytesRead += frameSize;
                try {
                    rawTrack = Integer.parseInt(decodeText(bytes).split("/")[0]);
                } catch (Exception e) {
                    rawTrack = 0;
                    System.out.format("Can't parse track for %s\n", sourceFile.getCanonicalPath());
                }
            } else
                //     Do we find song title?
                if (Arrays.equals(frameName, titleFrame)) {
                    byte bytes[] = new byte[frameSize];
                    strm.readFully(bytes);
                    bytesRead += (bytes.length);
                    // A zero-size title frame makes decodeText fail on its first byte, which lands
                    // in the catch and uses the file name instead.
                    try {
                        rawTitle = decodeText(bytes);
                    } catch (Exception e) {
                        String fname = sourceFile.getName();
                        rawTitle = fname.substring(0, fname.length() - 4);
                    }
                } else
                    //     Do we find the album?
                    if (Arrays.equals(frameName, albumFrame)) {
                        byte bytes[] = new byte[frameSize];
                        strm.readFully(bytes);
                        bytesRead += (bytes.length);
                        try {
                            rawAlbum = decodeText(bytes);
                        } catch (Exception e) {
                            rawAlbum = "Single";
                        }
                    } else
                        //     Do we find the artist?
                        if (Arrays.equals(frameName, artistFrame)) {
                            byte bytes[] = new byte[frameSize];
                            strm.readFully(bytes);
                            bytesRead += (bytes.length);
                            rawArtist = decodeText(bytes);
                        } else {
                            //     If the padding is found then stop processing
                            if (Arrays.equals(frameName, padding)) {
                                break;
                            } else
                                if (frameSize == 0) {
                                    // A zero-size unknown frame has no body; its ten header bytes
                                    // already advanced bytesRead, so the loop still moves forward.
                                    continue;
                                }
                            strm.skip(frameSize);
                            bytesRead += frameSize;
                        }
            if (rawTitle != null & (rawTrack != null & rawAlbum != null) & rawArtist != null) {
                catalog.addTrackToArtistAlbum(rawArtist, rawAlbum, rawTitle, rawTrack, sourceFile);
                return;
            }
        }
        notifyTags(rawArtist, rawTrack, rawAlbum, rawTitle, sourceFile, catalog);
    }

    // Adds the track, filling in defaults for missing tags
    private static void notifyTags(String artist, Integer trackNo,
            String album, String title, File file, MusicLibrary catalog) throws IOException {
        // Only the artist is required; without it the file is reported as incomplete and not
        // added, while track 1, album Single and the file-name title stand in for other missing
        // values.
        if (artist != null) {
            //     Accept default values where necessary
            if (trackNo == null) {trackNo = 1;}
            if (album == null) {album = "Single";}
            if (title == null) {
                String fname = file.getName();
                title = fname.substring(0, fname.length() - 4);
            }
            catalog.addTrackToArtistAlbum(artist, album, title, trackNo, file);

        } else {
            System.out.format("incomplete MP3 %s\n", file.getCanonicalPath());
        }
    }

    /**
     * The first byte selects the encoding; with 0 the text is ISO-8859-1 after that byte minus one
     * trailing NUL, so {0, 'A', 'B', 0} gives AB. An empty array throws here, and callers either
     * catch it or pass it up.
     */
    private static String decodeText(byte[] bytes) throws UnsupportedEncodingException {
        if (bytes[0] == 0) {
            int len;
            if (bytes[bytes.length - 1] == 0) {
                len = bytes.length - 2;
            } else {
                len = bytes.length - 1;
            }
            return new String(bytes, 1, len, "ISO-8859-1");
        }
        // With 1, the next two bytes are a byte-order mark and text starts at index 3, minus a
        // trailing two-byte NUL; FE first means big-endian, anything else little-endian, so {1,
        // FF, FE, 'A', 0, 0, 0} gives A.
        if (bytes[0] == 1) {
            int len;
            if (bytes[bytes.length - 1] == 0 && bytes[bytes.length - 2] == 0) {
                len = bytes.length - 5;
            } else {
                len = bytes.length - 3;
            }
            if (bytes[1] == (byte) 0xFE) {
                return new String(bytes, 3, len, "UTF-16BE");
            } else {
                return new String(bytes, 3, len, "UTF-16LE");
            }
        }
        return new String(bytes, "ISO-8859-1");
    }
}
