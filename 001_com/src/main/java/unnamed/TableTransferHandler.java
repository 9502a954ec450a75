/*
 * Builds drag data from a table selection. createTransferable turns each selected row into songs
 * according to the table's model type: a song row gives itself, an album gives its edges, an
 * artist gives the edges of each child node and a playlist gives its tracks. All songs are
 * gathered into one SongListTransferable.
 */
package unnamed;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableModel;

public class TableTransferHandler extends FileDropHandler 
{
	public TableTransferHandler() 
	{
	}
	
	public int getSourceActions(JComponent c) 
	{
		// Reports no source actions to Swing for any component.
		return NONE;
	}
	
	public boolean canImport(JComponent component, DataFlavor[] flavors)  
	{
		// Accepts every flavor list for any component.
		return true;
	}
	
	protected Transferable createTransferable(JComponent source) 
	{
		Object result;
		
		JTable table = (JTable)source;
		
		ArrayList songs = new ArrayList();
		
		// The selected row indexes are passed straight to the model getters without conversion.
		int[] row = table.getSelectedRows();
		
		TableModel model = table.getModel();
		if (model instanceof SongTableModel)
		{
			SongTableModel tableModel = (SongTableModel)model;
			
			for (int r : row)
			{
				songs.add(tableModel.getSong(r));
			}
		}
		else if (model instanceof AlbumTableModel)
		{
			AlbumTableModel tableModel = (AlbumTableModel)model;
			for (int r : row)
			{
				for (SongEntry song : (Collection<SongEntry>)tableModel.getAlbum(r).getEdges()) 
				{
					songs.add(song);
				}
			}
		}
		else if (model instanceof ArtistTableModel)
		{
			ArtistTableModel tableModel = (ArtistTableModel)model;
			for (int r : row)
			{
				for (GraphNode node : (Collection<GraphNode>)tableModel.getArtist(r).getChildren()) 
				{
					for (SongEntry song : (Collection<SongEntry>)node.getEdges())
					{
						songs.add(song);
					}
				}
			}
		}
		else if (model instanceof PlaylistTableModel)
		{
			PlaylistTableModel tableModel = (PlaylistTableModel)model;
			for (int r : row)
			{
				for (SongEntry song : tableModel.getPlaylist(r).tracks) 
				{
					songs.add(song);
				}
			}
		}

		// Returns null when nothing was selected or the model is none of the four handled types.
		if (songs.size() > 0) result = new SongListTransferable(songs);
		else result = null;
				
		return (Transferable)result;
	}
	
}
