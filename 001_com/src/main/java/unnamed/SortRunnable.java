package unnamed;

/**
 * Work item that sorts the owner's song table by its first column, ascending, each time it runs.
 */
class SortRunnable implements Runnable {

    //
    // Members.
    //

    /**
     * The owner of this class.
     */
    final VoiceRecognizer owner;


    //
    // Constructors.
    //

    /**
     * Full constructor.
     */
    SortRunnable(VoiceRecognizer owner) {
        this.owner = owner;
    }

    //
    // Methods implementing Runnable.
    //

    /**
     * Run this.
     */
    public void run() {
        owner.songTable.sortBy(0, SortOrder.ASCEND);
    } 

}
