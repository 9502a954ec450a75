/*
 * Swing table model showing a Playlist's tracks in artist, album and song columns. Edits go
 * straight to the playlist's track list. Cells are read-only, and a null list shows no rows and
 * makes every edit method do nothing.
 */
package unnamed;

import javax.swing.table.AbstractTableModel;

public class TrackTableModel extends AbstractTableModel {
    private String[] columnNames = {"Artist", "Album", "Song"};

    Playlist list = null;
    SongTableListener controller;
    
    public TrackTableModel(SongTableListener frame) {
        controller = frame;
    }
    
    public void setList(Playlist list) {
        this.list = list;
    }
    
    public Playlist getList() {
        return list;
    }

    public int getRowCount() {
        if (list == null)
            return 0;
        return list.size();
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    public String getColumnName(int column) {
        return columnNames[column];
    }

    public Object getValueAt(int row, int column) {
        switch (column) {
        case 0:
            // The artist column shows the group of the track's album.
            return list.tracks.get(row).album.group;
        case 1:
            return list.tracks.get(row).album;
        case 2:
            return list.tracks.get(row);
        default:
            return null;
        }
    }

    /**
     * None of the edit methods fires a table change event itself.
     */
    public void insertTrack(int row, SongEntry entry) {
        if (list != null)
            list.tracks.add(row, entry);
    }
    
    public void removeTrack(int row) {
        if (list != null)
            list.removeTrack(row);
    }
    
    public void addTrack(SongEntry song) {
        if (list != null)
            list.tracks.add(song);
    }

    /**
     * Moving row 2 to 5 in seven rows: removing index 2 shifts later rows up, so the track is
     * inserted at 4. It lands just before the track that was at 5.
     */
    public void moveTrack(int a, int b) {
        if (a < b)
            b--;
        
        if (list != null) {
            list.tracks.add(b, list.tracks.remove(a));
        }
    }

    public boolean isCellEditable(int row, int col) {
        return false;
    }

    /**
     * After the structure change, the controller is asked to refresh its selection.
     */
    public void fireTableStructureChanged() {
        super.fireTableStructureChanged();
        controller.refreshSelection();
    }

}
