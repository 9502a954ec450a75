/*
 * Orders ScoredAlbum entries by score for table sorting. The float difference is reduced to -1, 0
 * or 1, so a small gap such as 0.3 is not truncated to zero.
 */
package unnamed;

import java.util.Comparator;

class AlbumScoreComparator implements Comparator {

    final boolean ascending;

    final AlbumTableModel owner;

    AlbumScoreComparator(AlbumTableModel owner, boolean ascending) {
        this.owner = owner;
        this.ascending = ascending;
    }

    public int compareScores(ScoredAlbum a,
                             ScoredAlbum b) {
        // With ascending set, scores 2.0 and 5.0 give 3.0, so the 5.0 album sorts first.
        float val = (ascending ? b.score.floatValue() - a.score.floatValue() :
                     a.score.floatValue() - b.score.floatValue());
        return val > 0 ? 1 : val < 0 ? -1 : 0;
    }

    public int compare(Object arg0, Object arg1) {
        return compareScores((ScoredAlbum) arg0, (ScoredAlbum) arg1);
    }
}
