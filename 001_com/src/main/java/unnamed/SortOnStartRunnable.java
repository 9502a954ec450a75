/*
 * Runnable that sorts the owner's album table by column 0 ascending.
 */
package unnamed;

class SortOnStartRunnable implements Runnable
{
	final VoiceRecognizer owner;

	SortOnStartRunnable(VoiceRecognizer owner)
    {
		this.owner = owner;
	}

	public void run()
    {
		this.owner.albumTable.setSortOrder(0, SortOrder.ASCEND);
	}
}
