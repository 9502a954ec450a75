package unnamed;

/** Abstraction of the song or sound source objects that might be used in an ordered list like a playlist.
 * */
public interface Sequence extends NodeInfo{
	/** The current audio source object */
	Pronunciation getCurrent();
	/** Whether this sequenceSource is using shuffle mode */
	boolean isShuffled();
}
