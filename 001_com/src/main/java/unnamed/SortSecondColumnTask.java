package unnamed;

/**
 * When run, sorts the artist table ascending by column 1, not column 0.
 */
class SortSecondColumnTask implements Runnable {

    SortSecondColumnTask(VoiceRecognizer owner0) {
        owner = owner0;
    }

    public void run() {
        owner.artistTable.setSortOrder(1, SortOrder.ASCEND);
    }

    final VoiceRecognizer owner;

}
