/*
 * Swing action labelled with the given text. When triggered, it sets the recognizer's mixer id to
 * the index it was built with and saves the recognizer's config; a LineUnavailableException is
 * printed and followed by ErrorReporter.reset.
 */
package com.dorrivan.fenrir.view;

import com.sellerix.rec.ErrorReporter;

import java.awt.event.ActionEvent;

import javax.sound.sampled.LineUnavailableException;
import javax.swing.AbstractAction;

import unnamed.VoiceRecognizer;

@SuppressWarnings("serial")
class DeviceSelectAction extends AbstractAction {

	int index;
	VoiceRecognizer device;
	final MicrophoneDialog dialog;

	public DeviceSelectAction(MicrophoneDialog microphoneDialog, String label, int i, VoiceRecognizer device) {
		super(label);
		this.dialog = microphoneDialog;
		this.index = i;
		this.device = device;
	}

	public void actionPerformed(ActionEvent arg0) {
		try {
			device.setMixerId(index);
			device.config.save();
		} catch (LineUnavailableException e) {
			e.printStackTrace();
			ErrorReporter.reset();
		}
	}


}
