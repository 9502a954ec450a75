/*
 * Runnable that sets the artist table's second column, index 1, to ascending order.
 */
package unnamed;

class SortSecondColumnTask implements Runnable {

    SortSecondColumnTask(VoiceRecognizer owner) {
        this.owner = owner;
    }

    public void run() {
        owner.artistTable.setSortOrder(1, SortOrder.ASCEND);
    }

    final VoiceRecognizer owner;

}
