package com.dorrivan.fenrir.view;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Lets only one table hold a selection while a library is loaded, and keeps the delete button in
 * step with both tables.
 */
class TableSelectionListener implements ListSelectionListener {
    
    TableSelectionListener(PlaylistPanel panel, LuxView view) {
        // Store inputs
        this.panel = panel;
        this.view  = view;
    }

    /**
     * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
     */
    public void valueChanged(ListSelectionEvent event) {
        // Ignores intermediate events while a selection is still being dragged, so the code below
        // runs once for the final selection.
        if (event.getValueIsAdjusting()) {
            return;
        }

        // Clearing only happens when the source model gained a selection. An event that empties it
        // leaves the playlist table alone.
        if (!((ListSelectionModel)event.getSource()).isSelectionEmpty()) {
            // Only when a library is loaded
            if (view.player != null) {
                // Clear selections from the playlist table
                panel.playlistTable.getSelectionModel().clearSelection();
            }
        }

        // Enable the delete button when either table has a selection
        panel
                .deleteButton
                .setEnabled((panel.playlistTable.getSelectedRowCount() > 0)
                        || (panel.songPanel.table.getSelectedRowCount() > 0));
    }

    final LuxView view;
    final PlaylistPanel panel;
}
