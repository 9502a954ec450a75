/*
 * Loads the library from a file on a background thread, reporting progress to the given splash. On
 * success it queues DialogDisposeTask on the Swing event thread.
 */
package com.dorrivan.fenrir.view;

import com.dorrivan.fenrir.splash.Splash;

import java.io.File;

import javax.swing.SwingUtilities;

class FileLoaderThread extends Thread {
	final File file;
	final LuxView view;
	final Splash splash;
	
	

	FileLoaderThread(LuxView view, File file, Splash splash){
		super();
		this.view=view;
		this.file=file;
		this.splash=splash;
	}

	public void run(){
		
		try{
			view.player.loadLibrary(file, splash);
			// Reached only when loadLibrary returns normally; after an exception nothing is
			// disposed.
			SwingUtilities.invokeLater(new DialogDisposeTask(this));
		}

		catch(Exception e){
			e.printStackTrace();
			return;
		}
	}	
	
	

}
