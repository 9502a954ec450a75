/*
 * Starts the program: main checks the licence, shows a splash while the voice recognizer loads,
 * then runs StartupTask on the Swing event thread, which calls showMainWindow. showMainWindow
 * applies the saved skin and builds the main view from the shared database field. On a first run
 * it disposes the splash early and runs three modal setup dialogs before showing the frame. A "-c"
 * first argument sets GlobalFlags.enabled, which later maximizes the window.
 */
package com.dorrivan.fenrir.app;

import com.l2fprod.gui.plaf.skin.SkinLookAndFeel;
import com.dorrivan.fenrir.splash.Splash;
import com.dorrivan.fenrir.view.CollectionDialog;
import com.dorrivan.fenrir.view.InstructionsPanel;
import com.dorrivan.fenrir.view.LuxView;
import com.dorrivan.fenrir.view.MicrophoneDialog;
import com.sellerix.rec.ErrorReporter;

import edu.cmu.sphinx.util.Pacifier;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import unnamed.GlobalFlags;
import unnamed.Settings;
import unnamed.VoiceRecognizer;

/**
* The main entry point of the application.
* Also handles user registration and trial period running out.
*
*/
public class Main {
    /**
     * Assigned in main before StartupTask runs; showMainWindow passes it to LuxView.
     */
    public static VoiceRecognizer database;
    /** The main window frame. */
    public static JFrame mainFrame;

    static {
        // Set in a static block so the properties are in place before main creates any window.
        System.setProperty("apple.awt.antialiasing", "true");
        System.setProperty("apple.awt.textantialiasing", "true");
    }

    private static Splash splash;

    /**
    * Shows the licensing dialog and main window.
    */
    public static void main(String[] args) throws InterruptedException, InvocationTargetException {
        // see if we're enabled
        GlobalFlags.enabled = (args.length >= 1) && args[0].contentEquals("-c");

        // load license data then exit if it fails
        String license = new LicenseManager("SALT_PLACEHOLDER".getBytes()).activate();
        // Null means the dialog closed without a registration or running trial, or the install was
        // unreadable; main ends before any window opens.
        if (license == null) return;

        // show the splash screen while loading
        splash = new Splash(new ImageIcon(Main.class.getResource("Splash.png")), license);
        splash.setLocationRelativeTo(null);
        splash.a(true);
        splash.a("Initializing", 1);
        Pacifier.a(splash);

        // Loading may fail with an Exception or an Error; both clear saved files so the next start
        // begins fresh, then report and leave main.
        try {
            database = new VoiceRecognizer(Settings.load(), splash, true, false);
        } catch (Exception e) {
            Settings.clearSavedFiles();
            JOptionPane.showMessageDialog(null, "Data appears to be corrupt.  Please restart.", "Error", JOptionPane.ERROR_MESSAGE);
            ErrorReporter.report(e);
            e.printStackTrace();
            return;
        } catch (Error e) {
            Settings.clearSavedFiles();
            JOptionPane.showMessageDialog(null, "Data appears to be corrupt.  Please restart.", "Error", JOptionPane.ERROR_MESSAGE);
            ErrorReporter.report(new Exception(e));
            e.printStackTrace();
            return;
        }

        // show the GUI
        SwingUtilities.invokeAndWait(new StartupTask());
        // splash is null here when showMainWindow already disposed it for the first-run dialogs.
        if (splash != null) {
            splash.dispose();
        }
    }

    /**
    * Finishes starting up after any dialogs have been shown.
    */
    static void showMainWindow() {
        // turn on nice swing
        JFrame.setDefaultLookAndFeelDecorated(true);
        JDialog.setDefaultLookAndFeelDecorated(true);
        try {
            // Falls back to defaultTheme.skin in the working directory; skin errors only leave the
            // default look.
            if (!Settings.load().skinFile.exists()) {
                Settings.load().skinFile = new File("defaultTheme.skin");
            }
            SkinLookAndFeel.setSkin(SkinLookAndFeel.loadThemePack(Settings.load().skinFile.getCanonicalPath()));
            UIManager.setLookAndFeel(new SkinLookAndFeel());
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.reset();
        }

        // create the main window
        mainFrame = new JFrame();

        LuxView view;

        // create the GUI
        try {
            view = new LuxView(database);
        } catch (Exception e) {
            Settings.clearSavedFiles();
            JOptionPane.showMessageDialog(null, "Data appears to be corrupt.  Please restart.  Error message follows.", "Error", JOptionPane.ERROR_MESSAGE);
            ErrorReporter.report(e);
            e.printStackTrace();
            return;
        }

        // run the first time instructions dialog
        if (!Settings.getAppFile("db").exists()) {
            splash.dispose();
            splash = null;
            showStartupDialogs(view);
        }
        mainFrame.getContentPane().add(view);
        mainFrame.pack();
        mainFrame.setLocationRelativeTo(null);
        mainFrame.setVisible(true);

        // maximize the window when enabled
        if (GlobalFlags.enabled) {
            // Or-ing keeps any state bits already set while adding MAXIMIZED_BOTH.
            mainFrame.setExtendedState(mainFrame.getExtendedState() | JFrame.MAXIMIZED_BOTH);
        }

        // set closing options
        mainFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    }

    /**
     * Shows microphone, collection and instructions dialogs in turn; each is modal, so the next
     * opens only after the previous closes.
     */
    private static void showStartupDialogs(LuxView view) {
        JDialog soundDialog = new JDialog();
        soundDialog.add(new MicrophoneDialog(soundDialog, view));
        soundDialog.pack();
        soundDialog.setLocationRelativeTo(view);
        soundDialog.setModal(true);
        soundDialog.setVisible(true);

        JDialog dlg = new JDialog();
        dlg.add(new CollectionDialog(dlg, view));
        dlg.pack();
        dlg.setLocationRelativeTo(view);
        dlg.setModal(true);
        dlg.setVisible(true);

        dlg = new JDialog();
        dlg.add(new InstructionsPanel(dlg));
        dlg.pack();
        dlg.setLocationRelativeTo(view);
        dlg.setModal(true);
        dlg.setVisible(true);
    }
}
