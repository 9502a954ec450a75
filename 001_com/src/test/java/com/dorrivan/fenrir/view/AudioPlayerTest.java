package com.dorrivan.fenrir.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import javax.sound.sampled.FloatControl;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.ChangeEvent2;
import unnamed.GroupType;
import unnamed.ItemVisitor;
import unnamed.MusicFixtures;
import unnamed.Playlist;
import unnamed.SongEntry;
import unnamed.VoiceRecognizer;

/**
 * Songs played through the ALSA stand-in, which writes them to /tmp/fenrir-playback.raw: a song
 * played to the end moves on to the next of the playlist, the transport's next and previous walk
 * the playlist, and seek forward moves a paused song on.
 */
class AudioPlayerTest {

	@TempDir
	static File dir;

	static VoiceRecognizer player;
	static final List<SongEntry> announced = new CopyOnWriteArrayList<SongEntry>();
	static final AtomicInteger started = new AtomicInteger();
	static final File raw = new File("/tmp/fenrir-playback.raw");

	@BeforeAll
	static void library() throws Exception {
		MusicFixtures.freshHome();
		File music = new File(dir, "music");
		MusicFixtures.song(new File(music, "one.flac"), "Tone", "Test", "One", 1, 1);
		MusicFixtures.song(new File(music, "two.flac"), "Tone", "Test", "Two", 2, 1);
		counting(new File(music, "count.flac"), 60 * 44100);
		player = MusicFixtures.scan(music);
		player.addEventListener(new ItemVisitor() {
			public void visitSong(SongEntry song) {
				announced.add(song);
			}

			public void visitVolumeControl(FloatControl control) {
				started.incrementAndGet();
			}

			public void visitItem(ChangeEvent2 group) {
			}

			public void visitMediaType(GroupType mediaType) {
			}
		});
	}

	// A song whose left samples count its frames and whose right samples count the 32768s
	static void counting(File flac, int frames) throws Exception {
		ByteBuffer wav = ByteBuffer.allocate(44 + frames * 4).order(ByteOrder.LITTLE_ENDIAN);
		wav.put("RIFF".getBytes()).putInt(36 + frames * 4).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
				.putShort((short) 2).putInt(44100).putInt(44100 * 4).putShort((short) 4).putShort((short) 16)
				.put("data".getBytes()).putInt(frames * 4);
		for (int i = 0; i < frames; i++) {
			wav.putShort((short) (i & 0x7FFF)).putShort((short) (i >> 15));
		}
		File source = new File(dir, "count.wav");
		Files.write(source.toPath(), wav.array());
		assertEquals(0, new ProcessBuilder("flac", "-s", "-f", "-T", "TITLE=Count", "-T", "ARTIST=Counter", "-T",
				"ALBUM=Numbers", "-T", "TRACKNUMBER=3", "-o", flac.getPath(), source.getPath()).inheritIO().start().waitFor());
	}

	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
		}
		assertTrue(condition.getAsBoolean());
	}

	// Lets the song that plays now end without a next one, and pauses it until it stays still
	static void stop() throws InterruptedException {
		player.setSelection(new Playlist());
		waitFor(() -> started.get() == announced.size());
		do {
			VoiceRecognizer.frame.playAndWait(100000);
			Thread.sleep(300);
		} while (VoiceRecognizer.frame.busy || !VoiceRecognizer.frame.commandQueue.isEmpty());
	}

	@BeforeEach
	void clear() {
		announced.clear();
		started.set(0);
	}

	@Test
	void aSongPlayedToTheEndMovesOnToTheNextOfThePlaylist() throws Exception {
		List<SongEntry> rows = List.of(player.songTable.getSong(0), player.songTable.getSong(1));
		player.setSelectedSong(rows.get(0));
		waitFor(() -> announced.size() >= 2);
		stop();
		assertEquals(rows, announced.subList(0, 2));
		ByteBuffer written = ByteBuffer.wrap(Files.readAllBytes(raw.toPath()));
		boolean sound = false;
		while (written.remaining() > 1 && !sound) {
			sound = written.getShort() != 0;
		}
		assertTrue(sound);
	}

	@Test
	void nextAndPreviousWalkThePlaylistRoundItsEnds() {
		AudioPlayer running = VoiceRecognizer.frame;
		// A player whose thread is not started keeps the songs it is given unplayed
		VoiceRecognizer.frame = new AudioPlayer(player);
		try {
			PlaybackControls transport = new PlaybackControls(player);
			List<SongEntry> rows = new ArrayList<SongEntry>();
			for (int i = 0; i < 3; i++) {
				rows.add(player.songTable.getSong(i));
			}
			player.setSelectedSong(rows.get(2));
			announced.clear();
			transport.nextButton.doClick();
			transport.nextButton.doClick();
			transport.previousButton.doClick();
			transport.previousButton.doClick();
			assertEquals(List.of(rows.get(0), rows.get(1), rows.get(0), rows.get(2)), announced);
		} finally {
			VoiceRecognizer.frame = running;
		}
	}

	@Test
	void seekForwardWhilePausedSkipsAndResumeGoesOnFromThere() throws Exception {
		SongEntry count = null;
		for (int i = 0; i < player.songTable.getRowCount(); i++) {
			if (player.songTable.getSong(i).getText().equals("Count")) {
				count = player.songTable.getSong(i);
			}
		}
		PlaybackControls transport = new PlaybackControls(player);
		player.setSelectedSong(count);
		waitFor(() -> VoiceRecognizer.frame.busy);
		transport.playButton.doClick();
		waitFor(() -> !VoiceRecognizer.frame.busy);
		transport.seekButton.doClick();
		Thread.sleep(500);
		assertTrue(!VoiceRecognizer.frame.busy && VoiceRecognizer.frame.commandQueue.isEmpty());
		transport.playButton.doClick();
		waitFor(() -> VoiceRecognizer.frame.busy);
		stop();

		// Past the fades, each frame holds its number in the song: first as played, then 25000 on
		ByteBuffer written = ByteBuffer.wrap(Files.readAllBytes(raw.toPath())).order(ByteOrder.LITTLE_ENDIAN);
		List<Integer> jumps = new ArrayList<Integer>();
		int run = 0, last = -1;
		for (int frame = 0; written.remaining() >= 4; frame++) {
			int offset = (written.getShort() & 0x7FFF | written.getShort() << 15) - frame;
			run = offset == last ? run + 1 : 0;
			last = offset;
			if (run == 1000 && !jumps.contains(offset)) {
				jumps.add(offset);
			}
		}
		assertEquals(List.of(0, 25000), jumps);
	}
}
