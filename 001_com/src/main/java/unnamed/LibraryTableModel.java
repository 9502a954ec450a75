/*
 * Library view of the playlist model: after the base save writes playlists, it asks the shared
 * recognizer to reapply playlist models whenever playlist names changed.
 */
package unnamed;

class LibraryTableModel extends PlaylistTableModel {
	final VoiceRecognizer owner;

	LibraryTableModel(VoiceRecognizer owner, MusicLibrary library){
		super(library);
		this.owner = owner;
	}

	@Override
	public boolean save(){
		boolean namesChanged = super.save();
		if(namesChanged && VoiceRecognizer.recognizer!=null){
			VoiceRecognizer.recognizer.applyPlaylistModels();
		}
		return namesChanged;
	}
}
