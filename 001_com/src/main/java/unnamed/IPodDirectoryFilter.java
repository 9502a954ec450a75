/*
 * Accepts only directories that contain iPod_Control/iTunes/iTunesDB, so a folder listing filtered
 * with it keeps just those directories and rejects plain files.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

class IPodDirectoryFilter implements FileFilter {

    IPodDirectoryFilter(MusicLibraryScanner owner) {
        this.owner = owner;
    }

    public boolean accept(File file) {
        if (file.isDirectory()) {
            File iTunesDb = new File(file, "iPod_Control/iTunes/iTunesDB");
            return iTunesDb.exists();
        }
        return false;
    }

    final MusicLibraryScanner owner;

}
