/*
 * JList of font family names whose scroll pane asks for a 150 by 144 pixel viewport.
 */
package com.dorrivan.fenrir.util;

import java.awt.Dimension;

import javax.swing.JList;

class FontFamilyList extends JList {
	final FontDialog dialog;

	FontFamilyList(FontDialog dialog, Object[] listData) {
		super(listData);
		this.dialog = dialog;
	}

	public Dimension getPreferredScrollableViewportSize() {
		return new Dimension(150, 144);
	}
}
