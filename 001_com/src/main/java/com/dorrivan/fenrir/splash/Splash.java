/*
 * Builds an undecorated splash window with an image, an optional registration line and a progress
 * bar below it, placed with SpringLayout so the window's size follows the image. The progress and
 * visibility methods never touch the components themselves. Each one wraps its arguments in a
 * small task and posts it with SwingUtilities.invokeLater, so callers on any thread can report
 * progress. setMessage is the shared step those tasks use for the bar's text.
 */
package com.dorrivan.fenrir.splash;

import edu.cmu.sphinx.util.ProgressListener;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JWindow;
import javax.swing.SpringLayout;
import javax.swing.SwingUtilities;

public class Splash extends JWindow implements ProgressListener {
	/**
	 * Package-private so the posted tasks can set its value; the constructor gives it a maximum of
	 * 100.
	 */
	JProgressBar progressBar = new JProgressBar();

	public Splash(ImageIcon splashImage) {
		this(splashImage, null);
	}

	public Splash(ImageIcon image, String registration) {
		Container panel = getContentPane();
		SpringLayout layout = new SpringLayout();
		panel.setLayout(layout);
		panel.setBackground(new Color(255, 255, 255));

		JLabel picture = new JLabel();
		picture.setIcon(image);
		panel.add(picture);

		progressBar.setMaximum(100);
		progressBar.setMaximumSize(new Dimension(Integer.MAX_VALUE,
				Integer.MAX_VALUE));
		Dimension progressBarSize = progressBar.getPreferredSize();
		// The bar is 20 pixels narrower than the image, which matches the 10-pixel insets on each
		// side set by the constraints below.
		progressBar.setPreferredSize(new Dimension(image.getIconWidth() - 20,
				progressBarSize.height));
		panel.add(progressBar);

		layout.putConstraint(SpringLayout.WEST, picture, 0, SpringLayout.WEST,
				panel);
		layout.putConstraint(SpringLayout.NORTH, picture, 0,
				SpringLayout.NORTH, panel);

		// With a registration string, a label sits between the picture and the bar, and the bar's
		// edges are tied to the picture. A string starting with "free trial" is shown as it is;
		// any other string gets "Registered to " in front.
		if (registration != null) {
			String message = null;
			if (registration.startsWith("free trial"))
				message = registration;
			else
				message = "Registered to " + registration;
			JLabel registrationLabel = new JLabel(message);
			registrationLabel.setForeground(new Color(70, 70, 68));
			panel.add(registrationLabel);
			layout.putConstraint(SpringLayout.NORTH, registrationLabel, 0,
					SpringLayout.SOUTH, picture);
			layout.putConstraint(SpringLayout.EAST, registrationLabel, -20,
					SpringLayout.EAST, panel);

			layout.putConstraint(SpringLayout.NORTH, progressBar, 10,
					SpringLayout.SOUTH, registrationLabel);
			layout.putConstraint(SpringLayout.WEST, progressBar, 10,
					SpringLayout.WEST, picture);
			layout.putConstraint(SpringLayout.EAST, progressBar, -10,
					SpringLayout.EAST, picture);
		} else {
			layout.putConstraint(SpringLayout.NORTH, progressBar, 0,
					SpringLayout.SOUTH, picture);
			layout.putConstraint(SpringLayout.WEST, progressBar, 10,
					SpringLayout.WEST, panel);
			layout.putConstraint(SpringLayout.EAST, progressBar, -10,
					SpringLayout.EAST, panel);
		}
		// Tying the panel's south edge to the bar and its east edge to the picture lets pack()
		// size the window from the bar's bottom and the image's right side.
		layout.putConstraint(SpringLayout.SOUTH, panel, 0, SpringLayout.SOUTH,
				progressBar);
		layout.putConstraint(SpringLayout.EAST, panel, 0, SpringLayout.EAST,
				picture);
		pack();
	}

	/** Sets the progress bar value on the event dispatch thread. */
	public void a(int value) {
		// Each call posts a new task, and invokeLater runs them in the order they were posted, so
		// the last value reported is the one left showing.
		SwingUtilities.invokeLater(new ProgressUpdateTask(this, value));
	}

	/** Called when loading has finished; nothing to do here. */
	public void b() {
	}

	/** Sets the progress bar value and its message on the event dispatch thread. */
	public void a(String text, int value) {
		SwingUtilities.invokeLater(new StatusUpdateTask(this, value, text));
	}

	/** Shows or hides the splash window on the event dispatch thread. */
	public void a(boolean show) {

		SwingUtilities.invokeLater(new VisibilityTask(this, show));
	}

	/**
	 * Null turns the bar's text off and stores an empty string; any other message, even an empty
	 * one, turns text painting on.
	 */
	void setMessage(String message) {
		if (message == null) {
			message = "";
			progressBar.setStringPainted(false);
		} else {
			progressBar.setStringPainted(true);
		}
		progressBar.setString(message);
	}
}
