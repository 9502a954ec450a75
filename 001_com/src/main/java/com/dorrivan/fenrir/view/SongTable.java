package com.dorrivan.fenrir.view;

import java.io.File;
import java.io.IOException;

import com.sellerix.rec.ErrorReporter;

import unnamed.MusicFileFilter;

class SongTable extends BaseEditTable {

    final LuxView view;

    SongTable(LuxView luxView) {
        super();
        view = luxView;
    }

    /**
     * Skins, music files and directories are loaded by the view. Any other file is stored as
     * songTableBackground, and the config is saved at once, while a library is loaded.
     */
    @Override
    public void loadFile(File file) {
        super.loadFile(file);
        try {
            if (file.getName().toLowerCase().endsWith(".skin") || MusicFileFilter.isMusicFile(file) || file.isDirectory()) {
                view.loadFile(file);
            } else if (view.player != null) {
                view.player.config.songTableBackground = file.getCanonicalPath();
                view.player.config.save();
            }
        } catch (IOException e) {
            e.printStackTrace();
            ErrorReporter.reset();
        }
    }
}
