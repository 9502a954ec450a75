/*
 * Builds and runs the main window of a music player: a spectrum meter, transport controls, a
 * search type bar, settings and playlist-editor buttons, a card panel of artist, album, song and
 * playlist views, and a status line, all placed by hand. The constructor connects the tables to
 * the player's table models, adds listeners and drag and drop, applies the saved skin and
 * backgrounds, then sizes and lays out the view; setPlayer connects a different player later.
 * Player events arrive through the visit methods, which update the status line, switch cards and
 * broadcast the current mode and up to 20 item names as XML through SessionServer. loadFile sorts
 * a given file by kind into a skin, a jar of transport icons, music to import in the background,
 * or an image for the top background. layoutComponents needs the view's size to be set already,
 * and runs again whenever updateUI is called.
 */
package com.dorrivan.fenrir.view;

import com.l2fprod.gui.plaf.skin.SkinLookAndFeel;
import com.dorrivan.fenrir.app.Main;
import com.dorrivan.fenrir.splash.Splash;
import com.dorrivan.fenrir.util.ImageLoader;
import com.dorrivan.fenrir.view.gauges.SpectrumGauge;
import com.sellerix.rec.ErrorReporter;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sound.sampled.FloatControl;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultTreeModel;

import unnamed.FileDropHandler;
import unnamed.GlobalFlags;
import unnamed.GraphNode;
import unnamed.GroupType;
import unnamed.HeaderRenderer;
import unnamed.ItemVisitor;
import unnamed.MusicFileFilter;
import unnamed.NamedNode;
import unnamed.Playlist;
import unnamed.RecognitionEvent;
import unnamed.SerialHeadsetListener;
import unnamed.SessionServer;
import unnamed.SongEntry;
import unnamed.TableTransferHandler;
import unnamed.TreeTransferHandler;
import unnamed.VoiceRecognizer;

/**
 * Main view. The top row holds the meter, transport, settings and playlist-editor buttons, with
 * the search type bar under the transport. Below sits a card panel that switches between artist,
 * album, song and playlist views, with a status line at the bottom. It also receives player events
 * and broadcasts item lists through SessionServer.
 */
public class LuxView extends JComponent implements ItemVisitor, PlayerHolder, FileLoadable {

	/**
	 * May be null; the constructor and setPlayer then give the tables empty placeholder models
	 * instead of the player's.
	 */
	public VoiceRecognizer player;
	/**
	 * Each table is built with this view as its owner; its model is replaced by the matching
	 * player table model in the constructor and in setPlayer.
	 */
	BaseEditTable songTable = new SongTable(this);
	BaseEditTable albumTable = new AlbumTable(this);
	BaseEditTable artistTable = new ArtistTable(this);
	BaseEditTable playlistTable = new PlaylistTable(this);
	SpectrumGauge meter = new SpectrumGauge();
	PlaybackControls transport;
	SearchTypeBar searchTypeBar;
	JPanel cardPanel = new JPanel();
	BackgroundTree artistTree;
	BackgroundTree albumTree;
	BackgroundTree playlistTree;
	/**
	 * The three tree models start with a null root; setPlayer clears the artist tree's root again
	 * when a player is swapped in.
	 */
	DefaultTreeModel artistTreeModel = new DefaultTreeModel(null);
	DefaultTreeModel albumTreeModel = new DefaultTreeModel(null);
	DefaultTreeModel playlistTreeModel = new DefaultTreeModel(null);
	JLabel statusLabel = new PrefixedLabel(this);
	/**
	 * When set, this frame gets the skin's application icon in loadFile along with the main frame.
	 */
	JFrame frame = null;
	TableTransferHandler tableTransferHandler;
	TreeTransferHandler treeTransferHandler;
	/**
	 * Guards startListening and stopListening so a repeated call in the same state does nothing.
	 */
	boolean recognizing = false;
	/**
	 * Only created when GlobalFlags.enabled is true; otherwise null, and visitItem skips sending
	 * to it.
	 */
	SerialHeadsetListener notifier;
	TreeNodeSelector treeNodeSelector = new TreeNodeSelector();
	
	public VoiceRecognizer getPlayer() {
		return player;
	}

