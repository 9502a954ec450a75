/*
 * A thread that empties the owner's pendingMessages queue in order. A null entry sends ACK_PACKET.
 * Any other entry sends an 8-byte header followed by the payload bytes. A failed send marks the
 * owner disconnected, closes its link, clears the queue and stops. The thread resets owner.sending
 * on exit.
 */
package unnamed;

class PacketSender extends Thread {

	final SerialPortConnection owner;
	
	PacketSender (SerialPortConnection owner){
		this.owner = owner;
	}
	
	@Override
	public void run() {
	    byte[] writeHeader = new byte[8];
	    while (!this.owner.pendingMessages.isEmpty()) {

	        {
	    		// Increments for every entry, ACKs included. For example, if the counter starts at
	    		// 0 and an ACK comes first, the next data header carries 2.
	    		owner.packetCounter++;
	            if (owner.pendingMessages.get(0) == null) {
	            	if (!this.owner.sendMessage(SerialPortConnection.ACK_PACKET)) {
	            		this.owner.connected = false;
	            		Log.logMessage("DATA WAS NOT SENT! - " + this.owner.pendingMessages.size());
	            		this.owner.link.close();
	            		this.owner.pendingMessages.removeAllElements();
	            		break;
	            	}
	            } else {
	                // Bytes 0–3 hold the little-endian counter and bytes 4–7 hold the payload
	                // length.
	                ByteUtil.writeIntLE(this.owner.packetCounter, writeHeader, 0);
	                ByteUtil.writeIntLE(((byte[]) this.owner.pendingMessages.get(0)).length, writeHeader, 4);
	                if (!this.owner.sendMessage(writeHeader)) {
	            		this.owner.connected = false;
	            		Log.logMessage("DATA WAS NOT SENT! - " + this.owner.pendingMessages.size());
	            		this.owner.link.close();
	            		this.owner.pendingMessages.removeAllElements();
	            		break;
	            	}
	                if (!this.owner.sendMessage((byte[]) this.owner.pendingMessages.get(0))) {
	            		this.owner.connected = false;
	            		Log.logMessage("DATA WAS NOT SENT! - " + this.owner.pendingMessages.size());
	            		this.owner.link.close();
	            		this.owner.pendingMessages.removeAllElements();
	            		break;
	            	}
	            }            
	            // An entry is removed only after all of its sends succeed.
	            this.owner.pendingMessages.remove(0);
	        }
	    }
	    this.owner.sending = false;
	}
}
