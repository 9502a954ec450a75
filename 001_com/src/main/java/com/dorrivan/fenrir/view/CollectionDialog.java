/*
 * Lets the user build a sorted set of music directories, shows it in a one-column table and starts
 * a background load from it. The actions made in the constructor get this panel and work on its
 * selectedDirectories set, buttons and progress bar, and the table only changes when refreshTable
 * is called. normalizeDirectories collapses nested paths; startIndexing hands the set to the
 * settings, locks the buttons and starts a ModelLoaderThread. The progress callbacks post their
 * work to the Swing event thread with invokeLater.
 */
package com.dorrivan.fenrir.view;

import com.l2fprod.common.swing.JDirectoryChooser;

import edu.cmu.sphinx.util.Pacifier;
import edu.cmu.sphinx.util.ProgressListener;

import java.awt.Component;
import java.awt.Dimension;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SpringLayout;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import unnamed.Settings;
import unnamed.VoiceRecognizer;

public class CollectionDialog extends BackgroundPanel implements ProgressListener {
  DefaultTableModel tableModel = new DefaultTableModel(1, 1);
  JTable fileTable = new JTable(tableModel);

  /**
   * Ordered by File's natural order, which compares abstract pathnames, so the table rows come out
   * sorted by path.
   */
  SortedSet selectedDirectories = new TreeSet(); // contains File entries
  JProgressBar progressBar = new JProgressBar();

  JDialog ownerDialog;
  VoiceRecognizer listener;
  private JButton cancelButton;
  private JButton addButton;
  JButton removeButton;
  JButton buildButton;

  private Icon collectionIcon = new ImageIcon(getClass().getResource("collection.png"));

  public CollectionDialog(JDialog ownerDialog, PlayerHolder holder) {
    super();
    this.ownerDialog = ownerDialog;
    Pacifier.a(this);

    // Without a current player the panel starts with no directories; otherwise it copies the
    // directories of the player's settings.
    if (holder.getPlayer() != null) {
      selectedDirectories.addAll(holder.getPlayer().config.directories);
    }

    final SpringLayout sl = new SpringLayout();
    setLayout(sl);

    fileTable.setTableHeader(null);
    refreshTable(selectedDirectories);

    JLabel nameLabel1 = new JLabel("Add the directories where you keep your music.  Subdirectories are searched automatically.");
    JLabel nameLabel2 = new JLabel("Press 'Build Index' when done.");

    add(nameLabel1);
    add(nameLabel2);

    JScrollPane pane = wrapInScrollPane(fileTable);
    pane.setBorder(BorderFactory.createLoweredBevelBorder());
    pane.setPreferredSize(new Dimension(500, 300));
    add(pane);

    // Cancel only disposes the owning dialog, so the settings keep their directories.
    Action cancelAction = new CancelAction(this, "Cancel", ownerDialog);
    cancelButton = new JButton(cancelAction);
    add(cancelButton);

    buildButton = new JButton(new ApplyCollectionAction(this, "Build Index", holder));
    add(buildButton);

    JDirectoryChooser jChooser = new JDirectoryChooser();
    jChooser.setFileSelectionMode(JDirectoryChooser.DIRECTORIES_ONLY);
    jChooser.setDialogTitle("");
    jChooser.setMultiSelectionEnabled(true);
    Action addAction = new AddDirectoryAction(this, "Add Directories...", ownerDialog, holder, jChooser, this);
    addButton = new JButton(addAction);
    add(addButton);

    Action removeAction = new RemoveSelectedAction(this, "Remove", holder);
    removeButton = new JButton(removeAction);
    add(removeButton);
    // Starts disabled because no row is selected yet.
    removeButton.setEnabled(false);

    add(progressBar);
    progressBar.setVisible(false);

    fileTable.getSelectionModel().addListSelectionListener(new CollectionSelectionListener(this));

    // Row one
    sl.putConstraint(SpringLayout.WEST, nameLabel1, 20, SpringLayout.WEST, this);
    sl.putConstraint(SpringLayout.WEST, nameLabel2, 20, SpringLayout.WEST, this);
    sl.putConstraint(SpringLayout.NORTH, nameLabel1, 20, SpringLayout.NORTH, this);
    sl.putConstraint(SpringLayout.NORTH, nameLabel2, 0, SpringLayout.SOUTH, nameLabel1);

    // Row two
    sl.putConstraint(SpringLayout.WEST, pane, 20, SpringLayout.WEST, this);
    sl.putConstraint(SpringLayout.NORTH, pane, 20, SpringLayout.SOUTH, nameLabel2);

    // Row three
    sl.putConstraint(SpringLayout.NORTH, progressBar, 20, SpringLayout.SOUTH, pane);
    sl.putConstraint(SpringLayout.EAST, progressBar, -10, SpringLayout.WEST, buildButton);
    sl.putConstraint(SpringLayout.WEST, progressBar, 20, SpringLayout.WEST, this);

    // Row three
    sl.putConstraint(SpringLayout.NORTH, buildButton, 20, SpringLayout.SOUTH, pane);
    sl.putConstraint(SpringLayout.EAST, buildButton, 0, SpringLayout.WEST, cancelButton);
    sl.putConstraint(SpringLayout.NORTH, cancelButton, 20, SpringLayout.SOUTH, pane);
    sl.putConstraint(SpringLayout.EAST, cancelButton, -20, SpringLayout.EAST, this);

    sl.putConstraint(SpringLayout.WEST, addButton, 20, SpringLayout.EAST, pane);
    sl.putConstraint(SpringLayout.NORTH, addButton, 20, SpringLayout.SOUTH, nameLabel2);
    sl.putConstraint(SpringLayout.WEST, removeButton, 20, SpringLayout.EAST, pane);
    sl.putConstraint(SpringLayout.NORTH, removeButton, 0, SpringLayout.SOUTH, addButton);

    // Size the panel around its contents
    sl.putConstraint(SpringLayout.SOUTH, this, 20, SpringLayout.SOUTH, buildButton);
    sl.putConstraint(SpringLayout.EAST, this, 20, SpringLayout.EAST, addButton);
  }

