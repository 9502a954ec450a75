/*
 * Label that shows every text set on it with two leading spaces. For example, "Song" is displayed
 * as "  Song".
 */
package com.dorrivan.fenrir.view;

import javax.swing.JLabel;

class PrefixedLabel extends JLabel {
    final LuxView view;

    PrefixedLabel(LuxView view) {
        super();
        this.view = view;
    }

    @Override
    public void setText(String text) {
        // getText returns the prefixed string, so reading and setting it again adds two more
        // spaces.
        super.setText("  " + text);
    }
}
