package com.dorrivan.fenrir.view;

import javax.sound.sampled.FloatControl;

class VolumeUpdater  implements Runnable {

	final FloatControl control;
	final PlaybackControls owner;

	VolumeUpdater(PlaybackControls playbackControls, FloatControl control) {
		this.owner = playbackControls;
		this.control = control; 
	}

	@Override
	public void run() {
		// no control available: hide the slider.
		if (control == null) {
			owner.volumeSlider.setVisible(false);
		}
		// update slider to reflect current
		// volume on new control.
		else {
			// note, updating the slider will fire it
			// but our listener is not yet applied
			// so it wont change actual control volume
			float control_min = control.getMinimum(); 
			// The span runs from the minimum up to 0, so a scaled level of 1000 gives 0 and 0
			// gives the minimum; with a minimum of -80, 500 gives -40.
			float control_range = 0 - control_min;
			int level = PlaybackControls.scaleVolume(PlaybackControls.scaleVolume(owner.volumeSlider.getValue()));
			control.setValue(level*control_range/1000 + control_min);

			// now add listener.
			owner.volumeListener = new VolumeChangeListener(this, control_min, control_range);
			owner.volumeSlider.setValueListener(owner.volumeListener);

			// show the new slider
			owner.volumeSlider.setVisible(true);
			owner.invalidate();
		}
	}


}
