/*
 * Plays a scanned library through the shared player, whose output is written to a raw file of
 * 16-bit samples. All tests use one player, built in library(), and one listener, which records
 * the songs announced and counts the volume controls seen. clear() resets those records before
 * each test. Each test must leave the player paused with an empty command queue, which stop()
 * ensures, or the next test inherits a playing song. The checks read the raw file back to see what
 * was actually played, frame by frame.
 */
package com.dorrivan.fenrir.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.IntUnaryOperator;

import javax.sound.sampled.FloatControl;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.GroupType;
import unnamed.ItemVisitor;
import unnamed.MusicFixtures;
import unnamed.Playlist;
import unnamed.RecognitionEvent;
import unnamed.SongEntry;
import unnamed.VoiceRecognizer;

/**
 * Songs played through the ALSA stand-in, which writes them to /tmp/fenrir-playback.raw: a song
 * played to the end moves on to the next of the playlist, the transport's next and previous walk
 * the playlist, and seek forward moves a paused song on.
 */
class AudioPlayerTest {

	/**
	 * The field is static, so JUnit makes one directory for the whole class, and the library built
	 * in library() lasts through every test.
	 */
	@TempDir
	static File dir;

	static VoiceRecognizer player;
	/**
	 * A copy-on-write list, because the listener adds to it from the player's thread while the
	 * test thread reads it. The tests take each volume-control visit counted in started as one
	 * song starting to play.
	 */
	static final List<SongEntry> announced = new CopyOnWriteArrayList<SongEntry>();
	static final AtomicInteger started = new AtomicInteger();
	static final File raw = new File("/tmp/fenrir-playback.raw");

	@BeforeAll
	static void library() throws Exception {
		MusicFixtures.freshHome();
		File music = new File(dir, "music");
		// Two short songs as tracks 1 and 2 of one album, so they follow each other in the song
		// table.
		MusicFixtures.song(new File(music, "one.flac"), "Tone", "Test", "One", 1, 1);
		MusicFixtures.song(new File(music, "two.flac"), "Tone", "Test", "Two", 2, 1);
		// Count's left channel holds the low 15 bits of the frame number and its right channel the
		// bits above them. Frame 40000 gives left 7232 and right 1, so the seek check can rebuild
		// each frame's place in the song.
		flac(new File(music, "count.flac"), "Count", 60 * 44100, i -> i & 0x7FFF, i -> i >> 15);
		// Both channels of Level stay near one steady level with only small changes, so the fade
		// check can tell a fade from the song itself.
		flac(new File(music, "level.flac"), "Level", 60 * 44100, i -> 9950 + i * 7919 % 50, i -> 9950 + i * 7919 % 50);
		player = MusicFixtures.scan(music);
		// Registered once and kept for all the tests; it only records what the player reports.
		player.addEventListener(new ItemVisitor() {
			public void visitSong(SongEntry song) {
				announced.add(song);
			}

			public void visitVolumeControl(FloatControl control) {
				started.incrementAndGet();
			}

			public void visitItem(RecognitionEvent group) {
			}

			public void visitMediaType(GroupType mediaType) {
			}
		});
	}

