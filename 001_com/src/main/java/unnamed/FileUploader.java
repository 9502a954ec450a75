/*
 * Uploads one file to a server whose port and host come from a plain ip.txt or, when that is
 * absent, from an encrypted ip file. After connecting it writes a header of eight-byte fields: a
 * CRC of a random long, then the long itself, then the file's CRC. Next come the prefix as a
 * length-prefixed UTF-8 string, then the file length and the file bytes, and finally it reads one
 * reply line. It returns true only when that reply is exactly Success!. I/O errors while
 * connecting return false, while I/O errors after the socket is open propagate to the caller.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public class FileUploader {
    public static boolean uploadFile(File file, String prefix) throws IOException {
        Socket sock;
        DataOutputStream dos;
        BufferedReader response;

        try {
            File ipFile = new File("ip.txt");
            InputStream ipStream;
            if (ipFile.exists()) {
                ipStream = new FileInputStream(ipFile);
            } else {
                ipStream = new CipherInputStream(new FileInputStream("ip"),
                        edu.cmu.sphinx.util.c.a(Cipher.DECRYPT_MODE, "music.dict"));
            }
            LineNumberReader ipReader =
                    new LineNumberReader(new InputStreamReader(ipStream));
            // The first line holds the port and the second the host; both are trimmed before use.
            String portString = ipReader.readLine();
            String host = ipReader.readLine();
            ipReader.close();
            int port = Integer.parseInt(portString.trim());

            sock = new Socket(host.trim(), port);
            dos = new DataOutputStream(sock.getOutputStream());
            response =
                    new BufferedReader(new InputStreamReader(sock.getInputStream()));
        } catch (UnknownHostException e) {
            System.err.println("Unknown host");
            return false;
        } catch (IOException e) {
            System.err.println("IOException setting up socket.");
            return false;
        }

        // The CRC of the random value is written before the value itself.
        long magic = new Random().nextLong();
        dos.writeLong(UtteranceFiles.computeLongCrc(magic));
        dos.writeLong(magic);

        long crc = UtteranceFiles.computeFileCrc(file);
        dos.writeLong(crc);

        byte[] prefixBytes = prefix.getBytes("UTF-8");
        dos.writeInt(prefixBytes.length);
        dos.write(prefixBytes);

        // By the time these checks run, the CRCs and the prefix have already been sent, so the
        // server receives a partial header before the socket closes.
        if (!file.exists()) {
            sock.close();
            return false;
        }
        long length = file.length();
        if (length == 0) {
            sock.close();
            return false;
        }
        dos.writeLong(length);
        // The announced length comes from File.length(), so a file whose byte count changes before
        // or during the copy makes the two counts differ and the upload fail.
        if (writeFileTo(file, dos) != length) {
            sock.close();
            return false;
        }

        dos.flush();
        // A server that closes without a reply gives null
        boolean success = "Success!".equals(response.readLine());

        dos.close();
        response.close();
        sock.close();

        return success;
    }

    /**
     * Copies the whole file to os in chunks of up to 1000 bytes and returns the number of bytes
     * copied. The input stream is closed even when a write throws.
     */
    private static long writeFileTo(File file, OutputStream os)
            throws IOException
    {
        byte[] buffer = new byte[1000];
        long length = 0;

        FileInputStream is = new FileInputStream(file);
        try {
            for (int i = is.read(buffer); i != -1; i = is.read(buffer)) {
                os.write(buffer, 0, i);
                length += i;
            }
        } finally {
            is.close();
        }
        return length;
    }
}
