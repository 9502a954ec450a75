package unnamed;

/**
 * Runs the socket link's loop on its own thread, which ends when runLoop returns.
 */
class WorkerThread extends Thread {

	final SocketLink worker;

	WorkerThread(SocketLink worker) {
		this.worker = worker;
	}

	@Override
	public void run() {
		worker.readLoop();
	}
}
