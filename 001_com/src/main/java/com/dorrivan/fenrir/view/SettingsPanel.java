/*
 * Builds the settings panel: a title showing the version, and a grid of buttons. Each button
 * except Close is made by its own dialog or panel object. Every part is given FontManager's
 * current font and placed with SpringLayout.
 */
package com.dorrivan.fenrir.view;

import com.dorrivan.fenrir.util.FontDialog;

import edu.cmu.sphinx.util.Pacifier;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SpringLayout;

import unnamed.Settings;

public class SettingsPanel extends BackgroundPanel {
    
    /**
     * The helper dialogs are built eagerly here. For example, MicrophoneDialog lists the available
     * mixers and, when a player exists, connects its meter, all during this constructor.
     */
    public SettingsPanel(JDialog dialog, PlayerHolder context) {
        // Initialize the layout
        SpringLayout layout = new SpringLayout();
        this.setLayout(layout);
        
        // Add the title label
        JLabel settings = new JLabel("Settings          " + Settings.getVersion());
        // getCurrentFont returns null until FontManager.applyFont has set a font. Given a null
        // font, a Swing component falls back to its parent's font.
        settings.setFont(FontManager.getCurrentFont());
        this.add(settings);
        
        // Add microphone button
        JButton microphone = new MicrophoneDialog(dialog, context).createOpenButton();
        microphone.setFont(FontManager.getCurrentFont());
        this.add(microphone);

        // Add a tab button
        CollectionDialog tab = new CollectionDialog(dialog, context);
        Pacifier.a(tab);
        // The tab button is created after the collection dialog has been passed to Pacifier.
        JButton tabButton = tab.createTabButton();
        tabButton.setFont(FontManager.getCurrentFont());
        this.add(tabButton);

        // Add an equalizer button
        JButton equalizerButton = new EqualizerDialog(dialog, context).createButton();
        equalizerButton.setFont(FontManager.getCurrentFont());
        this.add(equalizerButton);
        
        // Add a font selection button
        FontDialog font = new FontDialog(dialog);
        // The font dialog gets the current font before its button is made; the button is set
        // separately below.
        font.setFont(FontManager.getCurrentFont());
        JButton fontButton = font.createOpenButton();
        fontButton.setFont(FontManager.getCurrentFont());
        this.add(fontButton);

        // Create the preferences button
        final PreferencesDialog preferences = new PreferencesDialog(dialog, context);
        // The preferences panel is styled too, because its button's action opens this same panel
        // later.
        preferences.setFont(FontManager.getCurrentFont());
        JButton preferencesButton = preferences.createPreferencesButton();
        preferencesButton.setFont(FontManager.getCurrentFont());
        this.add(preferencesButton);

        // Add a close button
        JButton close = new JButton(new CloseDialogAction(this, "Close", dialog));
        close.setFont(FontManager.getCurrentFont());
        this.add(close);

        // Set the constraints of each element in the panel
        layout.putConstraint(SpringLayout.WEST, settings, 20, SpringLayout.WEST, this);
        layout.putConstraint(SpringLayout.NORTH, settings, 20, SpringLayout.NORTH, this);
        // First row: microphone, tab and equalizer buttons all sit 20 below the title, each 20 to
        // the right of the one before.
        layout.putConstraint(SpringLayout.NORTH, microphone, 20, SpringLayout.SOUTH, settings);
        layout.putConstraint(SpringLayout.WEST, microphone, 20, SpringLayout.WEST, this);
        layout.putConstraint(SpringLayout.NORTH, tabButton, 20, SpringLayout.SOUTH, settings);
        layout.putConstraint(SpringLayout.WEST, tabButton, 20, SpringLayout.EAST, microphone);
        layout.putConstraint(SpringLayout.NORTH, equalizerButton, 20, SpringLayout.SOUTH, settings);
        layout.putConstraint(SpringLayout.WEST, equalizerButton, 20, SpringLayout.EAST, tabButton);
        // Second row: the font and preferences buttons sit 20 below the microphone button, with
        // the font button's left edge aligned to it.
        layout.putConstraint(SpringLayout.NORTH, fontButton, 20, SpringLayout.SOUTH, microphone);
        layout.putConstraint(SpringLayout.WEST, fontButton, 0, SpringLayout.WEST, microphone);
        layout.putConstraint(SpringLayout.NORTH, preferencesButton, 20, SpringLayout.SOUTH, microphone);
        layout.putConstraint(SpringLayout.WEST, preferencesButton, 20, SpringLayout.EAST, fontButton);
        // Close hangs 20 below the equalizer button. It lines up with the second row when the
        // first-row buttons share a height.
        layout.putConstraint(SpringLayout.NORTH, close, 20, SpringLayout.SOUTH, equalizerButton);
        layout.putConstraint(SpringLayout.EAST, close, -20, SpringLayout.EAST, this);
        // The panel's height ends 5 below the preferences button and its width 20 past the
        // equalizer button. A first row that grows would change where the panel edge falls.
        layout.putConstraint(SpringLayout.SOUTH, this, 5, SpringLayout.SOUTH, preferencesButton);
        layout.putConstraint(SpringLayout.EAST, this, 20, SpringLayout.EAST, equalizerButton);
    }

    SpringLayout layout = new SpringLayout();
}
