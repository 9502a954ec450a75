package unnamed;

import java.io.File;
import java.util.Collection;

class CollectionFileTask extends PersistentLong {

	final MusicLibraryScanner owner2;
	Collection entries;
	
	CollectionFileTask(MusicLibraryScanner owner,File file, Collection entries) {
		super(owner);
		this.owner2 = owner;
		this.file = file;
		this.entries = entries;
	}
	
}
