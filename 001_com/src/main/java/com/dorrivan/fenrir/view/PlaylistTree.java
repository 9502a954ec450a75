package com.dorrivan.fenrir.view;

import java.io.File;
import java.io.IOException;

import javax.swing.tree.DefaultTreeModel;

import com.sellerix.rec.ErrorReporter;

class PlaylistTree extends BackgroundTree {

    final LuxView view;

    PlaylistTree(LuxView luxView, DefaultTreeModel treeModel) {
        super(treeModel);
        view = luxView;
    }

    /**
     * Skin files are passed to the view to load. Any other file only has its canonical path stored
     * as playlistTreeBackground, and the config is saved, while a library is loaded.
     * getCanonicalPath may throw IOException.
     */
    @Override
    public void loadFile(File file) {
        super.loadFile(file);
        try {
            if (file.getName().toLowerCase().endsWith(".skin")) {
                view.loadFile(file);
            } else if (view.player != null) {
                view.player.config.playlistTreeBackground = file.getCanonicalPath();
                view.player.config.save();
            }
        } catch (IOException e) {
            e.printStackTrace();
            ErrorReporter.reset();
        }
    }
}
