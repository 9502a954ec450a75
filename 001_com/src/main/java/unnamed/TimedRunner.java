package unnamed;

import java.util.Timer;

public class TimedRunner 
{
    /**
     * The scan runs once, directly on the calling thread, not through the timer.
     */
    public void runOnce()
    {
	    Timer timer = new Timer();
	    
	    ComPortScanTask scanTask = new ComPortScanTask(this);
	    
	    scanTask.run();
	    // The timer is not used; its thread is let go
	    timer.cancel();
    }
}
