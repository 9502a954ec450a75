/*
 * Applies one progress value and status label to the collection dialog when run, both fixed when
 * the task is built.
 */
package com.dorrivan.fenrir.view;

class CollectionProgressTask implements Runnable {

    final int value;
    final String label;
    final CollectionDialog dialog;

    CollectionProgressTask(CollectionDialog collectionDialog, int i, String s) {
        dialog = collectionDialog;
        value = i;
        label = s;
    }

    public void run() {
        dialog.progressBar.setValue(value);
        dialog.setStatusText(label);
    }
}
