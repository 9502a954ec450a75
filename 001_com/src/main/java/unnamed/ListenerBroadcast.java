/*
 * Fans ItemVisitor callbacks out to several listeners. Each visit method forwards its argument to
 * every registered listener in the HashSet's iteration order, which is unspecified.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.sound.sampled.FloatControl;

class ListenerBroadcast implements ItemVisitor
{
	/**
	 * Adding the same listener twice registers it once. Adding a listener while a broadcast is
	 * iterating makes the iterator throw ConcurrentModificationException.
	 */
	public Set listeners;
	final VoiceRecognizer caller;
	
	ListenerBroadcast(VoiceRecognizer caller)
	{
		this.caller = caller;
		
		listeners = new HashSet();
	}
	
	public void addListener(ItemVisitor l)
	{
		listeners.add(l);
	}

	public void visitItem(RecognitionEvent item)
	{
	    for (Iterator i = listeners.iterator(); i.hasNext();)
	    {
	    	((ItemVisitor)i.next()).visitItem(item);
	    }
	}

	public void visitVolumeControl(FloatControl volumeControl)
	{
	    for (Iterator i = listeners.iterator(); i.hasNext();)
	    {
	        ((ItemVisitor)i.next()).visitVolumeControl(volumeControl);
	    }
	}

	public void visitSong(SongEntry song)
	{
	    for (Iterator i = listeners.iterator(); i.hasNext();)
	    {
	        ((ItemVisitor)i.next()).visitSong(song);
	    }		
	}

	public void visitMediaType(GroupType type)
	{
	    for (Iterator i = listeners.iterator(); i.hasNext();)
	    {
	        ((ItemVisitor)i.next()).visitMediaType(type);
	    }
		
	}
}
