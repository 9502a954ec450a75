package com.dorrivan.fenrir.view;

import com.sellerix.rec.ErrorReporter;

import java.io.File;
import java.io.IOException;

import javax.swing.tree.DefaultTreeModel;

class ArtistTree extends BackgroundTree {
    
    ArtistTree(LuxView view, DefaultTreeModel model) {
        super(model);
        this.view = view;
    }

    @Override
    public void loadFile(File file) {
        super.loadFile(file);
        try {
            // Only .skin files are loaded, with case ignored. Any other file, including music and
            // directories, becomes the artist tree background, saved while a library is loaded.
            if (file.getName().toLowerCase().endsWith(".skin")) {
                view.loadFile(file);
            } else if (view.player != null) {
                view.player.config.artistTreeBackground = file.getCanonicalPath();
                view.player.config.save();
            }
        } catch (IOException error) {
            error.printStackTrace();
            ErrorReporter.reset();
        }
    }

    final LuxView view;
}
