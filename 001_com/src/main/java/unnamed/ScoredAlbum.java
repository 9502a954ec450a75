package unnamed;

/**
 * Album paired with the score that ScoreComparator sorts on; a null score fails there.
 */
class ScoredAlbum {

    GraphNode album;
    
    Float score;

    final TrackTableModel2 owner;

    ScoredAlbum(TrackTableModel2 owner, GraphNode album, Float score) {
        this.owner = owner;
        this.album = album;
        this.score = score;
    }
}
