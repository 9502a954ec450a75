/*
 * Focuses a component and then selects all of its text. It is built for use as a Runnable.
 */
package com.dorrivan.fenrir.view;

import java.awt.Component;

import javax.swing.text.JTextComponent;

class SelectAllRunnable implements Runnable {
    final NonEmptyEditTable owner;
    final Component component;

    SelectAllRunnable(NonEmptyEditTable nonEmptyEditTable, Component c) {
        owner = nonEmptyEditTable;
        component = c;
    }

    public void run() {
        // Focus is requested before selecting. The cast on the next line requires the component to
        // be a JTextComponent.
        component.requestFocus();
        ((JTextComponent)component).selectAll();
    }
}
