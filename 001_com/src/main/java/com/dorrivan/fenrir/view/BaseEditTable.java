package com.dorrivan.fenrir.view;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.io.File;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Table that paints an optional stretched image under its rows. The image can be loaded from a
 * dropped file or set by a skin.
 */
public class BaseEditTable extends JTable implements FileLoadable {
	ImageIcon background = null;

	public BaseEditTable() {
		// Not opaque, so the image drawn in paint shows through around the cells.
		setOpaque(false);
		// As tall as its viewport, so the image also shows below the last row.
		setFillsViewportHeight(true);
	}

	/**
	 * As LuxTreeRenderer does for trees: unselected cells are transparent so the image shows
	 * through, and cell text takes the skin's table colours from LuxView.
	 */
	public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
		Component component = super.prepareRenderer(renderer, row, column);
		boolean selected = isCellSelected(row, column);
		if (component instanceof JComponent) {
			((JComponent) component).setOpaque(selected);
		}
		component.setForeground(selected ? LuxView.tableSelectedTextColor : LuxView.tableTextColor);
		return component;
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
