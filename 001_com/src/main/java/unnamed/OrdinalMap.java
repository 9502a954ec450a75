package unnamed;

/**
 * Used to map a sort order to an array index so we can reach
 * different rules on the basis of the sort order.
 */
class OrdinalMap {
	static final int[] sortOrderIndex = new int[SortOrder.values().length];
	static {
		try{
			sortOrderIndex[SortOrder.ASCEND.ordinal()] = 1;
		}catch(NoSuchFieldError e) {}
		try{
			sortOrderIndex[SortOrder.DESCEND.ordinal()] = 2;
		}catch(NoSuchFieldError e) {}
		try{
			sortOrderIndex[SortOrder.NONE.ordinal()] = 3;
		}catch(NoSuchFieldError e){}
	}
}
