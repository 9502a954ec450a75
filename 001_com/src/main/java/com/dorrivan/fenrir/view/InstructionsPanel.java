/*
 * Panel that stacks six fixed instruction labels in one left-aligned column above an OK button,
 * which closes the dialog given to the constructor. SpringLayout places each part from the panel's
 * edges or from the part above it. The panel's own preferred size comes from those placements, so
 * the dialog can pack to fit.
 */
package com.dorrivan.fenrir.view;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SpringLayout;

public class InstructionsPanel extends BackgroundPanel {

    public InstructionsPanel(JDialog dialog) {
        // Initialize the layout
        SpringLayout layout = new SpringLayout();
        this.setLayout(layout);
        
        // Initialize the set labels
        JLabel notice         = new JLabel("IMPORTANT");
        JLabel step1          = new JLabel("To ask for music:");
        JLabel step2          = new JLabel("1. Hold down the space bar when speaking.");
        JLabel step3          = new JLabel("2. Wait until the microphone light turns on before speaking.");
        JLabel step4           = new JLabel("3. Release the space bar only AFTER you have finished speaking.");
        JLabel notice2         = new JLabel("ENJOY!");
        
        // Add the labels to the dialog
        this.add(notice);
        this.add(step1);
        this.add(step2);
        this.add(step3);
        this.add(step4);
        this.add(notice2);

        // Create the close dialog button
        JButton closeDialog = new JButton(new CloseInstructionsAction(this, "OK", dialog));
        // The close action receives both this panel and the dialog it is meant to close.
        this.add(closeDialog);

        // Set the container constraints
        layout.putConstraint(SpringLayout.WEST, notice, 20, SpringLayout.WEST, this);
        // Every label's left edge sits 20 pixels in from the panel's left edge, so the column
        // lines up.
        layout.putConstraint(SpringLayout.WEST, step1, 20, SpringLayout.WEST, this);
        layout.putConstraint(SpringLayout.WEST, step2, 20, SpringLayout.WEST, this);
        layout.putConstraint(SpringLayout.WEST, step3, 20, SpringLayout.WEST, this);
        layout.putConstraint(SpringLayout.WEST, step4, 20, SpringLayout.WEST, this);
        layout.putConstraint(SpringLayout.WEST, notice2, 20, SpringLayout.WEST, this);
        layout.putConstraint(SpringLayout.NORTH, notice, 20, SpringLayout.NORTH, this);
        // The vertical chain starts 20 pixels below the heading. Steps 2 to 4 follow with no gap,
        // so they read as one block. The closing notice then sits 20 pixels below step 4.
        layout.putConstraint(SpringLayout.NORTH, step1, 20, SpringLayout.SOUTH, notice);
        layout.putConstraint(SpringLayout.NORTH, step2, 0, SpringLayout.SOUTH, step1);
        layout.putConstraint(SpringLayout.NORTH, step3, 0, SpringLayout.SOUTH, step2);
        layout.putConstraint(SpringLayout.NORTH, step4, 0, SpringLayout.SOUTH, step3);
        layout.putConstraint(SpringLayout.NORTH, notice2, 20, SpringLayout.SOUTH, step4);
        // The button's right edge is kept 20 pixels inside the panel's right edge, and its top is
        // 20 pixels below the last notice.
        layout.putConstraint(SpringLayout.EAST, closeDialog, -20, SpringLayout.EAST, this);
        layout.putConstraint(SpringLayout.NORTH, closeDialog, 20, SpringLayout.SOUTH, notice2);
        // Preferred width is taken from step4's right edge alone, plus 20. This holds only while
        // step4 stays the longest label. Height ends 20 below the button.
        layout.putConstraint(SpringLayout.EAST, this, 20, SpringLayout.EAST, step4);
        layout.putConstraint(SpringLayout.SOUTH, this, 20, SpringLayout.SOUTH, closeDialog);
    }
}
