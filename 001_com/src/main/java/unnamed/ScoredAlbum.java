package unnamed;

/**
 * Album paired with the score that AlbumScoreComparator sorts on; a null score fails there.
 */
class ScoredAlbum {

    GraphNode album;
    
    Float score;

    final AlbumTableModel owner;

    ScoredAlbum(AlbumTableModel owner, GraphNode album, Float score) {
        this.owner = owner;
        this.album = album;
        this.score = score;
    }
}
