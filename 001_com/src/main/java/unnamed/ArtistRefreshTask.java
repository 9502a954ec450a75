/*
 * Runnable that re-sorts the owner's artist table ascending on column 0.
 */
package unnamed;

class ArtistRefreshTask implements Runnable {
	final VoiceRecognizer owner;
	
	ArtistRefreshTask(VoiceRecognizer owner){
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.artistTable.setSortOrder(0, SortOrder.ASCEND);
	}
}
