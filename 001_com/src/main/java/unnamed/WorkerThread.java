package unnamed;

/**
 * Runs the socket link's loop on its own thread, which ends when readLoop returns.
 */
class WorkerThread extends Thread {

	final SocketLink link;

	WorkerThread(SocketLink link) {
		this.link = link;
	}

	@Override
	public void run() {
		link.readLoop();
	}
}
