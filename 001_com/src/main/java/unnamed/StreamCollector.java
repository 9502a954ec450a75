/*
 * Thread that copies a stream into a string buffer one byte at a time, each byte becoming one
 * char, until end of stream; an IOException simply ends the copy. getText returns what has been
 * collected so far, which is complete only once the thread has finished.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;

class StreamCollector extends Thread {
    private InputStream stream;
    private StringWriter buffer;

    StreamCollector(InputStream stream) {
        this.stream = stream;
        buffer = new StringWriter();
    }

    public void run() {
        try {
            int i = stream.read();
            while (i != -1) {
                buffer.write(i);
                i = stream.read();
            }
        } catch (IOException e) {
            // ignore
        }
    }

    String getText() {
        return buffer.toString();
    }
}
