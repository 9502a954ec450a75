/*
 * A table whose cells can never be edited. Both editCellAt overloads always return false, which
 * blocks every edit, whether started by code or by an event.
 */
package com.dorrivan.fenrir.view;

import java.util.EventObject;

class NonEditableTable extends BaseEditTable {

    final SongTablePanel songPanel;

    NonEditableTable(SongTablePanel songTablePanel) {
        songPanel = songTablePanel;
    }

    public boolean editCellAt(int i, int j) {
        return false;
    }

    public boolean editCellAt(int row, int col, EventObject event) {
        return false;
    }
}
