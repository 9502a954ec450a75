package unnamed;

/**
 * Maps each SortOrder constant to the case number used when switching on it.
 */
class SortOrderMap {
    /**
     * Slots for constants not set below stay 0.
     */
    static final int[] index = new int[SortOrder.values().length];

    static {
        // A missing constant leaves its slot at 0 instead of failing class initialisation.
        try {
            index[SortOrder.ASCEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            index[SortOrder.DESCEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            index[SortOrder.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
