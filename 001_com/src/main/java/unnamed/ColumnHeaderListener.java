/*
 * Cycles a column's sort order on each header click, from none to ascending, then to descending,
 * then back to none, through the album table model's sort order getter and setter.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

class ColumnHeaderListener extends MouseAdapter
{
    ColumnHeaderListener(AlbumTableModel table)
    {
        this.table = table;
    }

    @Override
    public void mouseClicked(final MouseEvent event)
    {
        JTableHeader header = (JTableHeader)event.getSource();
        TableColumnModel columnModel = header.getColumnModel();
        int selectedColumn = columnModel.getColumnIndexAtX(event.getX());
        // A click past the last column is on no column
        if (selectedColumn == -1)
            return;
        TableColumn column2sort = columnModel.getColumn(selectedColumn);
        int modelIndex = column2sort.getModelIndex();

        // When sortEnabled is set, the model index is shifted up by one, so a click on the column
        // whose model index is 0 reads and sets the order for index 1.
        int offset = table.sortEnabled ? 1 : 0;
        modelIndex += offset;

        if (modelIndex != -1)
            switch (table.getSortOrder(modelIndex))
            {
                case ASCEND:
                    table.setSortOrder(modelIndex, SortOrder.DESCEND);
                    break;
                case NONE:
                    table.setSortOrder(modelIndex, SortOrder.ASCEND);
                    break;
                case DESCEND:
                    table.setSortOrder(modelIndex, SortOrder.NONE);
                    break;
                // Any other order value leaves the column's order unchanged.
                default:
                    break;
            }
    }

    final AlbumTableModel table;
}
