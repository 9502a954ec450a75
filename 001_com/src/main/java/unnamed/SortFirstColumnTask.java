/*
 * Runnable that sets the playlist table's first column to ascending order.
 */
package unnamed;

class SortFirstColumnTask implements Runnable {

    SortFirstColumnTask(VoiceRecognizer owner) {
        this.owner = owner;
    }

    public void run() {
        owner.playlistTable.setSortOrder(0, SortOrder.ASCEND);
    }

    final VoiceRecognizer owner;

}
