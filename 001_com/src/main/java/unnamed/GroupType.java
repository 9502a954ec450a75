/*
 * Four grouping levels: artist, album, song and playlist.
 */
package unnamed;

public enum GroupType {
	ARTIST, ALBUM, SONG, PLAYLIST;
}
