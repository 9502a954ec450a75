package com.dorrivan.fenrir.view;

import com.dorrivan.fenrir.util.BrowserLauncher;
import com.sellerix.rec.ErrorReporter;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.concurrent.PriorityBlockingQueue;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.JOptionPane;

import unnamed.Equalizer;
import unnamed.Settings;
import unnamed.SongEntry;
import unnamed.VoiceRecognizer;

/**
 * Plays audio commands off a queue.
 * Consecutive commands of the same type are consolidated, so only the last of them runs.
 */
public class AudioPlayer implements Runnable {
  /**
   * Ordered by PlayerCommand.compareTo, so peek and take return the lowest priority value first.
   */
  PriorityBlockingQueue commandQueue = new PriorityBlockingQueue();

  AudioInputStream sourceStream = null;
  AudioInputStream decodedStream = null;
  AudioFormat outputFormat;
  public boolean busy = false;
  VoiceRecognizer listener;
  private Float savedGain = null;
  public Equalizer fftProcessor = new Equalizer();

  public AudioPlayer(VoiceRecognizer listener) {
    this.listener = listener;
  }

  public void setListener(VoiceRecognizer listener) {
    this.listener = listener;
  }

  /**
   * Runs until a StopCommand has been executed. An interrupt or any exception also ends the loop.
   */
  public void run() {
    try {
      PlayerCommand command = null;
      while (!(command instanceof StopCommand)) {
        // Take off of the queue, skipping dupes
        do {
          // If the head of the queue has the same class, this command is dropped and the next one
          // taken. Only the last of a run of same-class commands executes.
          command = (PlayerCommand) commandQueue.take();
          PlayerCommand nextCommand = (PlayerCommand) commandQueue.peek();
          if (nextCommand == null || command.getClass() != nextCommand.getClass()) {
            break;
          }
          // A caller of pauseAndWait may be waiting on the dropped command
          synchronized (command) {
            command.notifyAll();
          }
        } while (true);

        command.execute();
      }
    } catch (InterruptedException e) {
      e.printStackTrace();
      ErrorReporter.reset();
    } catch (Exception e) {
      ErrorReporter.reset();
    }
  }

  public void playTrack(SongEntry songEntry) {
    try {
      // Any failure is shown in the status label, and decodedStream is cleared so the failed
      // stream is not read.
      playFile(songEntry.getPreferredFile());
    } catch (Exception e) {
      try {
        LuxView.instance.statusLabel.setText("Unable to play " + songEntry.getPreferredFile().getCanonicalPath());
      } catch (IOException e1) {
        LuxView.instance.statusLabel.setText("Unable to play " + songEntry.getText());
      }
      ErrorReporter.reset();
      decodedStream = null;
    } catch (Error e) {
      e.printStackTrace();
    }
  }

  boolean playbackBlocked = false;

  /**
   * m4p and m4a go to QuickTime and wma to stream playback. Everything else is decoded with Java
   * Sound. An mp3 that fails to decode falls back per platform, and any other failure becomes an
   * IOException.
   */
  private void playFile(File file) throws IOException, PlaybackException {
    String filename = file.getName().toLowerCase();
    if (filename.endsWith("m4p") || filename.endsWith("m4a")) {
      try {
        startQuickTimePlayback(file);
      } catch (NoClassDefFoundError e) {
        promptQuickTimeDownload(file);
      }
    } else if (filename.endsWith("wma")) {
      startStreamPlayback(file);
    } else {
      try {
        startDecodedPlayback(file);
      } catch (Exception e) {
        if (filename.endsWith("mp3")) {
          if (Settings.isWindows()) {
            // playing using the media framework
            startStreamPlayback(file);
          } else if (Settings.isMacOs()) {
            startQuickTimePlayback(file);
          } else {
            markUnplayable(file);
          }
        } else {
          throw new IOException("Can't play file");
        }
      }
    }
  }