	/**
	 * Must be called after the constructor, because it uses transport and searchTypeBar, which the
	 * constructor creates.
	 */
	public void setPlayer(VoiceRecognizer player) {
		// The old player is stopped only when a different instance is given, so passing the
		// current player again keeps it playing.
		if (this.player != null && this.player != player) {
			this.player.stop();
		}
		this.player = player;

		// Each call makes a new SessionServer while the static recognizer exists, replacing the
		// previous xmlClient.
		if(VoiceRecognizer.recognizer != null )
			xmlClient = new SessionServer(VoiceRecognizer.recognizer.mic,this);
		
		artistTreeModel.setRoot(null);
		transport.setPlayer(player);
		searchTypeBar.setPlayer(player);		
		
		// The header listeners are attached after setModel; the song table gets a sort listener,
		// the other three get header listeners.
		if (player != null) {
			songTable.setModel(this.player.songTable);
			player.songTable.installSortListener(songTable.getTableHeader());
			
			albumTable.setModel(this.player.albumTable);
			player.albumTable.installHeaderListener(albumTable.getTableHeader());
			
			artistTable.setModel(this.player.artistTable); 
			player.artistTable.installHeaderListener(artistTable.getTableHeader());
			
			playlistTable.setModel(this.player.playlistTable);
			player.playlistTable.installHeaderListener(playlistTable.getTableHeader());


			player.addEventListener(this);
			// Shows the card for the player's current mode, which also broadcasts that mode and
			// its item list.
			visitMediaType(player.getMode());
			player.audioLine.addListener(meter);
			player.audioLine.startThread();
		} else {
			// Placeholder models of 15 empty rows with 4, 3, 2 and 2 columns for song, album,
			// artist and playlist keep the tables drawing a grid without data.
			songTable.setModel(new DefaultTableModel(15, 4));
			albumTable.setModel(new DefaultTableModel(15, 3));
			artistTable.setModel(new DefaultTableModel(15, 2));
			playlistTable.setModel(new DefaultTableModel(15, 2));
			visitMediaType(GroupType.SONG);
		}
		// Header icons come from the configured skin file; an IOException while resolving its path
		// is printed and the headers keep their current renderers.
		try {
			if (player != null) {
				loadTableHeaders(new ImageLoader(player.config.skinFile.getCanonicalPath()));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		showMissingDescriptionWarning();
	}

	/**
	 * The order matters: trees, tables and handlers are built first, then the children are added,
	 * the skin is loaded once every component it touches exists, and sizing and layout come last
	 * because they read the buttons created midway.
	 */
	public LuxView(VoiceRecognizer player) {
		// The static instance always refers to the most recently constructed view.
		instance = this;
		this.player = player;

		if (this.player != null) {
			this.player.addEventListener(this);
		}
		
		if(VoiceRecognizer.recognizer != null)
			xmlClient = new SessionServer(VoiceRecognizer.recognizer.mic,this);

		// One listener object receives mouse and motion events from both the view and the meter.
		WindowDragListener dragListener = new WindowDragListener(this);

		addMouseListener(dragListener);
		addMouseMotionListener(dragListener);

		meter.addMouseListener(dragListener);
		meter.addMouseMotionListener(dragListener);

		// The artist and album trees get a TreeMousePressListener, while the playlist tree below
		// gets a TreeMouseAdapter instead.
		artistTree = new ArtistTree(this, artistTreeModel);
		artistTree.setCellRenderer(new LuxTreeRenderer());
		installTreeMouseListener(artistTree);

		albumTree = new AlbumTree(this, albumTreeModel);
		albumTree.setCellRenderer(new LuxTreeRenderer());
		installTreeMouseListener(albumTree);
		
		playlistTree = new PlaylistTree(this, playlistTreeModel);
		playlistTree.setCellRenderer(new LuxTreeRenderer());
		installTreeClickListener(playlistTree);

		// One shared handler serves all three trees and another serves three tables; the playlist
		// table is given neither handler nor drag.
		treeTransferHandler = new TreeTransferHandler();
		artistTree.setTransferHandler(treeTransferHandler);
		albumTree.setTransferHandler(treeTransferHandler);
		playlistTree.setTransferHandler(treeTransferHandler);

		playlistTree.setDragEnabled(true);
		artistTree.setDragEnabled(true);
		albumTree.setDragEnabled(true);
		
		tableTransferHandler = new TableTransferHandler();
		songTable.setTransferHandler(tableTransferHandler);
		albumTable.setTransferHandler(tableTransferHandler);
		artistTable.setTransferHandler(tableTransferHandler);

		songTable.setDragEnabled(true);
		albumTable.setDragEnabled(true);
		artistTable.setDragEnabled(true);

		LuxKeyListener keyListener = new LuxKeyListener(this);

		// With no layout manager, every child is placed only by layoutComponents, so a new child
		// needs a location and size set there or it stays invisible.
		setLayout(null);
		add(meter);
		
		searchTypeBar = new SearchTypeBar(player);
		add(searchTypeBar);
		transport = new PlaybackControls(player);
		add(transport);
		// The volume slider is added as a direct child only when GlobalFlags.enabled is false,
		// though layoutComponents positions it either way.
		if(!GlobalFlags.enabled)
		add(transport.volumeSlider);

		// Models are set before createScrollPane reads each table's preferred size below.
		if (player != null) {
			songTable.setModel(this.player.songTable);
			player.songTable.installSortListener(songTable.getTableHeader());
			albumTable.setModel(this.player.albumTable);
			player.albumTable.installHeaderListener(albumTable.getTableHeader());
			artistTable.setModel(this.player.artistTable);
			player.artistTable.installHeaderListener(artistTable.getTableHeader());
			playlistTable.setModel(this.player.playlistTable);
			player.playlistTable.installHeaderListener(playlistTable.getTableHeader());
		}  else {
			songTable.setModel(new DefaultTableModel(15, 4));
			albumTable.setModel(new DefaultTableModel(15, 3));
			artistTable.setModel(new DefaultTableModel(15, 2));
			playlistTable.setModel(new DefaultTableModel(15, 2));
		}

		JScrollPane songScroller = createScrollPane(songTable);
		JScrollPane albumScroller = createScrollPane(albumTable);
		JScrollPane playlistScroller = createScrollPane(playlistTable);
		JScrollPane playlistTreeScroller = createScrollPane(playlistTree);
		JScrollPane artistScroller = createScrollPane(artistTable);
		JScrollPane artistTreeScroller = createScrollPane(artistTree);
		JScrollPane albumTreeScroller = createScrollPane(albumTree);

		// Fixed starting sizes: the song view prefers 800 by 480, and the album and
		// artist/playlist dividers start 460 and 300 pixels from the left.
		songScroller.setPreferredSize(new Dimension(800, 480));
		JSplitPane albumSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, albumScroller, albumTreeScroller);
		albumSplitPane.setOneTouchExpandable(true);
		albumSplitPane.setDividerLocation(460);
		albumSplitPane.setBorder(new EmptyBorder(0, 0, 0, 0));
		JSplitPane artistSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, artistScroller, artistTreeScroller);
		artistSplitPane.setOneTouchExpandable(true);
		artistSplitPane.setDividerLocation(300);
		artistSplitPane.setBorder(new EmptyBorder(0, 0, 0, 0));
		JSplitPane playlistSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, playlistScroller, playlistTreeScroller);
		playlistSplitPane.setBorder(null);
		playlistSplitPane.setOneTouchExpandable(true);
		playlistSplitPane.setDividerLocation(300);
		// JSplitPane honours its children's minimum sizes when the divider is dragged, so the
		// table scroll panes keep at least 100 by 50.
		Dimension minimumSize = new Dimension(100, 50);
		artistScroller.setMinimumSize(minimumSize);
		artistTree.setMinimumSize(minimumSize);
		albumScroller.setMinimumSize(minimumSize);
		albumTree.setMinimumSize(minimumSize);
		playlistScroller.setMinimumSize(minimumSize);
		playlistTree.setMinimumSize(minimumSize);

