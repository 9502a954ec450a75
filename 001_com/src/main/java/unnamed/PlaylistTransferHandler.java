package unnamed;

import com.dorrivan.fenrir.app.Main;
import com.sellerix.rec.ErrorReporter;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.TransferHandler;
import javax.swing.table.TableModel;

/**
 * Drag and drop for playlist tables: reorders rows within a table or inserts tracks dragged in
 * from elsewhere. Only copying is offered as a source action.
 */
public class PlaylistTransferHandler extends TransferHandler
{

    static DataFlavor integerFlavor = new DataFlavor(Integer.class,
						     "Playlist Rows");

    static DataFlavor trackFlavor = new DataFlavor(SongEntry.class,
						   "Fenrir Track");

    static DataFlavor uriListFlavor;

    static
    {
	try
	{
	    // If this flavor cannot be built it stays null; canImport and importData never check for
	    // it.
	    uriListFlavor = new DataFlavor(
			    "text/uri-list;class=java.lang.String");
	}
	catch (ClassNotFoundException e)
	{
	    e.printStackTrace();
	    ErrorReporter.reset();
	}
    }

    /**
     * Non-Javadoc.
     * 
     * @see javax.swing.TransferHandler#canImport(javax.swing.JComponent,
     *      java.awt.datatransfer.DataFlavor[])
     */
    @Override
    public boolean canImport(JComponent arg0, DataFlavor[] flavors)
    {
	// Only row indices and tracks are accepted.
	return hasFlavor(integerFlavor, flavors)
			|| hasFlavor(trackFlavor, flavors);
    }

    /**
     * Tests whether the given flavor is among the given flavors.
     * 
     * @param flavor
     *                the flavor to test
     * @param dfArr
     *                the array of flavors
     * @return true if the array contains this flavor
     */
    public boolean hasFlavor(DataFlavor flavor, DataFlavor[] dfArr)
    {
	for (DataFlavor element : dfArr)
	{
	    if (element.equals(flavor))
	    {
		return true;
	    }
	}
	return false;
    }

    /**
     * Non-Javadoc.
     * 
     * @see javax.swing.TransferHandler#getSourceActions(javax.swing.JComponent)
     */
    @Override
    public int getSourceActions(JComponent arg0)
    {
	return TransferHandler.COPY;
    }

    /**
     * Non-Javadoc.
     * 
     * @see javax.swing.TransferHandler#importData(javax.swing.JComponent,
     *      java.awt.datatransfer.Transferable)
     */
    @Override
    public boolean importData(JComponent comp, Transferable t)
    {
	try
	{
	    // Rows are checked first, so a transfer offering both flavors is handled as a reorder.
	    if (hasFlavor(integerFlavor, t.getTransferDataFlavors()))
	    {
		return importRows(comp, t);
	    }

	    if (hasFlavor(trackFlavor, t.getTransferDataFlavors()))
	    {
		return importTracks(comp, t);
	    }
	}
	catch (UnsupportedFlavorException e)
	{
	    e.printStackTrace();
	    ErrorReporter.reset();
	}
	catch (IOException e)
	{
	    e.printStackTrace();
	    ErrorReporter.reset();
	}
	// Unsupported or failing transfers, and transfers with neither flavor, report that nothing was
	// imported.
	return false;
    }

    private boolean importTracks(JComponent comp,
		    Transferable t)
		    throws UnsupportedFlavorException,
		    IOException
    {
	if (comp instanceof JTable)
	{
	    JTable playlist = (JTable) comp;

	    // The selected row is the insert point, not the mouse drop location; -1 means no
	    // selection, so tracks are appended.
	    int dropPosition = playlist.getSelectedRow();

	    List draggedIds = (List) t.getTransferData(trackFlavor);

	    List draggedTracks = new LinkedList();

	    for (Object draggedId : draggedIds)
	    {
		// Dragged items are track ids, resolved through the library before insertion.
		draggedTracks.add(Main.database.library.musicLibrary
				.getTrack((Integer) draggedId));
	    }

	    TrackTableModel model = (TrackTableModel) playlist.getModel();

	    for (Object draggedTrack : draggedTracks)
	    {
		if (dropPosition != -1)
		{
		    model.insertTrack(dropPosition++, (SongEntry) draggedTrack);
		}
		else
		{
		    model.addTrack((SongEntry) draggedTrack);
		}
	    }

	    model.fireTableStructureChanged();
	}

	// Reports success even when the component is not a JTable.
	return true;
    }

    /**
     * Imports rows from the table into the playlist.
     * 
     * @param comp
     *                the table from which the rows will be moved
     * @param t
     *                the transferable from the drag operation
     * @return true if the operation is successful
     * @throws UnsupportedFlavorException
     *                 if the operation cannot handle its flavor
     * @throws IOException
     *                 if there is an I/O failure
     */
    private boolean
    importRows(JComponent comp, Transferable t)
		    throws UnsupportedFlavorException,
		    IOException
    {
	if (comp instanceof JTable)
	{
	    JTable playlist = (JTable) comp;

	    // Rows can only be moved onto a selected row; with no selection the import is refused.
	    int dropPosition = playlist.getSelectedRow();

	    if (dropPosition != -1)
	    {
		TrackTableModel model = (TrackTableModel) playlist
				.getModel();

		List draggedRows = (List) t
				.getTransferData(integerFlavor);

		int movedDown = 0;

		for (Object draggedRow : draggedRows)
		{
		    int rowMoved = ((Integer) draggedRow).intValue();

		    // rows above the drop point have moved up by the ones already taken from above it
		    if (rowMoved < dropPosition)
		    {
			rowMoved -= movedDown++;
		    }

		    model.moveTrack(rowMoved, dropPosition);

		    // rows taken from below the drop point go after the ones already moved
		    if (dropPosition <= rowMoved)
		    {
			dropPosition++;
		    }
		}
		model.fireTableStructureChanged();
	    }
	    else
	    {
		return false;
	    }
	}

	return true;
    }

    /**
     * Non-Javadoc.
     * 
     * @see javax.swing.TransferHandler#createTransferable(javax.swing.JComponent)
     */
    @Override
    protected Transferable createTransferable(JComponent comp)
    {
	JTable playlist = (JTable) comp;

	TableModel model = playlist.getModel();

	List tracks = new LinkedList();

	List rows = new LinkedList();

	// Each selected row is recorded by view index, and its column 0 value is expanded to tracks: a
	// SongEntry as is, a GraphNode through its edges, a NamedNode through each child's edges.
	for (int row : playlist.getSelectedRows())
	{
	    rows.add(Integer.valueOf(row));

	    Object obj = model.getValueAt(row, 0);

	    if (obj instanceof SongEntry)
	    {
		tracks.add((SongEntry) obj);
	    }
	    else if (obj instanceof GraphNode)
	    {
		for (SongEntry entry : (Collection<SongEntry>) ((GraphNode) obj)
				.getEdges())
		{
		    tracks.add(entry);
		}
	    }
	    else if (obj instanceof NamedNode)
	    {
		for (GraphNode childNode : (Collection<GraphNode>) ((NamedNode) obj)
				.getChildren())
		{
		    for (SongEntry entry : (Collection<SongEntry>) childNode.getEdges())
		    {
			tracks.add(entry);
		    }
		}
	    }
	}

	// Returning null means no drag starts when the selection yields no tracks.
	if (tracks.size() > 0)
	{
	    return new FileTransferable(tracks, rows);
	}

	return null;
    }
}