  /**
   * Opens a dialog telling the user to download quicktime and opens the quick time download webpage
   */
  private void promptQuickTimeDownload(File file) {
    if (Settings.isWindows()) {
      Object[] options = {"Download now", "Later, Ignore this file type.  FLAC & Ogg are fine for now."};
      int userChoice = JOptionPane.showOptionDialog(null,
          "Melodex requires quicktime for this type of file.",
          file.getName(),
          JOptionPane.YES_NO_OPTION,
          JOptionPane.QUESTION_MESSAGE,
          null, options, options[0]);
      if (userChoice == JOptionPane.YES_OPTION) {
        BrowserLauncher.openUrl("http://www.apple.com/quicktime/download/mac.html");
      } else {
        // Nothing in this class resets playbackBlocked. Once it is set, QuickTime and stream
        // playback return before creating a player.
        playbackBlocked = true;
      }
    } else {
      playbackBlocked = true;
    }
  }

  private void markUnplayable(File file) {
    playbackBlocked = true;
  }

  private void startDecodedPlayback(File file) throws IOException, LineUnavailableException, UnsupportedAudioFileException {
    // The external player is dropped before decoding, so only one kind of playback is active at a
    // time.
    if (currentPlayer != null) {
      try {
        currentPlayer.pause();
      } catch (PlaybackException e) {
        e.printStackTrace();
      }
      currentPlayer = null;
    }
    
    sourceStream = AudioSystem.getAudioInputStream(file);

    // Create an output stream to decode the audio stream
    AudioFormat sourceFormat = sourceStream.getFormat();
    // 16-bit signed little-endian PCM at the source rate and channel count, so a frame is channels
    // * 2 bytes. For example, 44100 Hz stereo gives 4-byte frames and 176400 bytes per second.
    outputFormat = new AudioFormat(
        AudioFormat.Encoding.PCM_SIGNED,
        sourceFormat.getSampleRate(), 16,
        sourceFormat.getChannels(),
        sourceFormat.getChannels() * 2,
        sourceFormat.getSampleRate(),
        false);
    decodedStream = AudioSystem.getAudioInputStream(outputFormat, sourceStream);

    // The previous track's line plays out what it holds and is closed before the next one opens
    if (outputLine != null) {
      outputLine.drain();
      outputLine.close();
    }
    outputLine = openLine(outputFormat);

    // Start the line, then restore the gain
    outputLine.start();
    // The gain saved from the previous track is applied after the line is open, so the volume
    // carries over between tracks.
    FloatControl plv = (FloatControl) outputLine.getControl(FloatControl.Type.MASTER_GAIN);
    if (savedGain != null) {
      plv.setValue(Float.valueOf(savedGain.floatValue()));
    }
    // Let the listener control the gain
    if (listener != null) {
      listener.setVolumeControl(plv);
    }
  }

  PlaybackControl currentPlayer = null;
  float volume = 1;

  /**
   * The volume is stored even when no player exists, because new QuickTime and stream players are
   * given it right after creation.
   */
  public void setVolume(float volume) {
    try {
      this.volume = volume;
      if (currentPlayer != null) {
        currentPlayer.setVolume(volume);
      }
    } catch (PlaybackException e) {
      e.printStackTrace();
      ErrorReporter.reset();
    }
  }

  private void startQuickTimePlayback(File file) throws PlaybackException {
    // if something is playing, close it
    sourceStream = null;
    decodedStream = null;
    if (playbackBlocked) {
      return;
    }
    if (currentPlayer != null) {
      currentPlayer.pause();
    }
    // might throw a NoClassDefFoundError
    currentPlayer = new QuickTimePlayer(file);
    setVolume(volume);
  }

  private void startStreamPlayback(File file) throws PlaybackException {
    // if something is playing, close it
    sourceStream = null;
    decodedStream = null;
    if (playbackBlocked) {
      return;
    }

    if (currentPlayer != null) {
      currentPlayer.pause();
    }

    currentPlayer = new MediaPlayerAdapter(file);
    setVolume(volume);
  }

  /**
   * Holds 8192 16-bit samples.
   */
  byte[] buffer = new byte[16384];
  SourceDataLine outputLine;
  int maxBufferSize = 64 * 1024;
  int chunkSize = 4096;

