package com.dorrivan.fenrir.view;

import java.awt.FlowLayout;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

import com.dorrivan.fenrir.util.ImageLoader;

import unnamed.VoiceRecognizer;

/**
 * The row of artist, album, song and playlist buttons; each switches the player's mode, which
 * shows that view's card.
 */
public class SearchTypeBar extends JPanel {

	VoiceRecognizer player;
	JButton artistButton = new IconButton(new ArtistTabAction(this, "Artists"));
	JButton albumButton = new IconButton(new AlbumAction(this, "Albums"));
	JButton songButton = new IconButton(new SongTabAction(this, "Songs"));
	JButton playlistButton = new IconButton(new PlaylistTabAction(this, "Playlists"));

	SearchTypeBar(VoiceRecognizer player) {
		super(new FlowLayout(FlowLayout.LEFT, 0, 0));
		this.player = player;
		setOpaque(false);
		for (JButton button : new JButton[] { artistButton, albumButton, songButton, playlistButton }) {
			button.setFocusable(false);
			FontManager.addComponent(button);
			add(button);
		}
	}

	public void setPlayer(VoiceRecognizer player) {
		this.player = player;
	}

	public void applyIcons(ImageLoader loader) {
		applyIcons(loader, artistButton, "search/artist");
		applyIcons(loader, albumButton, "search/album");
		applyIcons(loader, songButton, "search/song");
		applyIcons(loader, playlistButton, "search/playlist");
	}

	/**
	 * The button takes the images name.png, name_rollover.png and name_down.png; a button whose
	 * image is missing keeps its text.
	 */
	static void applyIcons(ImageLoader loader, JButton button, String name) {
		ImageIcon icon = ImageLoader.loadIcon(loader, name + ".png");
		if (icon != null) {
			button.setIcon(icon);
			button.setRolloverIcon(ImageLoader.loadIcon(loader, name + "_rollover.png"));
			button.setPressedIcon(ImageLoader.loadIcon(loader, name + "_down.png"));
			button.setText(null);
		}
	}
}
