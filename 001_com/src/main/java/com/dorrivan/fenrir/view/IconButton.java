/*
 * Button drawn from image icons. loadFile turns a file into its icon, sizes the button to the
 * image, drops the text and repacks the main frame. paintComponent then draws the pressed, normal
 * or rollover icon at the origin, depending on mouse state, and falls back to normal button
 * painting when that icon is missing.
 */
package com.dorrivan.fenrir.view;

import com.dorrivan.fenrir.app.Main;
import com.sellerix.rec.ErrorReporter;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.io.File;
import java.io.IOException;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingUtilities;

public class IconButton extends JButton implements FileLoadable {

	IconButton(String text) {
		super(text);
	}

	IconButton(AbstractAction action) {
		super(action);
	}

	public void loadFile(File file) {
		try {
			ImageIcon icon = new ImageIcon(file.getCanonicalPath());
			setIcon(icon);
			int h = icon.getIconHeight();
			int w = icon.getIconWidth();
			setPreferredSize(new Dimension(w, h));
			// Clearing the text leaves only the image, and packing Main.mainFrame lets the new
			// preferred size take effect.
			setText(null);
			Main.mainFrame.pack();
			SwingUtilities.updateComponentTreeUI(Main.mainFrame);
		} catch (IOException e) {
			e.printStackTrace();
			ErrorReporter.reset();
		}
	}

	@Override
	public void setText(String text) {
		super.setText(text);
	}

	@Override
	public void setFont(Font f) {
		super.setFont(f);
	}
	
	@Override
	public void setIcon(Icon icon) {
		super.setIcon(icon);
		// Every icon change resizes the button, so a 40x24 image gives a 40x24 preferred size; a
		// null icon keeps the old size.
		if (icon != null) {
			int h = icon.getIconHeight();
			int w = icon.getIconWidth();
			setPreferredSize(new Dimension(w, h));
		}
	}

	@Override
	public void paintComponent(Graphics g) {

		// Pressed counts only while the pointer is over the button; getMousePosition is null once
		// it leaves.
		if (getModel().isPressed() && getMousePosition() != null) {
			Icon icon = getPressedIcon();
			if (icon != null)
				icon.paintIcon(this, g, 0, 0);
			else super.paintComponent(g);
		} else if (getMousePosition() == null) { 
			Icon icon = getIcon();
			if (icon != null)
				icon.paintIcon(this, g, 0, 0);
			else super.paintComponent(g);
		} else { 
			Icon icon = getRolloverIcon();
			if (icon != null)
				icon.paintIcon(this, g, 0, 0);
			else super.paintComponent(g);
		}
	}
}
