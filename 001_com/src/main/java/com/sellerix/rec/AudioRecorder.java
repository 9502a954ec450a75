/*
 * Collects raw audio bytes into a memory buffer while recording is on and writes them out as an AU
 * file. start clears the buffer and enables capture, stop pauses it and keeps the data, and clear
 * disables capture and discards the data. Frame objects are ignored.
 */
package com.sellerix.rec;

import edu.cmu.sphinx.frontend.h;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

public class AudioRecorder implements AudioDataListener {
  ByteArrayOutputStream buffer=new ByteArrayOutputStream();

  boolean recording=false;
  private AudioFormat format;

  public AudioRecorder(AudioFormat format) {
    this.format=format;
    // The stored format is 44100 Hz, 16 bits, one channel, signed, big-endian; saveTo uses it to
    // label the bytes.
    this.format=new AudioFormat(44100,16,1,true,true);
  }

  public synchronized void onFrame(h audioFrame) {
  }

  public void onBytes(byte[] rawFrame) {
    // Bytes that arrive while not recording are dropped.
    if(!recording) return;
    try {
      buffer.write(rawFrame);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public synchronized void start() throws IOException, UnsupportedAudioFileException {
    buffer.reset();
    recording=true;
  }

  public synchronized void stop() {
    recording=false;
  }

  public synchronized void clear() {
    this.recording=false;
    buffer.reset();
  }

  public void saveTo(File outfile) throws IOException {
    // Pauses 400 ms before taking the lock; bytes delivered in that window are still appended if
    // recording is on.
    try {Thread.sleep(  400);} catch (InterruptedException e) {e.printStackTrace();}
    synchronized (this) {
      recording=false;
      if(outfile.exists()) outfile.delete();
      outfile.createNewFile();
      byte[] bb=buffer.toByteArray();
      ByteArrayInputStream bais=new ByteArrayInputStream(bb);
      AudioInputStream stream=new AudioInputStream(
              bais,format, bb.length/format.getFrameSize());
      AudioSystem.write(stream, AudioFileFormat.Type.AU, outfile);
    }
  }
}
