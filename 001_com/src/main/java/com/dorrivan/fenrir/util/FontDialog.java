/*
 * Modal font chooser with family and size lists, bold and italic boxes and a preview area. Each
 * change to a list or a box rebuilds the font through currentFont and sets it on the preview, by
 * way of two shared listener objects. Apply copies the same font to FontManager, and Close hides
 * the dialog. The result field records which of the two buttons was pressed last, and getFont
 * returns the built font only while it is OK. createOpenButton gives callers a button that centers
 * the dialog on its owner and shows it.
 */
package com.dorrivan.fenrir.util;

import com.dorrivan.fenrir.view.FontManager;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SpringLayout;
import javax.swing.SwingConstants;

public class FontDialog extends JDialog {

	private JList familyList;
	private JList sizeList;
	private JCheckBox boldBox;
	private JCheckBox italicBox;
	/**
	 * previewArea and owner are package-private so the listeners and OpenFontAction can reach
	 * them.
	 */
	JTextArea previewArea;
	JDialog owner;
	/**
	 * Icon for the open button, read as a resource relative to this class's package.
	 */
	private Icon icon = new ImageIcon(getClass().getResource("font.png"));
	/**
	 * Starts as NO, so getFont returns null until Apply has been pressed.
	 */
	int result = JOptionPane.NO_OPTION;
	/**
	 * Kept as strings because setFont matches a size by its decimal text, and currentFont parses
	 * the selected entry back with Integer.parseInt.
	 */
	private String[] sizes = { "2", "4", "6", "8", "10", "12", "14", "16",
			"18", "20", "22", "24", "30", "36", "48", "72" };

	public FontDialog(JDialog owner) {
		super(owner, true);
		this.owner = owner;
		setTitle("");
		Container contentPane = getContentPane();
		SpringLayout layout = new SpringLayout();
		contentPane.setLayout(layout);
		JButton applyButton = new JButton("Apply");
		applyButton.addActionListener(new ApplyListener(this));
		JButton closeButton = new JButton("Close");
		closeButton.addActionListener(new CloseListener(this));
		String[] fonts = GraphicsEnvironment.getLocalGraphicsEnvironment()
				.getAvailableFontFamilyNames();
		familyList = new FontFamilyList(this, fonts);
		familyList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		sizeList = new FontSizeList(this, sizes);
		sizeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Index 4 is "10", the starting size before setFont runs.
		sizeList.setSelectedIndex(4);
		boldBox = new JCheckBox("Bold");
		italicBox = new JCheckBox("Italic");
		// The preview must exist before setFont(null) below, because a null font makes setFont
		// read the preview's font.
		previewArea = new PreviewTextArea(this);
		previewArea.setText("The quick brown fox jumped over the lazy dog");
		// Runs before the listeners are attached, so matching the selections to the preview's own
		// font here does not rebuild the preview.
		setFont(null);

		FontSelectionListener fontBoxListener = new FontSelectionListener(this);
		familyList.addListSelectionListener(fontBoxListener);
		sizeList.addListSelectionListener(fontBoxListener);

		PreviewListener previewListener = new PreviewListener(this);
		boldBox.addActionListener(previewListener);
		italicBox.addActionListener(previewListener);
		JScrollPane familyPane = new JScrollPane(familyList);
		JScrollPane sizePane = new JScrollPane(sizeList);
		JScrollPane previewPane = new JScrollPane(previewArea);
		Dimension previewSize = previewPane.getPreferredSize();
		// The family pane gets the preview pane's width minus the size pane's width and a 20-pixel
		// gap, plus the size pane's height. For example, a 420-wide preview and a 60-wide size
		// pane give a 340-wide family pane, so both lists fit side by side above the preview.
		previewSize
				.setSize(previewSize.getWidth() - sizePane.getPreferredSize().getWidth() - 20, sizePane
						.getPreferredSize().getHeight());
		familyPane.setPreferredSize(previewSize);
		contentPane.add(familyPane);
		contentPane.add(sizePane);
		contentPane.add(previewPane);
		contentPane.add(applyButton);
		contentPane.add(closeButton);
		contentPane.add(boldBox);
		contentPane.add(italicBox);

		boldBox.setFont(FontManager.getCurrentFont());
		italicBox.setFont(FontManager.getCurrentFont());
		applyButton.setFont(FontManager.getCurrentFont());
		closeButton.setFont(FontManager.getCurrentFont());

		layout.putConstraint(SpringLayout.NORTH, familyPane, 20,
				SpringLayout.NORTH, contentPane);
		layout.putConstraint(SpringLayout.WEST, familyPane, 20,
				SpringLayout.WEST, contentPane);
		layout.putConstraint(SpringLayout.NORTH, sizePane, 20,
				SpringLayout.NORTH, contentPane);
		layout.putConstraint(SpringLayout.EAST, sizePane, -20,
				SpringLayout.EAST, contentPane);
		layout.putConstraint(SpringLayout.NORTH, previewPane, 20,
				SpringLayout.SOUTH, familyPane);
		layout.putConstraint(SpringLayout.WEST, previewPane, 20,
				SpringLayout.WEST, contentPane);
		layout.putConstraint(SpringLayout.NORTH, closeButton, 20,
				SpringLayout.SOUTH, previewPane);
		layout.putConstraint(SpringLayout.EAST, closeButton, -20,
				SpringLayout.EAST, contentPane);
		layout.putConstraint(SpringLayout.NORTH, applyButton, 20,
				SpringLayout.SOUTH, previewPane);
		layout.putConstraint(SpringLayout.EAST, applyButton, -10,
				SpringLayout.WEST, closeButton);
		layout.putConstraint(SpringLayout.NORTH, boldBox, 20,
				SpringLayout.SOUTH, previewPane);
		layout.putConstraint(SpringLayout.WEST, boldBox, 20, SpringLayout.WEST,
				contentPane);
		layout.putConstraint(SpringLayout.NORTH, italicBox, 20,
				SpringLayout.SOUTH, previewPane);
		layout.putConstraint(SpringLayout.WEST, italicBox, 20,
				SpringLayout.EAST, boldBox);
		// Tying the content pane's south edge to the Close button (with 5 pixels below) and its
		// east edge to the preview lets pack() size the dialog.
		layout.putConstraint(SpringLayout.SOUTH, contentPane, 5,
				SpringLayout.SOUTH, closeButton);
		layout.putConstraint(SpringLayout.EAST, contentPane, 20,
				SpringLayout.EAST, previewPane);
		this.pack();
	}

