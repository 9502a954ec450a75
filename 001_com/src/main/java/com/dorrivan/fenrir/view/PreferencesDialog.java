package com.dorrivan.fenrir.view;

import com.dorrivan.fenrir.view.gauges.LuxMeter;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JToggleButton;
import javax.swing.SpringLayout;
import javax.swing.SwingConstants;

import unnamed.Settings;

/**
 * Preference management panel.
 */
@SuppressWarnings("serial")
public class PreferencesDialog extends BackgroundPanel {

    /**
     * Initializes the dialog pane
     * 
     * @param parentFrame Parent dialog that this panel opens in
     * @param context View context that provides the player
     */
    public PreferencesDialog(JDialog parentFrame, PlayerHolder context) {
        // Store inputs
        parentDialog = parentFrame;

        // Initialize the layout
        SpringLayout layout = new SpringLayout();
        this.setLayout(layout);

        // Build instructions label for drag lists
        JLabel dragInstructions = new JLabel("Drag Preference Order");
        this.add(dragInstructions);

        // Build instructions label for startup preferences
        JLabel initializeInstructions = new JLabel("Startup Preferences");
        this.add(initializeInstructions);

        // Initialize the list of flaggable properties
        DefaultListModel flaggableModel = new DefaultListModel();
        // The list starts in the saved drag order. Every entry is cast to String.
        for (String each : (List<String>) Settings.load().dragOrder) {
            flaggableModel.addElement(each);
        }

        // Set up the flagging dialog
        JList flaggableList = new JList(flaggableModel);
        this.add(flaggableList);
        final JButton up   = new JButton(new MoveItemUpAction(this, "Move Up", flaggableList, flaggableModel));
        final JButton down = new JButton(new MoveItemDownAction(this, "Move Down", flaggableList, flaggableModel));
        // Both buttons stay disabled until the selection listener enables them for a selected
        // item.
        up.setEnabled(false);
        down.setEnabled(false);
        this.add(up);
        this.add(down);

        // Add the selection listener
        flaggableList.addListSelectionListener(new PreferencesSelectionListener(this, flaggableList, up, down, flaggableModel));

        // Add a toggle button for play on startup
        JToggleButton playOnStartup = new JToggleButton("Music On Startup");
        // A null context or a missing player leaves the toggle unselected. Its listener still
        // receives the context.
        if (context != null && context.getPlayer() != null) {
            playOnStartup.getModel().setSelected(
                    context.getPlayer().config.playOnStartup);
        }
        this.add(playOnStartup);

        // Set up the listener for the play on startup button
        playOnStartup.addActionListener(new PreferenceToggleListener(this, context, playOnStartup));

        // Add the sharing toggle button
        JToggleButton share = new JToggleButton("Share Utterances");
        // Like the startup toggle, this starts unselected when there is no player.
        if (context != null && context.getPlayer() != null) {
            share.getModel().setSelected(
                    context.getPlayer().config.sharing);
        }
        this.add(share);

        // Set up the listener for the sharing button
        share.addActionListener(new PreferenceCheckBoxListener(this, context, share));

        // Set the constraints of each element in the panel
        layout.putConstraint(SpringLayout.WEST, dragInstructions, 20, SpringLayout.WEST, this);
        layout.putConstraint(SpringLayout.NORTH, dragInstructions, 20, SpringLayout.NORTH, this);
        layout.putConstraint(SpringLayout.WEST, initializeInstructions, 20, SpringLayout.EAST, dragInstructions);
        layout.putConstraint(SpringLayout.NORTH, initializeInstructions, 0, SpringLayout.NORTH, dragInstructions);
        layout.putConstraint(SpringLayout.WEST, flaggableList, 0, SpringLayout.WEST, dragInstructions);
        layout.putConstraint(SpringLayout.NORTH, flaggableList, 20, SpringLayout.SOUTH, dragInstructions);
        layout.putConstraint(SpringLayout.WEST, up, 20, SpringLayout.EAST, flaggableList);
        layout.putConstraint(SpringLayout.NORTH, up, 0, SpringLayout.NORTH, flaggableList);
        layout.putConstraint(SpringLayout.WEST, down, 20, SpringLayout.EAST, flaggableList);
        layout.putConstraint(SpringLayout.NORTH, down, 5, SpringLayout.SOUTH, up);
        layout.putConstraint(SpringLayout.WEST, playOnStartup, 20, SpringLayout.WEST, initializeInstructions);
        layout.putConstraint(SpringLayout.NORTH, playOnStartup, 0, SpringLayout.NORTH, up);
        layout.putConstraint(SpringLayout.WEST, share, 0, SpringLayout.WEST, playOnStartup);
        layout.putConstraint(SpringLayout.NORTH, share, 5, SpringLayout.SOUTH, playOnStartup);
        // The width follows the share toggle and the height follows only the list. A taller right
        // column is not accounted for.
        layout.putConstraint(SpringLayout.EAST, this, 20, SpringLayout.EAST, share);
        layout.putConstraint(SpringLayout.SOUTH, this, 20, SpringLayout.SOUTH, flaggableList);
    }

    /**
     * Saves the order of the list model to the settings.
     * 
     * @param model List model holding the new order
     */
    final void saveModelOrder(DefaultListModel model) {
        // Clearing first leaves no entries from the old order behind.
        Settings.load().dragOrder.clear();
        for (Enumeration i = model.elements(); i.hasMoreElements(); ) {
            String each = (String) i.nextElement();
            Settings.load().dragOrder.add(each);
        }
        // Saved once, after the whole order has been rebuilt.
        Settings.load().save();
    }

    /**
     * Creates a preferences button for dialog opening
     * 
     * @return Newly created preferences button
     */
    public JButton createPreferencesButton() {
        // Add a button to push
        JButton preferences = new JButton(new ShowPreferencesAction(this, "Preferences", shareIcon));

        // Set the button layout
        preferences.setVerticalTextPosition(SwingConstants.BOTTOM);
        preferences.setHorizontalTextPosition(SwingConstants.CENTER);

        return preferences;
    }

    LuxMeter meter = new LuxMeter();

    private Icon shareIcon = new ImageIcon(getClass().getResource("share.png"));

    JDialog parentDialog;

    Map    settings = new HashMap();
}
