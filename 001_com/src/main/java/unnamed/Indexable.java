/*
 * Exposes an integer index and a NodeInfo item through two getters.
 */
package unnamed;

public interface Indexable
{
	public int getIndex();
	
	public NodeInfo getItem();
}
