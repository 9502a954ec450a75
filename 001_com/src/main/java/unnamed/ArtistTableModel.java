/*
 * Holds one row per artist, each pairing a named node with a weight used as its score, for a Swing
 * table; every weight starts at 0. The rows list and rowsById share the same row objects, so a
 * sort reorders the list while updates by id still reach the right row. setSortOrder sorts in
 * place and fires a full data-change event. When the inherited sortEnabled flag is set, the Score
 * column is hidden and view column 0 reads the Artist column.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.table.JTableHeader;

public class ArtistTableModel extends ScoreTableModel
{
    private String[] columnNames = { "Score", "Artist" };

    /**
     * Indexed like columnNames by model column; score ascending is the starting state.
     */
    private SortOrder[] sortOrders =
    { SortOrder.ASCEND, SortOrder.NONE };

    private ArrayList rows = new ArrayList();

    private Map rowsById = new HashMap();

    public void installHeaderListener(JTableHeader header)
    {
	header.addMouseListener(new ArtistTableHeaderListener(this));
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
	// Turns a view index into a model index when the Score column is hidden.
	if(this.sortEnabled)
	    ++column;
		
	switch (column)
	{
	case 0:
	    return ((WeightedLink) rows.get(row)).weight;
	case 1:
	    return ((WeightedLink) rows.get(row)).node;
	default:
	    return null;
	}
    }

    public ArtistTableModel(Collection values)
    {
	for (Iterator i = values.iterator(); i.hasNext();)
	{
	    NamedNode value = (NamedNode) i.next();
	    WeightedLink row = new WeightedLink(this, value,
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
	((WeightedLink) this.rowsById.get(id)).weight = score;
    }

    public int rowOf(Integer id)
    {
	// Gives the index under the current sort, or -1 if the id is unknown.
	return this.rows.indexOf(this.rowsById.get(id));
    }

    public NamedNode getArtist(Integer row)
    {
	return ((WeightedLink) this.rows.get(row)).node;
    }

    /**
     * Takes a model column (0 Score, 1 Artist); all other columns are reset so only one shows an
     * order.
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
	Collections.sort(this.rows, new ArtistScoreComparator(this, asc));
    }
    
    private void sortByArtist(boolean asc)
    {
	Collections.sort(this.rows, new ArtistNameComparator(this, asc));
    }

    public SortOrder getSortOrder(int column)
    {
	if(column > this.sortOrders.length -1)
	    return SortOrder.NONE;
	else
	    return this.sortOrders[column];
    }
	    

}
