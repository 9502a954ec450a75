/*
 * Loads the port and host into shared static fields from a properties file in the working
 * directory, and may launch the program named there. If anything fails, it keeps the defaults 4444
 * and localhost.
 */
package unnamed;

import java.io.FileInputStream;
import java.util.Properties;

public class ServerConfig {

	public static int port = 4444;	// Default values
	public static String host = "localhost";
	
	private TimedRunner portScanner;
	
	public ServerConfig() {
		try {
			Properties testProps = new Properties();
			testProps.load(new FileInputStream("talkhouseserver.properties"));
			String path = testProps.getProperty("t_h_server_path");
			// A missing run_t_h_server key throws NullPointerException, which is caught. Because
			// this happens before the parse, port and host stay unchanged.
			if (testProps.getProperty("run_t_h_server").equals("true")){
				Runtime.getRuntime().exec(path);
			}
			port = Integer.parseInt(testProps.getProperty("port_number"));
			host = testProps.getProperty("host_url");
		} catch (Exception e){
			Log.logError("Incorrect Speakwell server application path!");
		} 
		portScanner = new TimedRunner();
	}
	
	public void start(){
		portScanner.runOnce();
	}
}
