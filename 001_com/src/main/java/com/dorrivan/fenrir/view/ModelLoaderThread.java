/*
 * Background thread that builds a VoiceRecognizer from the settings and stores it in the
 * collection dialog's listener field. On success it queues ModelReadyRunnable on the Swing event
 * thread, which publishes the recognizer. On any failure it clears the saved files, shows a
 * restart message, reports the problem and stops without queueing anything.
 */
package com.dorrivan.fenrir.view;

import com.sellerix.rec.ErrorReporter;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import unnamed.Settings;
import unnamed.VoiceRecognizer;

class ModelLoaderThread extends Thread {
    ModelLoaderThread(CollectionDialog dialog, Settings config,
            PlayerHolder appContext) {
        // Store inputs
        this.dialog     = dialog;
        this.config     = config;
        this.appContext = appContext;
    }

    /**
     * @see java.lang.Thread#run()
     */
    @Override
    public void run() {
        // Both Exception and Error are caught. Even errors outside the checked hierarchy thrown
        // while building the model lead to cleanup instead of killing the thread silently. The
        // message number, 3 or 4, tells which branch ran.
        try {
            // Initialize the system listener
            dialog.listener = new VoiceRecognizer(config, dialog, true, true);
        } catch (Exception e) {
            // Clear the saved files
            Settings.clearSavedFiles();
    
            // Show a message
            JOptionPane
                    .showMessageDialog(null,
                            "Error 3 during model building.  Please restart."
                            , "Error", JOptionPane.ERROR_MESSAGE);
    
            // Report the error
            ErrorReporter.report(e);
            // Returning skips the queueing below, so the player holder keeps whatever player it
            // had.
            return;
        } catch (Error e) {
            // Clear the saved files
            Settings.clearSavedFiles();
        
            // Show a message
            JOptionPane
                    .showMessageDialog(null,
                            "Error 4 during model building.  Please restart."
                            , "Error", JOptionPane.ERROR_MESSAGE);
        
            // Report the error
            ErrorReporter.report(new Exception(e));
            // The Error is wrapped in an Exception before reporting; the same early return keeps
            // the player holder unchanged.
            return;
        }
    
        // The listener is ready
        SwingUtilities.invokeLater(new ModelReadyRunnable(this));
    }

    /**
     * These fields are read later by ModelReadyRunnable through package access.
     */
    final CollectionDialog dialog;
    final Settings          config;
    final PlayerHolder        appContext;
}
