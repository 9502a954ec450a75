package unnamed;

class PingSender extends Thread {

    //
    // Members.
    //

    /**
     * The owner of this class.
     */
    final DeviceTimeoutTask client;


    //
    // Constructors.
    //

    /**
     * Full constructor.
     */
    PingSender(DeviceTimeoutTask client) {
        this.client = client;
    }


    //
    // Methods extending Thread.
    //

    /**
     * Run this.
     */
    public void run() {
        // Enqueues null as the ping only when the owner is not already queuing, so pings do not
        // stack up.
        Log.logMessage("send Ping client application!!!");
        if (!client.owner.queuing) {
            client.owner.enqueue(null);
        }
    }
}
