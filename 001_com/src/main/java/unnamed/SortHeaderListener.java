/*
 * Mouse listener for a table header. A click is mapped from its x position to a view column and
 * then to a model index. Each click cycles that column's sort order through ascending, descending
 * and none.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

class SortHeaderListener extends MouseAdapter {

	final SongTableModel table;
	
	SortHeaderListener(SongTableModel table) {
		super();
		this.table = table;
	}
	
	@Override
	public void mouseClicked(MouseEvent e) {
		TableColumnModel columnModel = ((JTableHeader) e.getSource())
				.getColumnModel();
		int viewColumn = columnModel.getColumnIndexAtX(e.getX());
		// A click past the last column is on no column
		if (viewColumn == -1) {
			return;
		}

		int column = columnModel.getColumn(viewColumn).getModelIndex();

		// When sorting is enabled, one is added to the model index, so model column 0 is sorted as
		// table column 1.
		if (this.table.sortEnabled) {
			column++;
		}

		if (column != -1) {
			switch (this.table.getSortOrder(column)) {
			case ASCEND:
				table.sortBy(column, SortOrder.DESCEND);
				break;
			case DESCEND:
				table.sortBy(column, SortOrder.NONE);
				break;
			case NONE:
				table.sortBy(column, SortOrder.ASCEND);
				break;
			}
		}
	}
}