	/**
	 * Moves the lists and boxes to match the given font instead of changing the dialog's own font,
	 * and null means the preview's current font. Once the listeners are attached, each selection
	 * change also refreshes the preview.
	 */
	@Override
	public void setFont(Font font) {
		if (font == null)
			font = previewArea.getFont();
		familyList.setSelectedValue(font.getName(), true);
		familyList.ensureIndexIsVisible(familyList.getSelectedIndex());
		// Sizes are matched by their text, so a size of 12 selects the entry "12".
		sizeList.setSelectedValue("" + font.getSize(), true);
		sizeList.ensureIndexIsVisible(sizeList.getSelectedIndex());
		boldBox.setSelected(font.isBold());
		italicBox.setSelected(font.isItalic());
	}

	/**
	 * Returns the chosen font only while the last button pressed was Apply; otherwise it returns
	 * null, including after Close.
	 */
	@Override
	public Font getFont() {
		if (result == JOptionPane.OK_OPTION) {
			return currentFont();
		} else
			return null;

	}

	/**
	 * Builds the font from the current selections. The family list must have a selected value; with
	 * no size selected, the preview's size stays.
	 */
	final Font currentFont() {
		String family = (String) familyList.getSelectedValue();
		String sizeValue = (String) sizeList.getSelectedValue();
		// parseInt needs a numeric entry, and every string in sizes is one.
		int size = sizeValue == null ? previewArea.getFont().getSize() : Integer.parseInt(sizeValue);
		int style = Font.PLAIN;
		// Bold and italic add up, so both together give Font.BOLD | Font.ITALIC.
		if (boldBox.isSelected())
			style += Font.BOLD;

		if (italicBox.isSelected())
			style += Font.ITALIC;
		return new Font(family, style, size);
	}

	/**
	 * Returns a button that opens the font chooser
	 */
	public JButton createOpenButton() {
		// The action is given an empty name, so the button shows the icon alone.
		JButton button = new JButton(new OpenFontAction(this, "", icon));
		button.setVerticalTextPosition(SwingConstants.BOTTOM);
		button.setHorizontalTextPosition(SwingConstants.CENTER);
		return button;

	}
}
