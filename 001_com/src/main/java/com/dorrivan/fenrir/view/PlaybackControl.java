package com.dorrivan.fenrir.view;

/**
 * setVolume2 receives slider values already divided by 1000 by VolumeSliderListener.
 */
public interface PlaybackControl {

    public abstract void pause2() throws PlaybackException;

    public abstract void play2() throws PlaybackException;

    public abstract void setVolume2(float volume) throws PlaybackException;

    public abstract boolean isPlaying() throws PlaybackException;
}
