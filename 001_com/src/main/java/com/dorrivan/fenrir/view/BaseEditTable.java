package com.dorrivan.fenrir.view;

import java.awt.Dimension;
import java.awt.Graphics;
import java.io.File;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JTable;

/**
 * Table that paints an optional stretched image under its rows. The image can be loaded from a
 * dropped file or set by a skin.
 */
public class BaseEditTable extends JTable implements FileLoadable {
	ImageIcon background = null;

	public BaseEditTable() {
		// Not opaque, so the image drawn in paint shows through around the cells.
		setOpaque(false);
	}

	public void paint(Graphics g) {
		Dimension d = this.getSize();

		if (background != null) {
			g.drawImage(background.getImage(), 0, 0, d.width, d.height, null, null);
		}

		super.paint(g);
	}

	public void loadFile(File file) {
		String name = file.getName().toLowerCase();
		// Only image files become the background; other files are left to the subclasses.
		if (name.endsWith("png") || name.endsWith("gif") || name.endsWith("jpg") || name.endsWith("jpeg")) {
			try {
				background = new ImageIcon(file.getCanonicalPath());
			} catch (IOException e) {
				background = null;
				e.printStackTrace();
				com.sellerix.rec.ErrorReporter.reset();
			}
			this.repaint();
		}
	}

	public void setBackground(ImageIcon icon) {
		background = icon;
	}
}
