package com.dorrivan.fenrir.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JToggleButton;

class PreferenceCheckBoxListener implements ActionListener {

    final PlayerHolder holder;
    final JToggleButton toggle;
    final PreferencesDialog dialog;

    PreferenceCheckBoxListener(PreferencesDialog preferencesDialog, PlayerHolder playerHolder, JToggleButton toggleButton) {
        dialog = preferencesDialog;
        holder = playerHolder;
        toggle = toggleButton;
    }

    /**
     * Writes the box state into sharing and saves the config immediately. It does nothing
     * until a holder with a player exists.
     */
    public void actionPerformed(ActionEvent event) {
        System.out.println("action");
        if (holder == null) {
            return;
        }
        if (holder.getPlayer() == null) {
            return;
        }
        holder.getPlayer().config.sharing = toggle.getModel().isSelected();
        holder.getPlayer().config.save();
    }
}
