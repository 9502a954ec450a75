/*
 * Runnable given to invokeAndWait so main window setup runs on the Swing event thread, then starts
 * a server on Windows.
 */
package com.dorrivan.fenrir.app;

import unnamed.Log;
import unnamed.ServerConfig;
import unnamed.Settings;

class StartupTask implements Runnable {

    public void run() {
        Main.showMainWindow();
        if (Settings.isWindows()) {
            new ServerConfig().start();
            Log.logMessage("Starting bluetooth server.");
        }
    }
}
