/*
 * Opens one QuickTime session per process. ensureInitialized creates the single instance on its
 * first call, and on Mac OS X it also registers a NoOpThread shutdown hook holding that instance.
 */
package unnamed;

import quicktime.QTSession;

public class QuickTimeSession
{
    private static QuickTimeSession instance;
    
    private QuickTimeSession()
    {
    	QTSession.open();
    	
	    if (System.getProperty("os.name").toLowerCase().startsWith("mac os x"))
	    {
	        NoOpThread thread = new NoOpThread(this);
	        
	        Runtime.getRuntime().addShutdownHook(thread);
	    }
    }
    
    public static void ensureInitialized()
    {
	    if(QuickTimeSession.instance==null)
	    {
	    	QuickTimeSession.instance = new QuickTimeSession();
	    }
    }
}
