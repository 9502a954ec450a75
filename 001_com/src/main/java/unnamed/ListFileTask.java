/*
 * Task tied to a MusicLibraryScanner that keeps a file, its item list and a cached size that
 * starts out null.
 */
package unnamed;

import java.io.File;
import java.util.List;

class ListFileTask extends PersistentLong {

	final MusicLibraryScanner scanner;
	List items;
	
	ListFileTask(MusicLibraryScanner owner,File file, List items) {
		super(owner);
		this.scanner = owner;
		this.file = file;
		this.items = items;
	}
	Long cachedSize = null;
}