		// These card names are the keys visitMediaType shows; renaming one means changing it in
		// both places.
		cardPanel.setLayout(new CardLayout());
		cardPanel.add(artistSplitPane, "artist");
		cardPanel.add(albumSplitPane, "album");
		cardPanel.add(songScroller, "song");
		cardPanel.add(playlistSplitPane, "playlist");
		
		cardPanel.setBorder(null);
		add(cardPanel);

		// The buttons are created before updatePreferredSize and layoutComponents read their
		// sizes; being unfocusable, they never take keyboard focus from the tables.
		settingsButton = new IconButton(new ShowDialogAction(this, "Settings..."));
		settingsButton.setFocusable(false);
		settingsButton.setOpaque(false);																																
		add(settingsButton);

		playlistEditorButton = new IconButton(new PlaylistWindowAction(this, "Playlist Editor..."));
		playlistEditorButton.setFocusable(false);
		playlistEditorButton.setOpaque(false);																														
		add(playlistEditorButton);
		// Hidden when GlobalFlags.enabled is true, yet still counted in updatePreferredSize's
		// width and still positioned.
		playlistEditorButton.setVisible(!GlobalFlags.enabled);
		 

		add(statusLabel);

		// Registering with FontManager lets applyFont, called further down, restyle these
		// components together.
		FontManager.addComponent(albumTable);
		FontManager.addComponent(artistTable);
		FontManager.addComponent(songTable);
		FontManager.addComponent(albumTree);
		FontManager.addComponent(artistTree);
		FontManager.addComponent(playlistTree);
		FontManager.addComponent(playlistTable);
		FontManager.addComponent(settingsButton);
		FontManager.addComponent(playlistEditorButton);
		FontManager.addComponent(statusLabel);
		  

		playlistTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		playlistTable.getSelectionModel().addListSelectionListener(new LuxPlaylistSelectionListener(this));
		// Mapping Enter to "none" in the ancestor input map overrides JTable's default Enter
		// action, leaving the key to the key listeners added next.
		artistTable.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "none");
		artistTable.addKeyListener(new ViewTableKeyAdapter(this));
		artistTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		artistTable.getSelectionModel().addListSelectionListener(new ArtistSelectionListener(this));  // Artist tab
		artistTable.addMouseListener(new ArtistTableMouseAdapter(this));
		albumTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		albumTable.getSelectionModel().addListSelectionListener(new AlbumSelectionListener(this));// Album tab
		albumTable.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "none");
		albumTable.addKeyListener(new ViewTableKeyAdapter(this));
		albumTable.addMouseListener(new AlbumClickHandler(this));
		songTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		songTable.getSelectionModel().addListSelectionListener(new SongSelectionListener(this)); // song tab
		songTable.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "none");
		// The song table uses EnterKeyAdapter, while the artist, album and playlist tables use
		// ViewTableKeyAdapter.
		songTable.addKeyListener(new EnterKeyAdapter(this));
		songTable.addMouseListener(new SongTableClickListener(this));
		playlistTable.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "none");
		playlistTable.addKeyListener(new ViewTableKeyAdapter(this));
		playlistTable.addMouseListener(new PlaylistTableClickListener(this));
		// A single LuxKeyListener is shared by every table, tree, the search bar and the view
		// itself.
		songTable.addKeyListener(keyListener);
		albumTable.addKeyListener(keyListener);
		artistTable.addKeyListener(keyListener);
		playlistTable.addKeyListener(keyListener);
		artistTree.addKeyListener(keyListener);
		albumTree.addKeyListener(keyListener);
		playlistTree.addKeyListener(keyListener);

		
		searchTypeBar.addKeyListener(keyListener);
		addKeyListener(keyListener);
		// Without a player no card is chosen here, so the card layout keeps showing its first
		// card, the artist view.
		if (player != null) {
			player.audioLine.addListener(meter);
			player.audioLine.startThread();
			visitMediaType(GroupType.SONG);
		}

		setTransferHandler(new FileDropHandler());
		showMissingDescriptionWarning();
		notifier = GlobalFlags.enabled ? new SerialHeadsetListener(this) : null;
		FontManager.applyFont(null);

		// The saved skin is applied first, then the per-component backgrounds saved on top of it.
		if (player != null && player.config != null && player.config.skinFile != null) {
			loadFile(player.config.skinFile);
			loadPath(artistTable, player.config.artistTableBackground);
			loadPath(albumTable, player.config.albumTableBackground);
			loadPath(songTable, player.config.songTableBackground);
			loadPath(playlistTable, player.config.playlistTableBackground);
			loadPath(artistTree, player.config.artistTreeBackground);
			loadPath(albumTree, player.config.albumTreeBackground);
			loadPath(playlistTree, player.config.playlistTreeBackground);
			loadPath(this, player.config.topBackground);
			// When the config asks to play on startup, player.refresh is called once the skin and
			// backgrounds are applied.
			if (player.config.playOnStartup) {
				player.refresh();
			}
		}

		// updatePreferredSize sets the actual size, which layoutComponents then reads through
		// getSize, so the two must run in this order.
		updatePreferredSize();
		layoutComponents();

		// The resize adapter is added last, after the first layout is done.
		addComponentListener(new ViewResizeAdapter(this));
		
		
	}

	/**
	 * A row of -1, the JTable value for no selection, is ignored; otherwise the row indexes the
	 * player's artist model directly.
	 */
	private void selectArtist(int selectedRow) {
		if (selectedRow != -1) {
			NamedNode obj = player.artistTable.getArtist(selectedRow);
			player.setSelectedArtist(obj);
		}
	}

	final void selectAlbum(int selectedRow) {
		if (selectedRow != -1) {
			GraphNode obj = player.albumTable.getAlbum(selectedRow);
			player.setSelectedAlbum(obj);
		}
	}

	final void selectSong(int selectedRow) {
		if (selectedRow != -1) {
			SongEntry obj = player.songTable.getSong(selectedRow);
			player.setSelectedSong(obj);
		}
	}
	 
	/**
	 * Unlike the other three, this resets the playlist's index and passes it to
	 * player.setSelection rather than a typed setter.
	 */
	final void selectPlaylist(int selectedRow) {
		if (selectedRow != -1) {
			Playlist obj = player.playlistTable.getPlaylist(selectedRow);
			obj.resetIndex();
			player.setSelection(obj);
		}
	}

	/**
	 * Width is the sum of the top-row preferred widths plus 5, with height fixed at 480. Example:
	 * meter 200, transport 300, each button 40 gives 585 by 480.
	 */
	private void updatePreferredSize() {
		Dimension meterSize = meter.getPreferredSize();
		Dimension transportSize = transport.getPreferredSize();
		Dimension playlistEditorSize = playlistEditorButton.getPreferredSize();
		Dimension settingsSize = settingsButton.getPreferredSize();
		int width = meterSize.width + transportSize.width + settingsSize.width + playlistEditorSize.width + 5;
		Dimension size = new Dimension(width, 480);
		setPreferredSize(size);
		setSize(size);
	}

	/**
	 * Positions are cumulative along the top row: the transport starts at the meter's current
	 * size, not its preferred size, and each button starts where the previous one ends.
	 */
	final void layoutComponents() {
		meter.setLocation(0, 0);

		Dimension meterSize = meter.getSize();
		transport.setLocation(meterSize.width, 0);

		Dimension transportSize = transport.getPreferredSize();
		transport.setSize(transportSize);
		searchTypeBar.setLocation(meterSize.width, transportSize.height);

		Dimension searchTypeBarSize = searchTypeBar.getPreferredSize();
		searchTypeBar.setSize(searchTypeBarSize);
		settingsButton.setLocation(meterSize.width + transportSize.width, 0);
 
		Dimension settingsSize = settingsButton.getPreferredSize();
		settingsButton.setSize(settingsSize);
		// Example: meter 200, transport 300, settings 40 puts the playlist editor button at x =
		// 540.
		playlistEditorButton.setLocation(meterSize.width + transportSize.width + settingsSize.width, 0);
		

		Dimension playlistEditorSize = playlistEditorButton.getPreferredSize();
		playlistEditorButton.setSize(playlistEditorSize);

		Dimension volumeSliderSize = transport.volumeSlider.getPreferredSize();
		// The slider sits 10 px right of the search type bar on the same row. Example: meter 200
		// wide, bar 150 wide gives x = 360.
		transport.volumeSlider.setLocation((searchTypeBarSize.width + meterSize.width) + 10, transportSize.height);
		transport.volumeSlider.setSize(volumeSliderSize);

		// The status strip spans the full width and is 5 px taller than the label's text, pinned
		// to the bottom edge.
		Dimension size = getSize();
		Dimension statusSize = statusLabel.getPreferredSize();
		Dimension statusPanelSize = new Dimension(size.width, statusSize.height + 5);

		statusLabel.setLocation(0, size.height - statusPanelSize.height);
		statusLabel.setSize(statusPanelSize);

		// The tables start below the transport plus the search type bar stacked under it.
		// Example: transport 60 high, bar 30, status text 15, view 480: tableTop is 90, the status
		// strip is 20, and the card panel gets 480 - 90 - 20 = 370.
		int tableTop = searchTypeBarSize.height + transportSize.height;
		cardPanel.setLocation(0, tableTop);
		cardPanel.setSize(new Dimension(size.width, size.height - tableTop - statusPanelSize.height));

		revalidate();
	}
	/**
	 * Set by the constructor to the last view created.
	 */
	static LuxView instance;
	private JButton playlistEditorButton;
	private JButton settingsButton;
	/**
	 * A null path means nothing was saved for that target, so nothing is loaded; the target may be
	 * a table, a tree or this view.
	 */
	private void loadPath(FileLoadable target, String path) {
		if (path != null) {
			target.loadFile(new File(path));
		}
	}

	/**
	 * With no player or an empty song table only the meter's music flag is turned off and the
	 * player is not called; otherwise the player stops listening and the microphone indicator goes
	 * off.
	 */
	public void stopListening() {
		if (recognizing) {
			recognizing = false;
			if (player == null || player.songTable.getRowCount() == 0) {
				meter.setMusicOn(false);
			} else {
				statusLabel.setText("Recognizer is thinking.");
				player.stopListening();
				meter.setMicrophoneOn(false);
			}
		}
	}

	/**
	 * The flag is set before the player call; the waiting message is replaced by the "on" message
	 * as soon as player.startListening returns.
	 */
	public void startListening() {

		if (!recognizing) {
			recognizing = true;
			if (player == null || player.songTable.getRowCount() == 0) {
				meter.setMusicOn(true);
			} else {
				statusLabel.setText("Please wait for the recognizer to turn on before speaking.");
				player.startListening();
				meter.setMicrophoneOn(true);
				statusLabel.setText("The recognizer is on.");
			}
		}
	}

	/**
	 * Moves forward with the player's playNext; playPrevious below moves back with its
	 * playPrevious. Both do nothing without a player.
	 */
	public void playNext() {
		if (player != null) {
			player.playNext(); 
		}
	}

	public void playPrevious() {
		if (player != null) {
			player.playPrevious();
		}
	}

	/**
	 * Reads the music library's error flag and only ever sets the status text, never clears it.
	 */
	private void showMissingDescriptionWarning() {
		if (player != null && player.library.musicLibrary.hadErrors) {
			statusLabel.setText("Some music files were omitted because they are missing descriptions.");
		}
	}

	private void installTreeMouseListener(JTree tree) {
		tree.addMouseListener(new TreeMousePressListener(this, tree));
	}

	private void installTreeClickListener(JTree tree) {
		tree.addMouseListener(new TreeMouseAdapter(this, tree));
	}

	/**
	 * The scroll pane copies the component's preferred size at creation time and may grow without
	 * bound.
	 */
	private JScrollPane createScrollPane(Component component) {
		JScrollPane scrollPane = new JScrollPane(component);
		scrollPane.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));

		scrollPane.setPreferredSize(component.getPreferredSize());
		scrollPane.setBorder(new EmptyBorder(0, 0, 0, 0));
		return scrollPane;
	}

	/**
	 * getCellRect gives table coordinates, and subtracting the view position turns them into
	 * viewport coordinates. Example: a cell at y = 400 with the view scrolled to y = 300 becomes y
	 * = 100 before scrolling.
	 */
	public void scrollCellToVisible(JTable table, int row, int col) {
		// Make sure we have a JViewport
		if (!(table.getParent() instanceof JViewport)) {
			return;
		}

		// Get the viewport and cell rectangle
		JViewport vp = (JViewport) table.getParent();
		Rectangle cellRect = table.getCellRect(row, col, true);

		// Convert the cell location to viewport
		Point pt = vp.getViewPosition();
		cellRect.setLocation(cellRect.x - pt.x, cellRect.y - pt.y);

		// Finally make the cell visible
		vp.scrollRectToVisible(cellRect);
	}

	/**
	 * Returns true only when the whole cell lies inside the viewport's extent placed at the
	 * origin; a partly visible cell counts as not visible, so focusSelectedRow scrolls it.
	 */
	public boolean isCellVisible(JTable table, int row, int col) {
		// Make sure we have a JViewport
		if (!(table.getParent() instanceof JViewport)) {
			return false;
		}

		// Get the viewport and cell rectangle
		JViewport vp = (JViewport) table.getParent();
		Rectangle cellRect = table.getCellRect(row, col, true);

		// Convert the cell location to viewport
		Point pt = vp.getViewPosition();
		cellRect.setLocation(cellRect.x - pt.x, cellRect.y - pt.y);

		// Finally check if the cell visible
		Rectangle visibleRect = new Rectangle(vp.getExtentSize());
		return visibleRect.contains(cellRect);
	}

	/**
	 * The event text is tab-separated; tabs are shown as four spaces, and the status change is
	 * followed by a relayout because the status strip's height depends on its text.
	 */
	public void visitItem(RecognitionEvent event) {
		statusLabel.setText(event.text.replaceAll("\t", "    "));
		layoutComponents();
		String[] parts = event.text.split("\t"); 
		// Only exactly three fields are forwarded, as the third, a dash, then the first: "a\tb\tc"
		// sends "c-a".
		if(parts.length == 3)
		{
			String data = parts[2] +'-' + parts[0];
      
			if (notifier != null) {
				notifier.sendText(data);
			}
		}
	
		// After marking the meter as processing, the item list for the current mode is broadcast
		// again.
		meter.setProcessing(true);
		
		sendItemList();      
	}
	 
	
	// Broadcasts up to 20 entries of the current view as an XML item list
	private void sendItemList()
	{
		try{ 
			int counter =0;
			int max = 0;
			String data = "<thxml><item_list type=\"[type]\">";							
			switch(player.getMode()){
													  
				case ARTIST: 		 
							max = player.artistTable.getRowCount();						
							max = max < 20? max: 20;
							
							for(int i =0; i < max; i++)
							{		
								String temp_data = player.artistTable.getArtist(i).getText();							 
								temp_data = temp_data.replaceAll("[^a-zA-Z0-9' ]+","");
								data += "<item id=\"" + counter +"\"><name>" + temp_data + "</name><type>Type0</type><description>Description0</description></item>\n";
								counter++;
							}								  
							break;
				
				case ALBUM:  
							max = player.albumTable.getRowCount();						
							max = max < 20? max: 20;
							
							for(int i =0; i < max; i++)
							{	
								String temp_data = player.albumTable.getAlbum(i).getText();
								temp_data = temp_data.replaceAll("[^a-zA-Z0-9' ]+","");
								data += "<item id=\"" + counter +"\"><name>" + temp_data + "</name><type>Type0</type><description>Description0</description></item>\n"; 
								counter++;
							}							   
							break;
				
				case SONG:
							max = player.songTable.getRowCount();						
							max = max < 20? max: 20;
							
							for(int i =0; i < max; i++)
							{		
								SongEntry temp = player.songTable.getSong(i);
								// The song's name is the text of the entry reached by two next()
								// steps from it, then a space and the song's own text.
								String temp_data = temp.next().next().getText();
								temp_data += " " + temp.getText();
								
								temp_data = temp_data.replaceAll("[^a-zA-Z0-9' ]+","");
								data += "<item id=\"" + counter +"\"><name>" + temp_data + "</name><type>Type0</type><description>Description0</description></item>\n";
								counter++;
							} 
						
							break;
				
				case PLAYLIST: 
							max = player.playlistTable.getRowCount();						
							max = max < 20? max: 20;
							
							for(int i =0; i < max; i++)
							{		
								String temp_data = player.playlistTable.getPlaylist(i).name;
								temp_data = temp_data.replaceAll("[^a-zA-Z0-9' ]+","");
								data += "<item id=\"" + counter +"\"><name>" + temp_data + "</name><type>Type0</type><description>Description0</description></item>\n";
								counter++;
							}								
							break;
											
			}	 
			
			data += "</item_list></thxml>";			
			SessionServer.broadcast(data);
							
		}catch(IOException e){
			e.printStackTrace();
		}
		catch(IndexOutOfBoundsException e){
			e.printStackTrace();
		}
		catch(Exception e){
			System.out.println("Some exception happened on the way back");
		}
		
	}
	SessionServer xmlClient;
	public void visitVolumeControl(FloatControl control) {
		transport.updateControl(control);
	}

	/**
	 * The selection sync is queued on the Swing event thread through invokeLater, so a caller on
	 * another thread never touches the tables directly.
	 */
	public void visitSong(SongEntry song) {
		SwingUtilities.invokeLater(new SongSelectionSyncTask(this, song));
	}

	/**
	 * Shows the card for the given type, focuses its table and scrolls the selected row into view;
	 * the broadcast that follows uses player.getMode(), not the type argument.
	 */
	public void visitMediaType(GroupType type) {
		CardLayout layout = (CardLayout) cardPanel.getLayout();
		switch (type) {
			case ARTIST: {
				layout.show(cardPanel, "artist");
				focusSelectedRow(artistTable);
				break;
			}
			case ALBUM: {
				layout.show(cardPanel, "album");
				focusSelectedRow(albumTable);
				break;
			}
			case SONG: {
				layout.show(cardPanel, "song");
				focusSelectedRow(songTable);
				break;
			}
			case PLAYLIST: {
				layout.show(cardPanel, "playlist");
				focusSelectedRow(playlistTable);
				break;
			} 
		}
		try {
			sendModeStatus();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * Sends one of four fixed mode messages followed by the item list; with no player nothing is
	 * sent.
	 */
	public void sendModeStatus() throws UnsupportedEncodingException
	{
		if(player != null)
		{
			switch(player.getMode()){
				case ARTIST: 
					SessionServer.broadcast("<thxml><curr_mode type=\"[type]\">Artist Mode</curr_mode></thxml>");
					break;
				case ALBUM:
					SessionServer.broadcast("<thxml><curr_mode type=\"[type]\">Album Mode</curr_mode></thxml>");
					break;
				case SONG:
					SessionServer.broadcast("<thxml><curr_mode type=\"[type]\">Song Mode</curr_mode></thxml>");
					break;
				case PLAYLIST:
					SessionServer.broadcast("<thxml><curr_mode type=\"[type]\">Playlist Mode</curr_mode></thxml>");
					break;			
			}
			sendItemList();
		}
	}

	/**
	 * These four methods only queue a runnable on the Swing event thread and return at once.
	 */
	public void nextMode() {
		SwingUtilities.invokeLater(new NextModeRunnable(this));
	}

	public void previousMode() {
		SwingUtilities.invokeLater(new PreviousModeRunnable(this));
	}

	public void volumeUp() {
		SwingUtilities.invokeLater(new VolumeUpRunnable(this));
	}

	public void volumeDown() {
		SwingUtilities.invokeLater(new VolumeDownRunnable(this));
	}

	/**
	 * Routes the row to the selector matching the player's current mode; without a player nothing
	 * happens.
	 */
	public void selectRow(int selectedRow) {
		if (player != null) {
			switch (player.getMode()) {
				case ARTIST: {
					selectArtist(selectedRow);
					break;
				}
				case ALBUM: {
					selectAlbum(selectedRow);
					break;
				}
				case SONG: {
					selectSong(selectedRow);
					break;
				}
				case PLAYLIST: {
					selectPlaylist(selectedRow);
					break;
				}
			}
		}
	}

	/**
	 * Focus is requested first, then the selected row's first cell is scrolled into view only if
	 * it is not wholly visible.
	 */
	private void focusSelectedRow(JTable table) {
		table.requestFocusInWindow();
		int selectedRow = table.getSelectedRow();
		if (!isCellVisible(table, selectedRow, 0)) {
			scrollCellToVisible(table, selectedRow, 0);
		}
	}

	/**
	 * Static, so every view shares them; loadFile sets them from a skin or from a plain image
	 * file.
	 */
	public static ImageIcon topBackground;
	public static ImageIcon bottomBackground;

	/**
	 * The top image is stretched from y = 0 down to the card panel's top, and the bottom image
	 * over the status strip at text height plus 5, matching layoutComponents. Both are drawn
	 * before super.paint so the children paint over them. Example: card panel at y = 90 scales the
	 * top image to the full width by 90.
	 */
	@Override
	public void paint(Graphics context) {
 
		Dimension size = getSize();

		if (topBackground != null) {
			Point location = cardPanel.getLocation();
			context.drawImage(topBackground.getImage(), 0, 0, size.width, location.y, null, null);
		}

		if (bottomBackground != null) {
			Dimension labelSize = statusLabel.getPreferredSize();
			context.drawImage(bottomBackground.getImage(), 0, (size.height - labelSize.height) - 5, size.width, labelSize.height + 5, null, null);
		}
 
		super.paint(context);
	}

	/**
	 * The file kind comes from its lowercased canonical path, so ".SKIN" counts as a skin as well;
	 * a file that fits no other case is used as the top background image.
	 */
	public void loadFile(File file) {
		try {
			String filePath = file.getCanonicalPath();
			if (filePath.toLowerCase().endsWith(".skin")) {
				try {
					SkinLookAndFeel.setSkin(SkinLookAndFeel.loadThemePack(filePath));
					UIManager.setLookAndFeel(new SkinLookAndFeel());
					ImageLoader loader = new ImageLoader(filePath);
					topBackground = ImageLoader.loadIcon(loader, "sellerix/background_top.png");
					bottomBackground = ImageLoader.loadIcon(loader, "sellerix/background_bottom.png");
					ImageIcon table = ImageLoader.loadIcon(loader, "sellerix/background_table.png");
					ImageIcon tree = ImageLoader.loadIcon(loader, "sellerix/background_tree.png");
					 
					ImageIcon header = ImageLoader.loadIcon(loader, "gtk/header.png");
					 
					// Of the four cards only the song view is itself a scroll pane, so it alone
					// gets the header image as its upper-right corner.
					for (Component component : cardPanel.getComponents()) {
						if (component instanceof JScrollPane) {
							((JScrollPane) component).setCorner(JScrollPane.UPPER_RIGHT_CORNER, new JLabel(header));
						}
					}
					songTable.setBackground(table);
					albumTable.setBackground(table);
					artistTable.setBackground(table);
					playlistTable.setBackground(table);
					albumTree.setBackground(tree);
					artistTree.setBackground(tree);
					playlistTree.setBackground(tree);
					transport.applyIcons(loader);
					transport.volumeSlider.applySkin(loader);
					searchTypeBar.applyIcons(loader);
					ImageIcon settings = ImageLoader.loadIcon(loader, "sellerix/settings.png");
					ImageIcon settings_rollover = ImageLoader.loadIcon(loader, "sellerix/settings_rollover.png");
					ImageIcon settings_down = ImageLoader.loadIcon(loader, "sellerix/settings_down.png");
					settingsButton.setIcon(settings);
					settingsButton.setRolloverIcon(settings_rollover);
					settingsButton.setPressedIcon(settings_down);

					// When the skin has no settings image, the button falls back to plain text;
					// the playlist editor button below does the same.
					if (settings == null) {
						settingsButton.setText("Settings");
					}

					ImageIcon pe_setting = ImageLoader.loadIcon(loader, "sellerix/playlists.png");
					ImageIcon pe_setting_rollover = ImageLoader.loadIcon(loader, "sellerix/playlists_rollover.png");
					ImageIcon pe_setting_down = ImageLoader.loadIcon(loader, "sellerix/playlists_down.png");
					playlistEditorButton.setIcon(pe_setting);
					playlistEditorButton.setRolloverIcon(pe_setting_rollover);
					playlistEditorButton.setPressedIcon(pe_setting_down);

					if (pe_setting == null) {
						playlistEditorButton.setText("Playlist Editor...");
					}

					ImageIcon meterIcon = ImageLoader.loadIcon(loader, "sellerix/vumeter.png");
					meter.setImage(meterIcon);
					ImageIcon icon = ImageLoader.loadIcon(loader, "sellerix/app_icon.png");

					if (icon != null) { 
						Image image = icon.getImage();
						Main.mainFrame.setIconImage(image);
						if (frame != null) {
							frame.setIconImage(image);
						}
					}

					// Each line of the skin's config text is trimmed and parsed as a colour
					// setting; any failure is printed and reported, and the rest of the skin still
					// loads.
					try {
						byte[] colorBytes = loader.readBytes("sellerix/config.txt");
						String colorCatalog = new String(colorBytes, "UTF-8");
						for (String line : colorCatalog.split("\n")) {
							parseColorSetting(line.trim());
						}
					} catch (Exception e) { 
						e.printStackTrace();
						ErrorReporter.reset();
					}

					// The header icons are applied and the preferred width recomputed, since the
					// skin's icons can change the sizes of the top row.
					meter.applySkin(loader);
					loadTableHeaders(loader);
					updatePreferredSize();
					// A new skin replaces individual background images: their paths are cleared, the
					// skin file is recorded, and the config is saved. The skin applied again at start
					// keeps them.
					if (!file.equals(player.config.skinFile)) {
						player.config.playlistTableBackground = null;  
						player.config.playlistTreeBackground = null;
						player.config.songTableBackground = null;
						player.config.topBackground = null;
						player.config.artistTableBackground = null;
						player.config.artistTreeBackground = null;  
						player.config.albumTableBackground = null;
						player.config.albumTreeBackground = null;
					}
					// The skin file is recorded and saved whether or not it changed.
					player.config.skinFile = file; 
					player.config.save();
					Main.mainFrame.pack();  
					SwingUtilities.updateComponentTreeUI(Main.mainFrame);
				} catch (NullPointerException e) {
					System.err.format("Bad skin file %s:", filePath);
				}
			} else if (filePath.toLowerCase().endsWith(".jar")) {
				ImageLoader loader = new ImageLoader(filePath);
				transport.applyIcons(loader);
				Main.mainFrame.pack();
				SwingUtilities.updateComponentTreeUI(Main.mainFrame);
			} else if (file.isDirectory() || MusicFileFilter.isMusicFile(file)) {
				Splash splash = new Splash(new ImageIcon(Main.class.getResource("Splash.png")));
				splash.setLocationRelativeTo(this);
				splash.a(true);
				splash.a("Adding " + file.getName(), 1);
				splash.setAlwaysOnTop(true);
				new FileLoaderThread(this, file, splash).start();
			} else {
				topBackground = new ImageIcon(filePath);
				Main.mainFrame.pack();
				SwingUtilities.updateComponentTreeUI(Main.mainFrame);
				player.config.topBackground = filePath;
				player.config.save();
			}
		} catch (Exception exception) {
			exception.printStackTrace();
			ErrorReporter.reset();
		}

		repaint();
	}

	/**
	 * The artist icon heads the first column of the song, album and artist tables; the song and
	 * album tables also get an icon on their second column, so their models need at least two
	 * columns.
	 */
	private void loadTableHeaders(ImageLoader loader) {
		ImageIcon item_icon = ImageLoader.loadIcon(loader, "table/artist.png");
		ImageIcon album = ImageLoader.loadIcon(loader, "table/album.png");
		ImageIcon song = ImageLoader.loadIcon(loader, "table/song.png");
		ImageIcon playlist = ImageLoader.loadIcon(loader, "table/playlist.png");
		ImageIcon header_bg = ImageLoader.loadIcon(loader, "table/background.png");
		songTable.getColumnModel().getColumn(0).setHeaderRenderer(new HeaderRenderer(item_icon, header_bg));
		songTable.getColumnModel().getColumn(1).setHeaderRenderer(new HeaderRenderer(song, header_bg));
		albumTable.getColumnModel().getColumn(0).setHeaderRenderer(new HeaderRenderer(item_icon, header_bg));
		albumTable.getColumnModel().getColumn(1).setHeaderRenderer(new HeaderRenderer(album, header_bg));
		artistTable.getColumnModel().getColumn(0).setHeaderRenderer(new HeaderRenderer(item_icon, header_bg));
		playlistTable.getColumnModel().getColumn(0).setHeaderRenderer(new HeaderRenderer(playlist, header_bg));
	}

	/**
	 * Static defaults of opaque black, replaced when a skin's config names these colours.
	 */
	public static Color tableTextColor = new Color(0, 0, 0, 255);
	public static Color tableSelectedTextColor = new Color(0, 0, 0, 255);
	public static Color treeTextColor = new Color(0, 0, 0, 255);
	public static Color treeSelectedTextColor = new Color(0, 0, 0, 255);

	/**
	 * Accepts a line such as "treeTextColor = 255, 255, 255, 128", giving a colour with alpha 128.
	 * matches() needs the whole line to fit, so lines that don't fit and unknown names are
	 * ignored. A component above 255 makes the Color constructor throw, which stops the loop in
	 * loadFile for the remaining lines.
	 */
	private void parseColorSetting(String line) {
		Pattern pattern = Pattern.compile("(\\w+?)\\s*?= *?(\\d+?)\\s*?,\\s*?(\\d+?)\\s*?,\\s*?(\\d+?)\\s*?,\\s*?(\\d+?)");
		Matcher matcher = pattern.matcher(line);
		if (matcher.matches()) {
			String label = matcher.group(1);
			int red = Integer.parseInt(matcher.group(2));
			int green = Integer.parseInt(matcher.group(3));
			int blue = Integer.parseInt(matcher.group(4));
			int alpha = Integer.parseInt(matcher.group(5));
			Color color = new Color(red, green, blue, alpha);
			if (label.contentEquals("tableTextColor")) {
				this.tableTextColor = color;
			} else if (label.contentEquals("tableSelectedTextColor")) {
				this.tableSelectedTextColor = color;
			} else if (label.contentEquals("treeTextColor")) {
				this.treeTextColor = color;
			} else if (label.contentEquals("treeSelectedTextColor")) {
				this.treeSelectedTextColor = color;
			}
		}
	}

	/**
	 * A look-and-feel change, such as updateComponentTreeUI in loadFile, calls this, so the hand
	 * layout is redone after the new UI may have changed preferred sizes.
	 */
	@Override
	public void updateUI() {
		super.updateUI();
		layoutComponents();
	}
}
