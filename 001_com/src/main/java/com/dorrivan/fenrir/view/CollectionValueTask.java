package com.dorrivan.fenrir.view;

class CollectionValueTask implements Runnable {

    final int value;
    final CollectionDialog dialog;

    CollectionValueTask(CollectionDialog collectionDialog, int i) {
        dialog = collectionDialog;
        value = i;
    }

    /**
     * Moves the progress bar to the value given at construction.
     */
    public void run() {
        dialog.progressBar.setValue(value);
    }
}
