package unnamed;

/**
 * Told when the tracks of the shown playlist have changed.
 */
public interface SongTableListener {
    public void refreshSelection();
}
