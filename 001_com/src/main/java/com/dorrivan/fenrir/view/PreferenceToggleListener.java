/*
 * On each action, writes the toggle's selected state into the config's playOnStartup flag and
 * saves the config at once. A missing holder or player makes it return with no change; the console
 * line is printed first in every case.
 */
package com.dorrivan.fenrir.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JToggleButton;

class PreferenceToggleListener implements ActionListener {

    final PlayerHolder holder;
    final JToggleButton toggle;
    final PreferencesDialog dialog;

    PreferenceToggleListener(PreferencesDialog preferencesDialog, PlayerHolder playerHolder, JToggleButton toggleButton) {
        dialog = preferencesDialog;
        holder = playerHolder;
        toggle = toggleButton;
    }

    public void actionPerformed(ActionEvent event) {
        System.out.println("action");
        if (holder == null) {
            return;
        }
        if (holder.getPlayer() == null) {
            return;
        }
        holder.getPlayer().config.playOnStartup = toggle.getModel().isSelected();
        holder.getPlayer().config.save();
    }
}