  /**
   * Replaces the set with canonical paths and drops each directory lying inside another, so only
   * topmost directories remain. For example /music and /music/jazz reduce to /music in either
   * visiting order: a later parent removes the kept child, and a later child is refused because
   * the parent covers it. Path.startsWith compares whole name elements, so /music2 is not inside
   * /music.
   */
  public void normalizeDirectories() {
    Set trimmedPaths = new TreeSet();
    OUTER:
    for (Iterator iterator = selectedDirectories.iterator(); iterator.hasNext();) {
      File nextFile = (File) iterator.next();
      try {
        boolean addToSet = true;
        // Canonicalizing resolves dot segments and symbolic links, so one directory reached two
        // ways compares equal; if it throws, the entry is dropped after its stack trace prints.
        String nextPath = nextFile.getCanonicalPath();

        boolean noChange = true;
        // Each pass removes at most one nested path and breaks, since the TreeSet's fail-fast
        // iterator cannot go on after a removal; the next pass starts a fresh iterator.
        do {
          noChange = true;
          // If any of the file paths in the list lie inside this path,
          // remove them.  This is repeated until there is
          // nothing left in the set to modify.
          for (Iterator it = trimmedPaths.iterator(); it.hasNext();) {
            String existing = (String) it.next();
            if (new File(existing).toPath().startsWith(nextPath)) {
              trimmedPaths.remove(existing);
              noChange = false;
              break;
            }
          }

          // If an existing path is a prefix of this path, it already covers it
          if (noChange) {
            for (Iterator it = trimmedPaths.iterator(); it.hasNext();) {
              String existing = (String) it.next();
              if (new File(nextPath).toPath().startsWith(existing)) {
                addToSet = false;
                break;
              }
            }

            if (addToSet) {
              trimmedPaths.add(nextPath);
            }
            // The only way out of the do loop, taken once a pass finds nothing to remove.
            continue OUTER;
          }
        } while (true);
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    // Replace the directories with the trimmed paths
    selectedDirectories.clear();
    for (Iterator iterator = trimmedPaths.iterator(); iterator.hasNext();) {
      String trimmedPath = (String) iterator.next();
      selectedDirectories.add(new File(trimmedPath));
    }
  }

  /**
   * Locks every button so the set can't be edited or submitted again during loading. The settings
   * receive this same set object, and the holder's player is cleared and a garbage collection
   * requested before the loader thread starts.
   */
  void startIndexing(Settings config, PlayerHolder holder) {
    progressBar.setVisible(true);
    cancelButton.setEnabled(false);
    buildButton.setEnabled(false);
    addButton.setEnabled(false);
    removeButton.setEnabled(false);

    config.directories = selectedDirectories;
    holder.setPlayer(null);
    Runtime.getRuntime().gc();
    new ModelLoaderThread(this, config, holder).start();
  }

  /**
   * Each row holds the File itself, so its cell shows the File's toString path.
   */
  void refreshTable(SortedSet paths) {
    // The row count is set first so every setValueAt row exists; the table then reads all its
    // rows again.
    tableModel.setRowCount(paths.size());
    int row = 0;
    for (Iterator it = paths.iterator(); it.hasNext();) {
      File fileEntry = (File) it.next();
      tableModel.setValueAt(fileEntry, row++, 0);
    }
    tableModel.fireTableDataChanged();
  }

  private JScrollPane wrapInScrollPane(Component comp) {
    // The unbounded maximum lets a layout stretch the pane; the constructor later replaces the
    // copied preferred size with a fixed one.
    Dimension size = new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    JScrollPane pane = new JScrollPane(comp);
    pane.setMaximumSize(size);
    pane.setPreferredSize(comp.getPreferredSize());
    return pane;
  }

  /**
   * Only posts a CollectionValueTask to the Swing event thread, so the caller never touches Swing
   * components directly.
   */
  public void a(int progress) {
    SwingUtilities.invokeLater(new CollectionValueTask(this, progress));
  }

  /**
   * Disposes the owning dialog on the calling thread, unlike the two progress callbacks.
   */
  public void b() {
    ownerDialog.dispose();
  }

  public void a(String message, int percent) {
    SwingUtilities.invokeLater(new CollectionProgressTask(this, percent, message));
  }

  /**
   * A null message turns off string painting and stores an empty string; any other message is
   * painted on the bar.
   */
  void setStatusText(String statusMessage) {
    if (statusMessage == null) {
      statusMessage = "";
      progressBar.setStringPainted(false);
    } else {
      progressBar.setStringPainted(true);
    }
    progressBar.setString(statusMessage);
  }

  /**
   * The button's label sits centered under the collection icon, and pressing it fires a
   * CollectionDialogAction.
   */
  public JButton createTabButton() {
    JButton button = new JButton(new CollectionDialogAction(this, "Collection", collectionIcon));
    button.setVerticalTextPosition(SwingConstants.BOTTOM);
    button.setHorizontalTextPosition(SwingConstants.CENTER);
    return button;
  }
}
