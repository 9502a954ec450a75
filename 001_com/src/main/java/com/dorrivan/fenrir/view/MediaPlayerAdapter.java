/*
 * Plays one file through the wmp COM bindings behind the PlaybackControl interface. All instances
 * share one lazily created static player and its current media. Each call wraps library failures
 * in PlaybackException and rethrows them unchecked through rethrow.
 */
package com.dorrivan.fenrir.view;

import ezjcom.JComException;

import java.io.File;

import wmp.IWMPMedia;
import wmp.IWMPPlayer4;
import wmp.WMPPlayState;
import wmp.WindowsMediaPlayer;

/**
 * Uses WMP directly from the OS to play. 
 * Very limited functionality
 *
 */
public class MediaPlayerAdapter implements PlaybackControl {
	
	/**
	 * Shared by all instances: constructing a new adapter replaces the media that the earlier ones
	 * control.
	 */
	static IWMPPlayer4 player;
	public static IWMPMedia currentMedia=null;
	

	public MediaPlayerAdapter(File file){
		try{
			// The player is created on first use, then the file's canonical path is set as the
			// current media.
			player=getPlayer();
				try {
					currentMedia=player.newMedia(file.getCanonicalPath());
					player.setCurrentMedia(currentMedia);
					
				} catch (Exception e){
					throw new PlaybackException();
				}
		}
		
		catch(Throwable thrown){
			throw rethrow(thrown);
		}
	}
	
	public static IWMPPlayer4 getPlayer(){
		try{
			if (player == null) {
	
				 try {
					player = (new WindowsMediaPlayer()).getIWMPPlayer4();
	
				} catch (JComException e) {
					throw new PlaybackException();
				}
			 }
	
			return player;
		}
		
		catch(Throwable thrown){
			throw rethrow(thrown);
		}
	}
	
	public void play(){
		try{
			try{
				// Unlike the constructor, this uses the static player directly, so an adapter must
				// have been constructed before play is called.
				player.getControls().play();
			}
			
			catch(Exception e){
				throw new PlaybackException();
			}
		}
		
		catch(Throwable thrown){
			throw rethrow(thrown);
		}
	}
	
	public void pause(){
		try{
			try{
				
				player.getControls().pause();
				// Waits 100 ms after pausing before returning.
				Thread.sleep(100);
			}
			
			catch(Exception e){
				throw new PlaybackException();
			}
		}
		
		catch(Throwable thrown){
			throw rethrow(thrown);
		}
	}

			
	public void setVolume(float volume){
		try{
		
			try{
				// Volume from 0.0 to 1.0 is scaled to the player's 0 to 100 integer range,
				// truncated, so 0.5 gives 50 and 0.999 gives 99.
				player.getSettings().setVolume((int)(100.0F * volume));
			}
			
			catch(Exception e){
				throw new PlaybackException();
			}
		}
		
		catch(Throwable thrown){
			throw rethrow(thrown);
		}
	}
	
		
	public boolean isFinished(){
		try{
			try{
				// True only in the stopped state; paused or buffering media count as not finished.
				return player.getPlayState() == WMPPlayState.wmppsStopped;
			}
			
			catch(Exception e){
				throw new PlaybackException();
			}
		}
		
		catch(Throwable thrown){
			throw rethrow(thrown);
		}
	}
	
	//rethrows any exception without having to declare it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
