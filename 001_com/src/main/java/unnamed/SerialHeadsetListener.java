/*
 * Finds a serial device by port-name prefix, then decodes the bytes it sends into button actions
 * and drives the view with them. It also writes short text frames back to the device. The
 * constructor's port scan stores the chosen identifier in a static field that openPort then reads.
 * The four decoder state fields persist across serialEvent calls.
 */
package unnamed;

import com.dorrivan.fenrir.view.LuxView;

import gnu.io.CommPortIdentifier;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;
import gnu.io.SerialPortEvent;
import gnu.io.SerialPortEventListener;
import gnu.io.UnsupportedCommOperationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.TooManyListenersException;

public class SerialHeadsetListener implements SerialPortEventListener {
	/**
	 * Written by the constructor's scan and read by openPort, so openPort works only after the
	 * scan has chosen a port. Because the field is static, every instance shares it.
	 */
	static CommPortIdentifier portIdentifier;
	
	static Enumeration portEnumeration;
	
	SerialPort serialPort = null;
	InputStream input;
	OutputStream output;
	
	// states of the byte sequence decoders
	int pttState=0;
	int nextState=0;
	int previousState=0;
	int randomState=0;
	
	LuxView view;
	
	public SerialHeadsetListener(LuxView view) {
		this.view = view;
		
		boolean portFound = false;
		
		String defaultPort;
		
		defaultPort = "/dev/ttyUSB0";
		
		portEnumeration = CommPortIdentifier.getPortIdentifiers();
		
		// Opens the first serial port whose name starts with defaultPort; later matches are not
		// tried. If none matches, output stays null and sendText does nothing.
		while (portEnumeration.hasMoreElements()) {
			portIdentifier = 
				(CommPortIdentifier) portEnumeration.nextElement();
			
			if (portIdentifier.getPortType() == CommPortIdentifier.PORT_SERIAL) {
				String name = portIdentifier.getName();
				
				if (name.startsWith(defaultPort)) {  
					portFound = true;
					System.out.println("Found port: "+name);
					openPort();
					break;
				} 
			} 
		} 
		if (portFound == false) {
			System.out.println("port " + defaultPort + " not found.");
		} 
	}
	
