/*
 * Adds folders to the collection dialog's selected-directory list and refreshes the dialog
 * afterwards. On macOS it uses an AWT FileDialog switched to directory mode and adds the one
 * folder picked. Elsewhere it uses the shared JDirectoryChooser and adds every file selected. Both
 * paths then normalize the list, update the build button and redraw the table, in that order.
 */
package com.dorrivan.fenrir.view;

import com.l2fprod.common.swing.JDirectoryChooser;

import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;

import unnamed.Settings;

class AddDirectoryAction extends AbstractAction {
    final CollectionDialog collectionDialog;
    final JDialog dialog;
    final PlayerHolder playerHolder;
    final JDirectoryChooser chooser;
    final JComponent component;

    AddDirectoryAction(CollectionDialog cDialog, String title, JDialog jDialog,
                       PlayerHolder holder, JDirectoryChooser jChooser, JComponent container) {
        super(title);

        collectionDialog = cDialog;
        dialog = jDialog;
        playerHolder = holder;
        chooser = jChooser;
        component = container;
    }

    public void actionPerformed(ActionEvent event) {
        // The platform check chooses the native AWT dialog on macOS and the Swing chooser
        // everywhere else.
        if (Settings.isMacOs()) {
            FileDialog fileDialog = new FileDialog(dialog, "Add Directory", FileDialog.LOAD);
            // This property switches the macOS FileDialog to folder selection, so it has to be set
            // before setVisible, which blocks until the dialog closes.
            System.setProperty("apple.awt.fileDialogForDirectories", "true");
            fileDialog.setVisible(true);

            // getFile is null when the user cancels, and then nothing changes.
            String target = fileDialog.getFile();
            if (target != null) {
                // The chosen folder's parent comes from getDirectory and its name from getFile, so
                // both are joined to form the full path.
                File dir = new File(fileDialog.getDirectory());
                collectionDialog.selectedDirectories.add(new File(dir, target));
                // The list is normalized before the button state and table are computed, so both
                // see the cleaned list.
                collectionDialog.normalizeDirectories();

                // enable build button if a player instance exists
                // or if directories are selected
                collectionDialog.buildButton.setEnabled(((playerHolder.getPlayer() == null) &&
                                                         (collectionDialog.selectedDirectories.size() > 0)) ||
                                                        (playerHolder.getPlayer() != null));
                collectionDialog.refreshTable(collectionDialog.selectedDirectories);
            }
        } else {
            // This call blocks until the chooser closes. Only an approve result changes the list.
            int returnVal = chooser.showOpenDialog(component);

            if (returnVal == JFileChooser.APPROVE_OPTION) {
                for (File file : chooser.getSelectedFiles()) {
                    collectionDialog.selectedDirectories.add(file);
                }
                collectionDialog.normalizeDirectories();

                // enable build button if a player instance exists
                // or if directories are selected
                collectionDialog.buildButton.setEnabled(((playerHolder.getPlayer() == null) &&
                                                         (collectionDialog.selectedDirectories.size() > 0)) ||
                                                        (playerHolder.getPlayer() != null));
                // The table is redrawn from the same list the button state was computed from.
                collectionDialog.refreshTable(collectionDialog.selectedDirectories);
            }
        }
    }
}
