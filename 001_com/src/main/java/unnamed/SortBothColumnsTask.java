/*
 * Runnable that sorts the album table and the song table ascending by their first column.
 */
package unnamed;

class SortBothColumnsTask implements Runnable {
    SortBothColumnsTask(VoiceRecognizer owner) {
        this.owner = owner;
    }

    public void run() {
        owner.albumTable.setSortOrder(0, SortOrder.ASCEND);
        owner.songTable.sortBy(0, SortOrder.ASCEND);
    }

    final VoiceRecognizer owner;
}
