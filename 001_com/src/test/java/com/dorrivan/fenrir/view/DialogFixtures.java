package com.dorrivan.fenrir.view;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;

import unnamed.VoiceRecognizer;

/**
 * What the settings dialog tests share: finding a control by its label, and a holder of the
 * player in the main window's place.
 */
public class DialogFixtures {

	/** The button labelled text inside c, or null. */
	public static AbstractButton button(Container c, String text) {
		for (Component each : c.getComponents()) {
			if (each instanceof AbstractButton && text.equals(((AbstractButton) each).getText())) {
				return (AbstractButton) each;
			}
			if (each instanceof Container) {
				AbstractButton found = button((Container) each, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Keeps the player it is handed, as the main window does. */
	public static class Holder implements PlayerHolder {
		public volatile VoiceRecognizer player;

		public Holder(VoiceRecognizer player) {
			this.player = player;
		}

		public VoiceRecognizer getPlayer() {
			return player;
		}

		public void setPlayer(VoiceRecognizer player) {
			this.player = player;
		}
	}
}