	// A song whose left and right samples are the given functions of the frame number
	static void flac(File flac, String title, int frames, IntUnaryOperator left, IntUnaryOperator right)
			throws Exception {
		// A 44-byte RIFF header, then 4 bytes per frame: two channels of 16-bit samples.
		ByteBuffer wav = ByteBuffer.allocate(44 + frames * 4).order(ByteOrder.LITTLE_ENDIAN);
		// A standard PCM WAV header: RIFF size 36 plus the data, format 1, 2 channels, 44100 Hz,
		// byte rate 44100 × 4, block align 4 and 16 bits per sample.
		wav.put("RIFF".getBytes()).putInt(36 + frames * 4).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
				.putShort((short) 2).putInt(44100).putInt(44100 * 4).putShort((short) 4).putShort((short) 16)
				.put("data".getBytes()).putInt(frames * 4);
		for (int i = 0; i < frames; i++) {
			wav.putShort((short) left.applyAsInt(i)).putShort((short) right.applyAsInt(i));
		}
		File source = new File(dir, title + ".wav");
		Files.write(source.toPath(), wav.array());
		// The flac command-line tool encodes the file quietly, overwriting any earlier one, with
		// the title, artist, album and track 3 as tags. A non-zero exit fails the setup, so flac
		// must be on the path.
		assertEquals(0, new ProcessBuilder("flac", "-s", "-f", "-T", "TITLE=" + title, "-T", "ARTIST=Counter", "-T",
				"ALBUM=Numbers", "-T", "TRACKNUMBER=3", "-o", flac.getPath(), source.getPath()).inheritIO().start().waitFor());
	}

	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Polls every 10 ms, up to 3000 times, which is about 30 seconds. The final assert fails
		// if the condition is still false.
		for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
		}
		assertTrue(condition.getAsBoolean());
	}

	// Lets the song that plays now end without a next one, and pauses it until it stays still
	static void stop() throws InterruptedException {
		player.setSelection(new Playlist());
		// Waits until every announced song has started, so none is still loading when the pause
		// comes.
		waitFor(() -> started.get() == announced.size());
		// The pause is repeated until, 300 ms after it, the player is idle with nothing queued,
		// which leaves it quiet for the next test.
		do {
			VoiceRecognizer.audioPlayer.pauseAndWait(100000);
			Thread.sleep(300);
		} while (VoiceRecognizer.audioPlayer.busy || !VoiceRecognizer.audioPlayer.commandQueue.isEmpty());
	}

	@BeforeEach
	void clear() {
		announced.clear();
		started.set(0);
	}

	@Test
	void aSongPlayedToTheEndMovesOnToTheNextOfThePlaylist() throws Exception {
		// Playing row 0 to its end must announce row 1 next, and both announcements must come in
		// that order.
		List<SongEntry> rows = List.of(player.songTable.getSong(0), player.songTable.getSong(1));
		player.setSelectedSong(rows.get(0));
		waitFor(() -> announced.size() >= 2);
		stop();
		assertEquals(rows, announced.subList(0, 2));
		ByteBuffer written = ByteBuffer.wrap(Files.readAllBytes(raw.toPath()));
		boolean sound = false;
		// Reads samples until one is non-zero or the file ends; any non-zero sample shows the
		// output was not silence, whatever the byte order.
		while (written.remaining() > 1 && !sound) {
			sound = written.getShort() != 0;
		}
		assertTrue(sound);
	}

	@Test
	void nextAndPreviousWalkThePlaylistRoundItsEnds() {
		// The live player is swapped out and put back in finally, so the other tests keep the
		// running one.
		AudioPlayer running = VoiceRecognizer.audioPlayer;
		// A player whose thread is not started keeps the songs it is given unplayed
		VoiceRecognizer.audioPlayer = new AudioPlayer(player);
		try {
			PlaybackControls transport = new PlaybackControls(player);
			List<SongEntry> rows = new ArrayList<SongEntry>();
			for (int i = 0; i < player.songTable.getRowCount(); i++) {
				rows.add(player.songTable.getSong(i));
			}
			SongEntry last = rows.get(rows.size() - 1);
			player.setSelectedSong(last);
			announced.clear();
			// From the last row, next wraps round to row 0 and then goes to row 1; previous goes
			// back to row 0 and then wraps round to the last row.
			transport.nextButton.doClick();
			transport.nextButton.doClick();
			transport.previousButton.doClick();
			transport.previousButton.doClick();
			assertEquals(List.of(rows.get(0), rows.get(1), rows.get(0), last), announced);
		} finally {
			VoiceRecognizer.audioPlayer = running;
		}
	}

	static SongEntry song(String title) {
		return MusicFixtures.findSong(player, title);
	}

	@Test
	void pauseAndResumeFadeTheSongSmoothlyBetweenSilenceAndItsOwnLevel() throws Exception {
		player.setSelectedSong(song("Level"));
		waitFor(() -> VoiceRecognizer.audioPlayer.busy);
		// the song plays on to its end, with none after it
		player.setSelection(new Playlist());
		// Pauses and then resumes, each with the same argument; with an empty playlist the song
		// then plays to its end.
		VoiceRecognizer.audioPlayer.pauseAndWait(100000);
		VoiceRecognizer.audioPlayer.enqueueResume(100000);
		waitFor(() -> VoiceRecognizer.audioPlayer.busy);
		// Waits for the song to end and the queue to drain, so the raw file is complete before it
		// is read.
		waitFor(() -> !VoiceRecognizer.audioPlayer.busy && VoiceRecognizer.audioPlayer.commandQueue.isEmpty());

		ShortBuffer written = ByteBuffer.wrap(Files.readAllBytes(raw.toPath())).order(ByteOrder.LITTLE_ENDIAN)
				.asShortBuffer();
		int previous = written.get(0), lowest = previous;
		// Every sample must stay in 0..10000 and differ from the one before by less than 100, so
		// the pause and the resume ramp the level instead of jumping. The lowest sample being
		// under 100 shows that the pause reached near silence.
		for (int i = 0; i < written.limit(); i++) {
			int sample = written.get(i);
			assertTrue(sample >= 0 && sample <= 10000 && Math.abs(sample - previous) < 100, sample + " after "
					+ previous + " at " + i);
			lowest = Math.min(lowest, sample);
			previous = sample;
		}
		assertTrue(lowest < 100);
	}

	@Test
	void theWaitingCallerOfAPauseIsWokenWhenALaterPauseTakesItsPlace() {
		// This player has no recognizer and no started thread, so pauseAndWait only queues its
		// command and blocks the waiting thread.
		AudioPlayer idle = new AudioPlayer(null);
		Thread waiting = new Thread(() -> idle.pauseAndWait(100000));
		waiting.start();
		assertTimeoutPreemptively(java.time.Duration.ofSeconds(10), () -> {
			// The second pause is queued behind the first before the run loop starts. The join
			// must return within ten seconds, which shows the first caller was released.
			waitFor(() -> idle.commandQueue.size() == 1);
			idle.enqueuePause(100000);
			Thread run = new Thread(idle);
			run.setDaemon(true);
			run.start();
			waiting.join();
		});
	}

	@Test
	void resumeAfterTheLastSongEndedLeavesThePlayerWorking() throws Exception {
		player.setSelectedSong(song("One"));
		waitFor(() -> VoiceRecognizer.audioPlayer.busy);
		player.setSelection(new Playlist());
		waitFor(() -> !VoiceRecognizer.audioPlayer.busy);
		// Playback is toggled after the last song has ended.
		player.togglePlayback();
		// The resume and the load it queues have run before the next song is chosen; a load
		// queued behind the next song's would take its place
		do {
			Thread.sleep(300);
		} while (!VoiceRecognizer.audioPlayer.commandQueue.isEmpty());
		// The player must still answer a pause within ten seconds.
		assertTimeoutPreemptively(java.time.Duration.ofSeconds(10), () -> VoiceRecognizer.audioPlayer.pauseAndWait(100000));
		clear();
		player.setSelectedSong(song("Two"));
		// One start for Two shows the player went on to play a new song.
		waitFor(() -> started.get() == 1);
		stop();
	}

	@Test
	void seekForwardWhilePausedSkipsAndResumeGoesOnFromThere() throws Exception {
		SongEntry count = song("Count");
		PlaybackControls transport = new PlaybackControls(player);
		player.setSelectedSong(count);
		waitFor(() -> VoiceRecognizer.audioPlayer.busy);
		// The first press pauses the playing song.
		transport.playButton.doClick();
		waitFor(() -> !VoiceRecognizer.audioPlayer.busy);
		// Seeking while paused must not restart playback: half a second later the player is still
		// idle with an empty queue.
		transport.seekButton.doClick();
		Thread.sleep(500);
		assertTrue(!VoiceRecognizer.audioPlayer.busy && VoiceRecognizer.audioPlayer.commandQueue.isEmpty());
		// The second press resumes from the seeked place.
		transport.playButton.doClick();
		waitFor(() -> VoiceRecognizer.audioPlayer.busy);
		stop();

		// Past the fades, each frame holds its number in the song: first as played, then 25000 on
		ByteBuffer written = ByteBuffer.wrap(Files.readAllBytes(raw.toPath())).order(ByteOrder.LITTLE_ENDIAN);
		List<Integer> jumps = new ArrayList<Integer>();
		// For each frame, offset is the song frame number it holds minus its place in the output.
		// A run of 1000 equal offsets marks steady playback, and each new offset is recorded once.
		// Output frame 100 holding song frame 25100 gives 25000.
		int run = 0, last = -1;
		for (int frame = 0; written.remaining() >= 4; frame++) {
			// Masking the left sample with 0x7FFF and shifting the right sample left by 15 rebuild
			// the frame number.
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
