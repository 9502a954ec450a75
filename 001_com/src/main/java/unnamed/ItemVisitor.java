/*
 * Visitor callbacks with one method for each kind of item: recognition events, volume controls,
 * songs and media types.
 */
package unnamed;

import javax.sound.sampled.FloatControl;

public interface ItemVisitor {
    public void visitItem(RecognitionEvent event);

    public void visitVolumeControl(FloatControl control);

    public void visitSong(SongEntry song);

    public void visitMediaType(GroupType mediaType);
}
