package com.dorrivan.fenrir.view;

import com.sellerix.rec.ErrorReporter;

import java.io.File;
import java.io.IOException;

import unnamed.MusicFileFilter;

class AlbumTable extends BaseEditTable {
    AlbumTable(LuxView view) {
        // Store inputs
        this.view = view;
    }

    /**
     * When a file is selected
     * 
     * @see com.dorrivan.fenrir.view.BaseEditTable#loadFile(java.io.File)
     */
    @Override
    public void loadFile(File file) {
        super.loadFile(file);
        try {
            // The extension test ignores case, so "Blue.SKIN" counts. Skins, music files and
            // directories are loaded. Any other file becomes the album table background, saved while
            // a library is loaded.
            if (file.getName().toLowerCase().endsWith(".skin")
                    || MusicFileFilter.isMusicFile(file) || file.isDirectory()) {
                view.loadFile(file);
            } else if (view.player != null) {
                // The canonical path is stored so the saved background is absolute.
                view.player.config.albumTableBackground = file.getCanonicalPath();
                view.player.config.save();
            }
        } catch (IOException error) {
            error.printStackTrace();
            ErrorReporter.reset();
        }
    }

    final LuxView view;
}