  // Play the bytes of the current input stream until a command arrives or the stream ends
  final boolean streamToLine() throws IOException {
    int nBytesRead = 0;

    busy = true;

    // Continue processing audio buffers
    while (commandQueue.peek() == null) {
      try {
        nBytesRead = decodedStream.read(buffer, 0, buffer.length);
      } catch (ArrayIndexOutOfBoundsException e) {
        System.out.println(e);
        System.out.println("Bad audio");
        // A buffer that fails to decode is skipped and reading continues.
        continue;
      }

      // Check for EOF
      if (nBytesRead == -1) {
        captureGain();
        busy = false;

        // End of stream, clean up and return
        decodedStream.close();
        sourceStream.close();
        return true;
      }
      if (processingEnabled){
        applySpectrum(buffer);
      }
      outputLine.write(buffer, 0, nBytesRead);
    }
    captureGain();
    busy = true;
    return false;
  }

  private double [] spectrumData = new double[1];
  public boolean processingEnabled = false;
  int outputBufferSize;

  /**
   * Filters the buffer in place. The samples are little-endian, but ByteBuffer reads big-endian by
   * default, hence the byte reversal before and after filtering.
   */
  private void applySpectrum(byte[] buffer) {
    short[] jdata = new short[buffer.length / 2];
    short[] fdata;

    // Reallocated only when the sample count changes, so repeated 16384-byte buffers reuse one
    // array.
    if (spectrumData.length != jdata.length) {
      spectrumData = new double[jdata.length];
    }
    try {
      ByteBuffer databb = ByteBuffer.wrap(buffer, 0, buffer.length);
      ShortBuffer datasb = databb.asShortBuffer();
      datasb.get(jdata, 0, buffer.length / 2);

      // reverse the byte order
      for (int i = 0; i < jdata.length; i++) {
        jdata[i] = Short.reverseBytes(jdata[i]);
      }

      // Clear the output, then run the filter
      for (int i = 0; i < jdata.length; i++) {
        spectrumData[i] = 0.0f;
      }
      fftProcessor.filter(jdata, spectrumData, jdata.length);

      fdata = jdata;
      for (int i = 0; i < fdata.length; i++) {
        fdata[i] = (short) spectrumData[i];
      }

      // reverse the byte order
      for (int i = 0; i < fdata.length; i++) {
        fdata[i] = Short.reverseBytes(fdata[i]);
      }

      datasb.position(0);
      datasb.put(fdata, 0, buffer.length / 2);

    } catch (ArrayIndexOutOfBoundsException e) {
      System.out.println(e);
      System.out.println("Bad audio");
    }
  }

  /**
   * Saves the line's current gain so the next decoded track starts at the same volume.
   */
  private void captureGain() {
    FloatControl plv = (FloatControl) outputLine.getControl(FloatControl.Type.MASTER_GAIN);
    if (plv != null) {
      savedGain = Float.valueOf(plv.getValue());
    }

  }

  // Fade the current input stream out over the given number of bytes
  public void fadeOut(int duration) {
    int nBytesRead = 0;
    int sampleCount = 1000 * 100;
    // Continue processing audio buffers
    byte[] buffer = new byte[16384];
    short[] jdata = new short[buffer.length / 2];
    int sampleIndex = 0;

    while (nBytesRead != -1 && sampleIndex < duration) {
      try {
        nBytesRead = decodedStream.read(buffer, 0, buffer.length);

        // Only process reads that returned data
        if (nBytesRead > 1) {
          ByteBuffer databb = ByteBuffer.wrap(buffer, 0, nBytesRead);
          ShortBuffer datasb = databb.asShortBuffer();
          datasb.get(jdata, 0, nBytesRead / 2);

          // reverse the byte order
          for (int i = 0; i < jdata.length; i++) {
            jdata[i] = Short.reverseBytes(jdata[i]);
          }

          // Modify volume
          for (int i = 0; i < jdata.length; i++) {
            // i / 2 * 4 is the byte offset of the sample's stereo frame, so both channels get the
            // same factor; past sampleCount bytes the gain stays at 0.
            jdata[i] = (short) (jdata[i] * ((sampleCount - Math.min(sampleIndex + i / 2 * 4, sampleCount)) / (float) sampleCount));
          }

          // reverse the byte order
          for (int i = 0; i < jdata.length; i++) {
            jdata[i] = Short.reverseBytes(jdata[i]);
          }

          datasb.position(0);
          datasb.put(jdata, 0, nBytesRead / 2);
          
          if (processingEnabled){
            applySpectrum(buffer);
          }        
          
          outputLine.write(buffer, 0, nBytesRead);
          sampleIndex += nBytesRead;
        }
      } catch (ArrayIndexOutOfBoundsException e) {
        System.out.println(e);
        System.out.println("Bad audio");
      } catch (IOException e) {
        e.printStackTrace();
        ErrorReporter.reset();
        // A closed stream fails every read
        break;
      }
    }
    // Blocks until the line has played everything written, then marks the player idle.
    outputLine.drain();
    busy = false;
  }

