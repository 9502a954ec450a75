package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

class ArtistTableHeaderListener extends MouseAdapter {

    final ArtistTableModel model;
    
    ArtistTableHeaderListener(ArtistTableModel model) {
        super();
        this.model = model;
    }
    
    /**
     * Cycles the clicked column's sort order on each header click: ascending, descending, none,
     * then ascending again.
     */
    public void mouseClicked(MouseEvent e) {
        TableColumnModel colModel = ((JTableHeader)e.getSource()).getColumnModel();
        int viewColumn = colModel.getColumnIndexAtX(e.getX());
        // A click past the last column is on no column
        if (viewColumn == -1)
            return;
        int columnModelIndex = colModel.getColumn(viewColumn).getModelIndex();
        // With sortEnabled set, model index n from the header addresses model column n+1; for
        // example 0 becomes 1.
        if (model.sortEnabled)
            columnModelIndex++;
        if (columnModelIndex != -1) {
            switch (model.getSortOrder(columnModelIndex)) {
            case ASCEND:
                model.setSortOrder(columnModelIndex, SortOrder.DESCEND);
                break;
            case DESCEND:
                model.setSortOrder(columnModelIndex, SortOrder.NONE);
                break;
            case NONE:
                model.setSortOrder(columnModelIndex, SortOrder.ASCEND);
                break;
            }
        }
    }
}
