/*
 * Captures audio from a chosen mixer's input line on a background thread and sends every chunk
 * read to all registered AudioDataListeners. setMixer opens the line and starts the thread, run
 * loops over readFrame until running is cleared, and stop closes the line and waits for the thread
 * to finish. The object's monitor guards line, and wait and notifyAll pass the handoffs between
 * threads.
 */
package com.sellerix.rec;

import edu.cmu.sphinx.frontend.c;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.TargetDataLine;

import unnamed.AudioUtils;

public class MicrophoneSource implements Runnable {
  /**
   * Bytes per read: bytes per sample times samples in 10 ms, e.g. 16 bits at 44100 Hz gives 2*441
   * = 882.
   */
  int frameSize;
  private boolean running;
  private AudioFormat format=null;
  Integer mixerIndex=null;
  final Set listeners= Collections.synchronizedSet(new HashSet());
  private TargetDataLine line=null;
  Thread thread;

  public MicrophoneSource(AudioFormat format) {
    this.format=format;
  }

  public void addListener(AudioDataListener listener) {
    listeners.add(listener);
  }

  public void setMixer(Integer mixerIdx) throws LineUnavailableException {
    // Any previous line is released before a new mixer is chosen.
    closeLine();
    synchronized (this) {
      this.mixerIndex=mixerIdx;
      //the mixerIdx can be set to null to indicate that there is no input available
      if (mixerIndex==null) {
        return;
      }
      Mixer.Info[] mixerInfoArray=AudioSystem.getMixerInfo();
      // An index past the end leaves no line open and gives no error.
      if(mixerIdx>mixerInfoArray.length-1)
        return;
      Mixer mixer= AudioSystem.getMixer(mixerInfoArray[mixerIdx]);
      DataLine.Info info=new DataLine.Info(TargetDataLine.class, format);
      // If the requested format is not supported, format becomes what AudioUtils.adaptFormat picks
      // for this mixer.
      if (!AudioSystem.isLineSupported(info)) {
        this.format=AudioUtils.adaptFormat(this.format, mixer);
        info=new DataLine.Info(TargetDataLine.class, format);
      }
      line= (TargetDataLine)mixer.getLine(info);
      line.open(format);
      line.start();
      frameSize=line.getFormat().getSampleSizeInBits() / 8*(int)(line.getFormat().getSampleRate()/100);
      // The thread is started only after frameSize is set, since run sizes its buffer from it.
      if (thread==null) startThread();
      notifyAll();
    }
  }

  public synchronized AudioFormat getFormat() {
    return line==null ? null : line.getFormat();
  }

  public void startThread() {
    if(thread==null) {
      thread=new Thread(this, "AudioSource");
      running=true;
      thread.start();
    }
  }

  public void stop() {
    // Calling stop a second time does nothing.
    if(!running) return;
    running=false;
    closeLine();
    synchronized (this) {
      // Waits until run clears thread and calls notifyAll.
      while(thread!=null)
        try {
          wait();
        } catch (InterruptedException ie) {
          ie.printStackTrace();
        }
    }
  }

  private void closeLine() {
    if(line!=null) {
      line.stop();
      line.flush();
      line.close();
      synchronized (this) {
        line=null;
        notifyAll();
      }
    }
  }

  /**
   * When true, the line is still read and drained, but nothing is passed on.
   */
  boolean muted=false;

  public void run() {
    byte[] buffer=new byte[this.frameSize];
    // If started with no line, the thread clears itself and ends at once.
    if(line==null) { thread=null; return; }
    int bytesPerSample=line.getFormat().getSampleSizeInBits()/8;
    while(running) {
      readFrame(buffer, bytesPerSample);
    }
    thread=null;
    synchronized (this) { notifyAll(); }
  }

  private synchronized void readFrame(byte[] buffer, int bytesPerSample) {
    if(line!=null)
    {
      int numRead = line.read(buffer, 0, buffer.length);
      // Reads of one byte or less are skipped.
      if(numRead <= 1)
        return;
      double[] samples= AudioUtils.toSamples(buffer, 0, buffer.length, bytesPerSample, true);
      c frame=new c(samples, (int)line.getFormat().getSampleRate(), 0, 0);
      if (!muted) {
        // Iterating a synchronized set needs its lock held by hand, or a listener added during
        // delivery could break the loop.
        synchronized (listeners) {
          for (Object o : listeners) {
            AudioDataListener listener=(AudioDataListener)o;
            listener.onFrame(frame);
            // The same buffer is refilled on the next read, so a listener that keeps the bytes
            // must copy them; ByteArrayOutputStream.write does copy.
            listener.onBytes(buffer);
          }
        }
      }
    }
  }
}
