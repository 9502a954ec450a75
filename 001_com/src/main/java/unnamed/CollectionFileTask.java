/*
 * Task tied to a MusicLibraryScanner that keeps the file and entry collection it works on.
 */
package unnamed;

import java.io.File;
import java.util.Collection;

class CollectionFileTask extends PersistentLong {

	final MusicLibraryScanner scanner;
	Collection entries;
	
	CollectionFileTask(MusicLibraryScanner owner,File file, Collection entries) {
		super(owner);
		this.scanner = owner;
		this.file = file;
		this.entries = entries;
	}
	
}
