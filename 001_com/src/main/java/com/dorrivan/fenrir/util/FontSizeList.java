/*
 * JList of size strings that asks for a narrow 25 by 144 pixel viewport beside the family list.
 */
package com.dorrivan.fenrir.util;

import java.awt.Dimension;

import javax.swing.JList;

class FontSizeList extends JList {
	final FontDialog dialog;

	FontSizeList(FontDialog dialog, Object[] listData) {
		super(listData);
		this.dialog = dialog;
	}

	public Dimension getPreferredScrollableViewportSize() {
		return new Dimension(25, 144);
	}
}
