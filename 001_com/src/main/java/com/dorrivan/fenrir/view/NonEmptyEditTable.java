package com.dorrivan.fenrir.view;

import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;

/**
 * The playlist names: editing a name starts with all of it selected, and an empty name is not
 * taken.
 */
class NonEmptyEditTable extends JTable {

    final PlaylistPanel panel;

    NonEmptyEditTable(PlaylistPanel playlistPanel) {
        panel = playlistPanel;
    }

    public boolean editCellAt(int row, int column, EventObject event) {
        boolean editing = super.editCellAt(row, column, event);
        if (editing) {
            SwingUtilities.invokeLater(new SelectAllRunnable(this, getEditorComponent()));
        }
        return editing;
    }

    /**
     * A blank name cancels the edit, so the playlist keeps its old name.
     */
    public void editingStopped(ChangeEvent event) {
        Object value = getCellEditor().getCellEditorValue();
        if (value == null || value.toString().trim().length() == 0) {
            editingCanceled(event);
        } else {
            super.editingStopped(event);
        }
    }
}
