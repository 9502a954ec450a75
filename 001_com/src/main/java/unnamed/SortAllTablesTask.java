/*
 * Sorts the recognizer's artist and album tables by column 1 and its song table by column 0, all
 * ascending.
 */
package unnamed;

class SortAllTablesTask implements Runnable
{
    final VoiceRecognizer tables;
    
    SortAllTablesTask(VoiceRecognizer tables)
    {
    	this.tables = tables;
    }
	
    public void run()
    {
    	tables.artistTable.setSortOrder(1, SortOrder.ASCEND);
    	tables.albumTable.setSortOrder(1, SortOrder.ASCEND);
    	tables.songTable.sortBy(0, SortOrder.ASCEND);
    }
}
