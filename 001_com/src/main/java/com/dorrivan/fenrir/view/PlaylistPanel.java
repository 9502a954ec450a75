/*
 * Playlist editor panel with New and Delete buttons above a split pane. The left side lists
 * playlists from the player's playlist controller, and the right side shows the selected
 * playlist's songs. Selection listeners link the two tables and enable Delete. Deleting removes
 * the selected playlists and then the selected songs. The constructor requires view.player to
 * exist.
 */
package com.dorrivan.fenrir.view;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SpringLayout;
import javax.swing.text.JTextComponent;
import javax.swing.text.Keymap;

public class PlaylistPanel extends JComponent {

	JButton newButton;
	JButton deleteButton;

    /**
     * The playlist table has a NonEmptyEditTable, which receives this panel.
     */
    JTable playlistTable = new NonEmptyEditTable(this);
    SongTablePanel songPanel;

    /**
     * view.player must already exist. The song panel is created first because the listeners and
     * scroll pane set up below use it.
     */
    PlaylistPanel(LuxView view) {

        songPanel = new SongTablePanel(view);

        FontManager.addComponent(playlistTable);
        
        // The controller is both the table model and the header listener, so row indexes in this
        // table are controller rows.
        playlistTable.setModel(view.player.playlistController);
        view.player.playlistController.installHeaderListener(playlistTable.getTableHeader());
        playlistTable.setTransferHandler(view.tableTransferHandler);
        playlistTable.setDragEnabled(true);
        playlistTable.getSelectionModel().addListSelectionListener(new PlaylistSelectionListener(this, view));

        songPanel.table.getSelectionModel().addListSelectionListener(new TableSelectionListener(this, view));

        SongTableMouseAdapter tableMouseAdapter = new SongTableMouseAdapter(this);
        songPanel.addMouseListener(tableMouseAdapter);
        
        TableKeyAdapter playlistTableKeyAdapter = new TableKeyAdapter(this, view);
        playlistTable.addKeyListener(playlistTableKeyAdapter);

        newButton = new JButton(new NewPlaylistAction(this, "New", view));
        newButton.setFocusable(false);
        add(newButton);

        deleteButton = new JButton(new DeleteSelectedAction(this, "Delete", view));
        deleteButton.setFocusable(false);
        
        add(deleteButton);
        // Delete starts disabled. PlaylistSelectionListener enables it once either table has a
        // selection.
        deleteButton.setEnabled(false);

        JScrollPane playlistScrollPane = createScrollPane(playlistTable);
        JScrollPane songScrollPane = createScrollPane(songPanel);
        JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, playlistScrollPane, songScrollPane);

        splitPane.setOneTouchExpandable(true);
        // The divider starts 300 pixels from the left. The one-touch arrows let the user collapse
        // either side.
        splitPane.setDividerLocation(300);
        
        add(splitPane);

        SpringLayout layout = new SpringLayout();
        setLayout(layout);
        // Layout: New sits at the top left and Delete is placed against New's right edge. The
        // split pane starts at the bottom of Delete and at the left edge.
        layout.putConstraint(SpringLayout.NORTH, newButton,
                0,
                SpringLayout.NORTH,this);
       layout.putConstraint(SpringLayout.WEST, newButton,
                0,
                SpringLayout.WEST,this);
        
        layout.putConstraint(SpringLayout.NORTH, deleteButton,
                0,
                SpringLayout.NORTH,this);
        layout.putConstraint(SpringLayout.WEST, deleteButton,
                0,
                SpringLayout.EAST,newButton);
        
        layout.putConstraint(SpringLayout.NORTH, splitPane,
                0,
                SpringLayout.SOUTH, deleteButton);
        layout.putConstraint(SpringLayout.WEST, splitPane,
                0,
                SpringLayout.WEST, this);

        // Pinning this panel's south and east edges to the split pane makes the panel's size
        // follow the split pane.
        layout.putConstraint(SpringLayout.SOUTH, this,
                0,
                SpringLayout.SOUTH, splitPane);

        layout.putConstraint(SpringLayout.EAST, this,
                0,
                SpringLayout.EAST, splitPane);

        setPreferredSize(new Dimension(600, 400));

          // Delete and Escape are bound to the default-typed action. The bindings are loaded into
          // the keymap of a fresh JTextField.
          JTextComponent.KeyBinding[] myBindings = {
              new JTextComponent.KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), "default-typed"),
              new JTextComponent.KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "default-typed")};

          JTextField field = new JTextField();
          Keymap map = field.getKeymap();
          JTextComponent.loadKeymap(map, myBindings, field.getActions());

    }

    /**
     * Deletes the selected playlists and then the selected songs. The song step runs even when no
     * playlist row is selected.
     */
    void removeSelected(LuxView view) {
        int[] selected = playlistTable.getSelectedRows();
        if ((selected != null) && (selected.length > 0)) {
            ArrayList<Integer> list = new ArrayList();

            for (int i : selected) {
                list.add(i);
            }

            // Rows are removed from the highest index down, so each removal leaves the lower
            // indexes valid. For selection {1, 3}, row 3 goes first and then row 1.
            Collections.sort(list, Collections.reverseOrder());

            for (Integer i : list) {
                view.player.playlistController.removeRow(i);
            }

            view.player.playlistController.fireTableStructureChanged();

            // The song table is cleared because the playlist it showed may have just been deleted.
            songPanel.showPlaylist(null);
        }
        songPanel.removeSelected();
    }

    /**
     * The scroll pane may grow without limit and starts at the wrapped component's preferred size.
     */
    private JScrollPane createScrollPane(Component component) {
        JScrollPane scrollPane = new JScrollPane(component);
        scrollPane.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
        scrollPane.setPreferredSize(component.getPreferredSize());
        return scrollPane;
    }
}
