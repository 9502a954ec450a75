/*
 * Bridges a TCP server and a serial connection. connect opens the socket and streams, then starts
 * a ForwarderThread and a WorkerThread kept for close to interrupt. The forwarder drains sendQueue
 * through send, and readLoop forwards incoming payloads to serial.enqueue. Packets in both
 * directions carry an 8-byte header of two ints, an id or sequence followed by the payload length.
 * close sets the flags and then shuts the streams and socket.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;

public class SocketLink {
	private String host = "localhost";
	private Socket socket;
	private DataOutputStream output;
	private DataInputStream input;
	private int port = 4444;
	/**
	 * Unbounded LinkedBlockingQueue, so put in enqueue never waits for capacity.
	 */
	LinkedBlockingQueue sendQueue;
	/**
	 * Loop condition of ForwarderThread; connect clears it and close sets it.
	 */
	boolean closed = false;
	private SerialPortConnection serial;
	public boolean running;
	private short sequence = 0;
	private Thread readerThread;
	private static final int READ_CHUNK_SIZE = 8192;
	
	public SocketLink(SerialPortConnection serial) {
		host = ServerConfig.host;
		port = ServerConfig.port;
		sendQueue = new LinkedBlockingQueue();
		this.serial = serial;
	}

	
	/**
	 * Reads packets (8 byte header with id and size, then the payload) from
	 * the socket and forwards the payloads to the serial connection.
	 */
	final void readLoop(){
		try{
			running = true;
			while(running){
				byte header[] = readBytes(8);
				
				int id = ByteUtil.readIntLE(header, 0);
				int size = ByteUtil.readIntLE(header, 4);
				// A header of two zeros carries no payload and is skipped without reaching the
				// serial side.
				if(id == 0 && size == 0){
					continue;
				}
				// A negative size throws an IOException, which the catch below logs before ending
				// the loop.
				if(size < 0){
					throw new IOException("Invalid packet size: " + size);
				}
				System.out.println("Sending data --- id=" + id +";size=" + size);
				serial.enqueue(readBytes(size));
			}
		}catch(Exception e){
			// Any exception, such as end of stream inside readFully, leaves the while loop, so
			// reading stops for good.
			Log.logError("Error-0000007. " + e.toString());
		}
	}
	
	
	/**
	 * Connects to the server and starts the forwarding and reading threads.
	 * @return true if the connection was made, false otherwise.
	 */
	public boolean connect() {
		try {
			socket = new Socket(host,port);
			Log.logMessage("Device is connected to Harborline Server");
			output = new DataOutputStream(socket.getOutputStream());
			output.flush();
			input = new DataInputStream(socket.getInputStream());
		} catch (Exception e) {
			Log.logError("Error-0000006. "+e.toString());
			return false;
		}
		// Cleared only after the streams exist, so a link that was closed earlier can forward
		// again.
		closed = false;
		new ForwarderThread(this, "Bluetooth2App Forwarder").start();
		readerThread = new WorkerThread(this);
		readerThread.start();
		return true;
	}
	
	
	/**
	 * Writes a packet with an 8 byte header (sequence number, length) to the socket.
	 * @param entry the payload to send.
	 */
	final void send(byte entry[]){
		try{
			byte header[] = new byte[8];
			// Incremented before writing, so the first packet carries 1. After 32767 the short
			// wraps to -32768 and is sign-extended when written as an int.
			sequence++;
			ByteUtil.writeIntLE(sequence, header, 0);
			ByteUtil.writeIntLE(entry.length, header, 4);
			output.write(header);
			output.write(entry);
			output.flush();
		}catch(IOException ioe){
			// On failure the payload is dropped and only logged, and the forwarder keeps taking
			// from the queue.
			Log.logError("Error-0000008. "+ioe.toString());
		}
	}
	
	
	private byte[] readBytes(int size) throws IOException{
		// Sizes up to 8192 use one exact buffer. Larger sizes are read in chunks, so memory grows
		// with the bytes actually received rather than with the claimed size. For example, 20000
		// is read as 8192, 8192 and 3616.
		if(size <= READ_CHUNK_SIZE){
			byte buffer[] = new byte[size];
			try{
				input.readFully(buffer);
			}catch(IOException ioe){
				Log.logError("Error-0000009. "+ioe.toString());
				// Rethrown so readLoop stops instead of forwarding a partial payload.
				throw ioe;
			}
			return buffer;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream(READ_CHUNK_SIZE);
		byte chunk[] = new byte[READ_CHUNK_SIZE];
		int remaining = size;
		try{
			while(remaining > 0){
				int n = Math.min(remaining, chunk.length);
				input.readFully(chunk, 0, n);
				out.write(chunk, 0, n);
				remaining -= n;
			}
		}catch(IOException ioe){
			Log.logError("Error-0000009. "+ioe.toString());
			throw ioe;
		}
		return out.toByteArray();
	}
	
	/**
	 * Hands a payload to the forwarder thread. If the thread is interrupted, the stack trace is
	 * printed and the packet is lost.
	 */
	public void enqueue(byte[] packet){
		try {
			sendQueue.put(packet);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Stops the threads and closes the streams and the socket.
	 */
	public void close() {
		// Flags are set first so both loops stop at their next check.
		running = false;
		closed = true;
		try {
			// Each step has its own try, so one failure, such as a null field after a failed
			// connect, does not skip the remaining closes.
			readerThread.interrupt();
		} catch (Exception e) {
			System.err.println("Warning readingThread"+e.getMessage());
		}
		try {
			output.close();
		} catch (Exception e) {
			System.err.println("Warning closing out"+e.getMessage());
		}
		try {
			input.close();
		} catch (Exception e) {
			System.err.println("Warning closing in"+e.getMessage());

		}
		try {
			socket.close();
		} catch (Exception e) {
			System.err.println("Warning closing clientSocket"+e.getMessage());

		}
	}

}
