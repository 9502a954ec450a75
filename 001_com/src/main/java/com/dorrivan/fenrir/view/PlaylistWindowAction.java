/*
 * Shows the playlist window. The frame is built lazily on first use and kept in view.frame, so
 * later invocations only make that same frame visible again.
 */
package com.dorrivan.fenrir.view;

import com.dorrivan.fenrir.app.Main;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JFrame;

@SuppressWarnings("serial")
class PlaylistWindowAction extends AbstractAction {
    
    PlaylistWindowAction(LuxView view, String title) {
        super(title);
        this.view = view;
    }

    public void actionPerformed(ActionEvent event) {
        if (view.frame == null) {
           // Build the playlist frame
            view.frame = new JFrame("");
            // Hiding instead of disposing keeps the frame in view.frame, which is what lets the
            // else branch show it again.
            view.frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
            view.frame.add(new PlaylistPanel(view));
            // Main.mainFrame must already exist, because its icon and location are read here.
            view.frame.setIconImage(Main.mainFrame.getIconImage());
            view.frame.pack();
            view.frame.setLocationRelativeTo(null);
            
            Point     m  = Main.mainFrame.getLocation();
            // The centring done above is overridden: the frame goes to the main window's corner
            // shifted right by 100 and down by 150. For example, a main window at (200, 100) puts
            // the playlist at (300, 250).
            m.translate(100, 150);     // Offset the frame from the main window
            view.frame.setLocation(m);
            
            view.frame.setAlwaysOnTop(true);
            view.frame.setVisible(true);
        } else {
            view.frame.setVisible(true);
        }
    }

    final LuxView view;
}
