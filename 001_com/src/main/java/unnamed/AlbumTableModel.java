/*
 * Holds one row per album, each with a score, the artist group and the album node, for a Swing
 * table; every row starts with a score of 0. The rows list and rowsById share the same row
 * objects, so sorting the list reorders the table while lookups by id still work. setScore writes
 * a score through the id map, and setSortOrder sorts the list in place and then fires a full
 * data-change event. When the inherited sortEnabled flag is set, the Score column is hidden and
 * each view column index is shifted up by one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.table.JTableHeader;

public class AlbumTableModel extends ScoreTableModel
{
    private String[] columnNames = { "Score", "Artist", "Album" };

    /**
     * Indexed like columnNames by model column, and starts as score ascending to match the default
     * sort.
     */
    private SortOrder[] sortOrders =
    { SortOrder.ASCEND, SortOrder.NONE, SortOrder.NONE };

    private ArrayList rows = new ArrayList();

    private Map rowsById = new HashMap();

    public void installHeaderListener(JTableHeader header)
    {
        header.addMouseListener(new ColumnHeaderListener(this));
    }

    public int getRowCount()
    {
        return rows.size();
    }

    public int getColumnCount()
    {
        return (this.sortEnabled ? columnNames.length - 1 : columnNames.length);
    }

    @Override
    public String getColumnName(int column)
    {
	return (this.sortEnabled ? columnNames[column + 1] : columnNames[column]);
    }

    public Object getValueAt(int row, int column)
    {
	// With sortEnabled set, view column 0 reads model column 1 (Artist), just as getColumnName
	// shifts the header.
	if(this.sortEnabled)
	    ++column;
		
	switch (column)
	{
	case 0:
	    return ((ScoredAlbum) rows.get(row)).score;
	case 1:
	    return ((ScoredAlbum) rows.get(row)).album.group;
	case 2:
	    return ((ScoredAlbum) rows.get(row)).album;
	default:
	    return null;
	}
    }

    public AlbumTableModel(Collection values)
    {
	for (Iterator i = values.iterator(); i.hasNext();)
	{
	    GraphNode value = (GraphNode) i.next();
	    ScoredAlbum row = new ScoredAlbum(this, value,
					      (float) 0);
	    this.rows.add(row);
	    // Keyed by the node's id; a repeated id replaces the map entry, but both rows stay
	    // in the list.
	    this.rowsById.put(value.id, row);
	}
    }

    @Override
    public void setScore(Integer id, Float score)
    {
	((ScoredAlbum) this.rowsById.get(id)).score = score;
    }

    public int rowOf(Integer id)
    {
	// Gives the row's index in the current sort order, which changes after each sort, or -1 for an
	// unknown id.
	return this.rows.indexOf(this.rowsById.get(id));
    }

    public GraphNode getAlbum(Integer row)
    {
	return ((ScoredAlbum) this.rows.get(row)).album;
    }

    /**
     * Takes a model column (0 Score, 1 Artist, 2 Album), not a view column; only one column keeps
     * an order other than NONE.
     */
    public void setSortOrder(int column, SortOrder order)
    {
	for(int i = 0; i < this.sortOrders.length; i++)
	    this.sortOrders[i] = SortOrder.NONE; 

	if(order != SortOrder.NONE)
	{
	    this.sortOrders[column] = order;
	    
	    switch(column)
	    {
	    case 0: 
		sortByScore((order == SortOrder.ASCEND)); 
		break;
	    case 1: 
		sortByArtist((order == SortOrder.ASCEND)); 
		break;
	    case 2: 
		sortByAlbum((order == SortOrder.ASCEND)); 
		break;
	    }
	}
	else
	{
	    this.sortOrders[0] = SortOrder.ASCEND;
	    sortByScore(true);
	}
	
	fireTableDataChanged();
    }

    private void sortByScore(boolean asc)
    {
	Collections.sort(this.rows, new AlbumScoreComparator(this, asc));
    }
    
    private void sortByArtist(boolean asc)
    {
	Collections.sort(this.rows, new RowNameComparator(this, asc));
    }
    
    private void sortByAlbum(boolean asc)
    {
	Collections.sort(this.rows, new ItemNameComparator(this, asc));
    }

    public SortOrder getSortOrder(int column)
    {
	// Columns past the end report NONE.
	if(column > this.sortOrders.length -1)
	    return SortOrder.NONE;
	else
	    return this.sortOrders[column];
    }
	    

}
