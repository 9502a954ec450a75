package com.dorrivan.fenrir.view;

/**
 * setVolume receives slider values already divided by 1000 by VolumeSliderListener.
 */
public interface PlaybackControl {

    public abstract void play() throws PlaybackException;

    public abstract void pause() throws PlaybackException;

    public abstract void setVolume(float volume) throws PlaybackException;

    public abstract boolean isFinished() throws PlaybackException;
}