	private void openPort() {
		try {
			if (portIdentifier.isCurrentlyOwned()) {
				System.out.println("Is currently owned");
			}
			
			String s = portIdentifier.getCurrentOwner();
			System.out.println(s);
			
			// Blocks for up to 30000 ms waiting for the port. If it is still in use, the method
			// returns with serialPort and output left null.
			serialPort = (SerialPort)portIdentifier.open("Sellerix",
					30000);
		} catch (PortInUseException e) {
			e.printStackTrace();
			// Without the port there is nothing to read or write
			return;
		}
		
		// The failures below are only printed and the method carries on. The port can therefore
		// end up open with a null stream or without this listener registered.
		try {
			input = serialPort.getInputStream();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		try {
			output = serialPort.getOutputStream();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		try {
			serialPort.addEventListener(this);
		} catch (TooManyListenersException e) {
			e.printStackTrace();
		}
		
		// Without data-available notification, serialEvent never receives DATA_AVAILABLE and no
		// bytes get decoded.
		serialPort.notifyOnDataAvailable(true);
		
		try {
			serialPort.setSerialPortParams(9600,
					SerialPort.DATABITS_8,
					SerialPort.STOPBITS_1,
					SerialPort.PARITY_EVEN);
		} catch (UnsupportedCommOperationException e) {
			e.printStackTrace();
		}
	}
	
	public void sendText(String text) {
		if(output == null) {
			return;
		}
		// A frame carries at most 11 characters of text.
		if(text.length() > 11) {
			text = text.substring(0, 11);
		}
		
		byte[] textBytes = text.getBytes();
		// A frame is six header bytes, then the text, then one checksum byte. data[1] counts the
		// four header bytes after it, the text and the checksum; for example, 11 characters give
		// an 18-byte frame with data[1] = 16.
		byte[] data = new byte[7+ text.length()];
		
		data[0] = (byte)0xC8;
		data[1] = (byte)(5+text.length());
		data[2] = (byte)0x80;
		data[3] = '#';
		data[4] = 'B';
		data[5] = 0x07;
		
		for(int i=6; i<data.length-1; ++i){
			
			if (textBytes.length > i-6) {
				data[i] = textBytes[i-6];
			} else {
				data[i] = 0x20;//space
			}
			
		}
		
		// last byte is the XOR checksum of all previous bytes
		int checksum = 0x00;
		for(int i=0; i<data.length-1; ++i){
			checksum ^= data[i];
		}
		
		data[data.length-1] = (byte)checksum;
		
		try {
			// A failed write is only printed; the frame is not retried.
			output.write(data);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void serialEvent(SerialPortEvent event) {
		
		// Only DATA_AVAILABLE is handled; every other event type is ignored.
		switch(event.getEventType()) {
			case SerialPortEvent.DATA_AVAILABLE:
				byte[] readBuffer = new byte[20];
				
			try {
				// Drains the bytes available now, in chunks of up to 20. Decoder state carries
				// over between chunks and events, so a sequence split across reads is still
				// recognised.
				while (input.available() > 0) {
					int numBytes = input.read(readBuffer);
					
					for ( int i=0; i<numBytes; ++i) {
						// Masking turns the signed byte into the range 0 to 255 so it can equal
						// constants such as 0xC8. Unmasked, that byte would be -56.
						String action = decodeByte(readBuffer[i] & 0xFF);
						if (action != null){
							if(view==null){
								System.out.println(action);
							}else{
								if(action.contentEquals("PTT down")){
									view.startListening();
								}else if(action.contentEquals("PTT up")){
									view.stopListening();
								}else if(action.contentEquals("next")){
									view.playNext();
								}else if(action.contentEquals("previous")){
									view.playPrevious();
								}else if(action.contentEquals("random")){
									VoiceRecognizer player = view.getPlayer();
									
									// The random action resets the ordering only when the view has
									// a player.
									if (player!=null) player.resetOrdering();
								}
							}
						}
					}
					
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			break;
		}
	}
	
	
	/**
	 * Feeds one received byte to the decoders of the known button sequences.
	 * @return the action of a completed sequence, otherwise null
	 */
	String decodeByte(int givenByte) {
		
		System.out.format("%x\n", givenByte);
		
		// Four decoders see each byte in turn. 0x50 restarts every decoder at state 1, and a byte
		// a decoder does not expect returns it to 0. When a decoder completes, the method returns
		// at once, so the later decoders skip that byte and keep their earlier state.
		if(givenByte == 0x50){ pttState=1; }
		else if(pttState==1 && givenByte == 0x04){ pttState=2; }
		else if(pttState==2 && givenByte == 0xC8){ pttState=3; }
		else if(pttState==3 && givenByte == 0x3B){ pttState=4; }
		else if(pttState==4 && givenByte == 0x80){ pttState=5; return "PTT down" ; }
		else if(pttState==4 && givenByte == 0xA0){ pttState=7; }
		else if(pttState==7 && givenByte == 0x07){ pttState=8; return "PTT up" ; }
		else { pttState=0; }
		
		// The next and previous decoders share their first four bytes and differ only in the last
		// two.
		if(givenByte == 0x50){ nextState=1; }
		else if(nextState==1 && givenByte == 0x04){ nextState=2; }
		else if(nextState==2 && givenByte == 0x68){ nextState=3; }
		else if(nextState==3 && givenByte == 0x3B){ nextState=4; }
		else if(nextState==4 && givenByte == 0x08){ nextState=5; }
		else if(nextState==5 && givenByte == 0x0F){ nextState=0; return "next" ; }
		else { nextState=0; }
		
		if(givenByte == 0x50){ previousState=1; }
		else if(previousState==1 && givenByte == 0x04){ previousState=2; }
		else if(previousState==2 && givenByte == 0x68){ previousState=3; }
		else if(previousState==3 && givenByte == 0x3B){ previousState=4; }
		else if(previousState==4 && givenByte == 0x01){ previousState=5; }
		else if(previousState==5 && givenByte == 0x06){ previousState=0; return "previous" ; }
		else { previousState=0; }
		
		if(givenByte == 0x50){ randomState=1; }
		else if(randomState==1 && givenByte == 0x03){ randomState=2; }
		else if(randomState==2 && givenByte == 0xC8){ randomState=3; }
		else if(randomState==3 && givenByte == 0x01){ randomState=4; }
		else if(randomState==4 && givenByte == 0x9A){ randomState=5; }
		else if(randomState==5 && givenByte == 0x80){ randomState=0; return "random" ; }
		else { randomState=0; }
		
		
		return null;
	}
}
