/*
 * Three sort directions used by the tables: descending, none and ascending.
 */
package unnamed;

public enum SortOrder
{
    DESCEND,
    NONE,    
    ASCEND
}
