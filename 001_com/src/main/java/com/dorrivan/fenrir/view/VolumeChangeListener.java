package com.dorrivan.fenrir.view;

import com.dorrivan.fenrir.widgets.SliderValueListener;

/**
 * Turns slider values into gain on the control that VolumeUpdater attached, over the same span.
 */
class VolumeChangeListener implements SliderValueListener {

	final VolumeUpdater updater;
	final float controlMin;
	final float controlRange;

	VolumeChangeListener(VolumeUpdater volumeUpdater, float min, float range) {
		updater = volumeUpdater;
		controlMin = min;
		controlRange = range;
	}

	public void valueChanged(int value) {
		int level = PlaybackControls.scaleVolume(PlaybackControls.scaleVolume(value));
		updater.control.setValue(level * controlRange / 1000 + controlMin);
	}
}
