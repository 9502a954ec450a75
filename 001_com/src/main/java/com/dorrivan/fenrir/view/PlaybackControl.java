package com.dorrivan.fenrir.view;

/**
 * setVolume2 receives slider values already divided by 1000 by VolumeSliderListener.
 */
public interface PlaybackControl {

    public abstract void pause2();

    public abstract void play2();

    public abstract void setVolume2(float f);

    public abstract boolean isPlaying();
}