  // Fade the current input stream in over the given number of bytes
  public void fadeIn(int duration) {
    busy = true;

    int nBytesRead = 0;
    int sampleCount = 1000 * 100;

    // Continue processing audio buffers
    byte[] buffer = new byte[16384];
    short[] jdata = new short[buffer.length / 2];
    int sampleIndex = 0;

    while (nBytesRead != -1 && sampleIndex < duration) {
      try {
        nBytesRead = decodedStream.read(buffer, 0, buffer.length);

        // Only process reads that returned data
        if (nBytesRead > 1) {
          ByteBuffer databb = ByteBuffer.wrap(buffer, 0, nBytesRead);
          ShortBuffer datasb = databb.asShortBuffer();
          datasb.get(jdata, 0, nBytesRead / 2);

          // reverse the byte order
          for (int i = 0; i < jdata.length; i++) {
            jdata[i] = Short.reverseBytes(jdata[i]);
          }

          // Modify volume
          for (int i = 0; i < jdata.length; i++) {
            jdata[i] = (short) (jdata[i] * (Math.min(sampleIndex + i / 2 * 4, sampleCount) / (float) sampleCount));
          }

          // reverse the byte order
          for (int i = 0; i < jdata.length; i++) {
            jdata[i] = Short.reverseBytes(jdata[i]);
          }

          datasb.position(0);
          datasb.put(jdata, 0, nBytesRead / 2);
          
          if (processingEnabled){
            applySpectrum(buffer);
          }        
          
          outputLine.write(buffer, 0, nBytesRead);
          sampleIndex += nBytesRead;
        }

      } catch (ArrayIndexOutOfBoundsException e) {
        System.out.println(e);
        System.out.println("Bad audio");
      } catch (IOException e) {
        e.printStackTrace();
        ErrorReporter.reset();
        // A closed stream fails every read
        break;
      }
    }

  }

  private SourceDataLine openLine(AudioFormat format) throws LineUnavailableException {
    DataLine.Info tempInfo = new DataLine.Info(SourceDataLine.class, format);
    SourceDataLine line = (SourceDataLine) AudioSystem.getLine(tempInfo);

    line.open(format);
    // Records the buffer size the line actually opened with, which can differ from any requested
    // size.
    outputBufferSize = line.getBufferSize();

    return line;
  }

  public void enqueueResume(int duration) {
    commandQueue.put(new ResumeCommand(this, duration));
  }

  /**
   * Blocks the caller until the command notifies it. The command is queued while its monitor is
   * held, so a notify made under that monitor cannot be missed before wait begins.
   */
  public void pauseAndWait(int duration) {
    PauseCommand command = new PauseCommand(this, duration);
    synchronized (command) {
      commandQueue.put(command);
      try {
        command.wait();
      } catch (InterruptedException e) {
        e.printStackTrace();
        ErrorReporter.reset();
      }
    }
  }

  public void enqueuePause(int duration) {
    commandQueue.put(new PauseCommand(this, duration));
  }

  public void skipForward(int duration) {
    commandQueue.put(new SeekCommand(this, duration));
  }

  // Drop what the line holds but has not played yet
  public void flush(int duration) {
    if (outputLine != null) {
      outputLine.flush();
    }
  }

  public void enqueueTrack(SongEntry songEntry) {
    commandQueue.put(new LoadTrackCommand(this, songEntry));
  }
}
