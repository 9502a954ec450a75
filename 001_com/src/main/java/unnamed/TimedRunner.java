package unnamed;

import java.util.Timer;

public class TimedRunner 
{
    /**
     * The scan runs once, directly on the calling thread, not through the timer.
     */
    public void runOnce()
    {
	    Timer networkManager = new Timer();
	    
	    ComPortScanTask networkManagerTask = new ComPortScanTask(this);
	    
	    networkManagerTask.run();
	    // The timer is not used; its thread is let go
	    networkManager.cancel();
    }
}
