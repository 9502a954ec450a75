/*
 * Background thread that repeatedly takes byte arrays from the link's send queue and passes each
 * to SocketLink.send until the link's closed flag is set.
 */
package unnamed;

class ForwarderThread extends Thread {
	final SocketLink link;
	
	ForwarderThread(SocketLink link, String name){
		super(name);
		this.link = link;
	}

	@Override
	public void run() {
		while (!link.closed) {
			try {
				link.send((byte[]) link.sendQueue.take());
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
	    }
		System.out.println("Bluetooth2App forwarder down!");
		
	}
}
