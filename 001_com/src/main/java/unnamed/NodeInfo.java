/*
 * Read-only view of a tree node, giving its children, expansion state, root flag, title and a
 * count.
 */
package unnamed;

public abstract interface NodeInfo
{
  public abstract ScoredFrame[] getChildren();

  public abstract boolean isExpanded();

  public abstract boolean isRoot();

  public abstract String getTitle();

  public abstract int getCount();
}
