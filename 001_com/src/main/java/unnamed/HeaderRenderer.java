package unnamed;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Header renderer for the column headers.
 */
public class HeaderRenderer extends JComponent implements TableCellRenderer {

	/** The image in the header. */
	ImageIcon icon;

	/** The header background image. */
	ImageIcon background;

	/**
	 * Constructs an instance from images.
	 * 
	 * @param icon
	 *            the icon
	 * @param background
	 *            the background
	 */
	public HeaderRenderer(ImageIcon icon, ImageIcon background) {
		this.icon = icon;
		this.background = background;
		setPreferredSize(new Dimension(icon.getIconWidth(), icon
				.getIconHeight()));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.JComponent#paint(java.awt.Graphics)
	 */
	@Override
	public void paint(Graphics g) {
		Dimension size = getSize();

		g.drawImage(background.getImage(), 0, 0, size.width, size.height, null,
				null);
		int start = (size.width - icon.getIconWidth()) / 2;
		g.drawImage(icon.getImage(), start, 0, icon.getIconWidth(), icon
				.getIconHeight(), null, null);

		super.paint(g);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax
	 * .swing.JTable, java.lang.Object, boolean, boolean, int, int)
	 */
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		return this;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.Container#validate()
	 */
	@Override
	public void validate() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.JComponent#revalidate()
	 */
	@Override
	public void revalidate() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * javax.swing.JComponent#firePropertyChange(java.lang.String,
	 * java.lang.Object, java.lang.Object)
	 */
	@Override
	protected void firePropertyChange(String propertyName, Object oldValue,
			Object newValue) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * java.awt.Component#firePropertyChange(java.lang.String, boolean, boolean)
	 */
	@Override
	public void firePropertyChange(String propertyName, boolean oldValue,
			boolean newValue) {
	}
}
