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

    Summary(MusicLibrary corpus, Map unigrams, Map bigrams, Map trigrams)
    {
	this.musicLibrary = corpus;
	this.songs = unigrams;
	this.albums = bigrams;
	this.artists = trigrams;
	// The playlists map starts empty; the other three maps are held by reference as passed in.
	this.playlists = new HashMap();
    }

}
