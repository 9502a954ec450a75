package unnamed;

import java.util.Comparator;

/**
 * Orders album rows by the text of album.group, ignoring case; the flag reverses the order.
 */
class RowNameComparator implements Comparator
{
    /** comparison direction: true means ascending */
	final boolean ascending;
    final AlbumTableModel model;
	
	/** 
	 * Constructor
	 * @param model the table model the compared rows belong to
	 * @param direction comparison direction: true means ascending
	 */
	RowNameComparator(AlbumTableModel model, boolean direction)
	{
		this.model = model;
		ascending = direction;
	}
	
	public int compareRows(ScoredAlbum r1, ScoredAlbum r2) 
	{
		String artist1, artist2;
		
		artist1 = r1.album.group.toString();

		artist2 = r2.album.group.toString();
		
		return ascending ? artist1.compareToIgnoreCase(artist2) :
		  artist2.compareToIgnoreCase(artist1);
	}
	  
	public int compare(Object o1, Object o2) 
	{
		// Both arguments must be ScoredAlbum, otherwise the cast throws ClassCastException.
		return compareRows((ScoredAlbum)o1, (ScoredAlbum)o2);
	}
}
