package unnamed;

import java.util.HashMap;
import java.util.Map;

public class Summary
{
    public MusicLibrary musicLibrary;
    public Map songs;
    public Map albums;
    public Map artists;
    public Map playlists;

    Summary(MusicLibrary musicLibrary, Map songs, Map albums, Map artists)
    {
	this.musicLibrary = musicLibrary;
	this.songs = songs;
	this.albums = albums;
	this.artists = artists;
	// The playlists map starts empty; the other three maps are held by reference as passed in.
	this.playlists = new HashMap();
    }

}
