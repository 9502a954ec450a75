package com.sellerix.rec;

import edu.cmu.sphinx.frontend.b;
import edu.cmu.sphinx.frontend.c;
import edu.cmu.sphinx.frontend.d;
import edu.cmu.sphinx.frontend.g;
import edu.cmu.sphinx.frontend.h;
import edu.cmu.sphinx.frontend.j;
import edu.cmu.sphinx.util.props.PropertyException;
import edu.cmu.sphinx.util.props.k;
import edu.cmu.sphinx.util.props.m;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.sound.sampled.AudioFormat;

/**
 * A Microphone that can drive a local or remote microphone in which the frames can
 * come via a call to addRemoteFrame(). The usage is
 * mic.startLocal() // this starts the local microphone producing frames
 * mic.a_3() // get frames from the mic ...
 * mic.stopLocal() // stop the local frames
 * ...
 * mic.startRemote() // start the microphone to stop producing frames as they will come externally
 * mic.addRemoteFrame(myFrame)
 * mic.stopRemote() // stop the remote microphone
 * <p/>
 */
public class LuxMic extends g implements AudioDataListener {

  /**
   * Holds the opening b, then frames, then the closing d, in the order a_3 takes them.
   */
  private BlockingQueue queue;

  /**
   * Read and changed only in synchronized methods, so no frame is queued after the closing d.
   */
  private volatile MicState state=MicState.IDLE;
  public AudioFormat format=null;
  long frameCount;

  @Override
  public void a(String name, m registry) throws PropertyException {
    super.a(name, registry);
    registry.a("sampleRate", edu.cmu.sphinx.util.props.d.a);
    registry.a("closeBetweenUtterances", edu.cmu.sphinx.util.props.d.b);
    registry.a("msecPerRead", edu.cmu.sphinx.util.props.d.a);
    registry.a("bitsPerSample", edu.cmu.sphinx.util.props.d.a);
    registry.a("channels", edu.cmu.sphinx.util.props.d.a);
    registry.a("bigEndian", edu.cmu.sphinx.util.props.d.b);
    registry.a("signed", edu.cmu.sphinx.util.props.d.b);
    registry.a("keepLastAudio", edu.cmu.sphinx.util.props.d.b);
    registry.a("stereoToMono", edu.cmu.sphinx.util.props.d.g);
    registry.a("selectChannel", edu.cmu.sphinx.util.props.d.a);
    registry.a("selectMixer", edu.cmu.sphinx.util.props.d.g);
  }

  @Override
  public void a(k pr) throws PropertyException {
    super.a(pr);
  }

  @Override
  public void a_4() {
    super.a_4();
    // The queue exists only after this runs, so startLocal and startRemote must come later.
    queue=new LinkedBlockingQueue();
  }

  public synchronized boolean startLocal() {
    // Only from IDLE; otherwise returns false and leaves the running session alone.
    if(state !=MicState.IDLE)
      return false;
    frameCount=0;
    // Leftovers from the last session are cleared so the new b is the first thing taken.
    queue.clear();
    queue.add(new b());
    state=MicState.LOCAL;
    return true;
  }

  public synchronized void stopLocal() {
    if (state != MicState.LOCAL)
      return;
    state=MicState.IDLE;
    // Queued after the last frame; e.g. 300 frames give d(3000).
    queue.add(new d(frameCount * 10));
  }

  public h a_3() throws j {
    try {
      // Blocks until something is queued; an interrupt is rethrown as j.
      return (h) queue.take();
    } catch (InterruptedException ie) {
      throw new j("Interrupted exception was thrown");
    }
  }

  public void onBytes(byte[] bytes) {
    //NOOP for Mic Source
  }

  public synchronized void onFrame(h audioFrame) {
    // Frames arriving outside LOCAL are dropped.
    if (state == MicState.LOCAL) {
      frameCount++;
      queue.add(audioFrame);
    }
  }

  public synchronized boolean startRemote() {
    if (state != MicState.IDLE)
      return false;
    frameCount=0;
    queue.clear();
    queue.add(new b());
    state=MicState.REMOTE;
    return true;
  }

  public synchronized void addRemoteFrame(c frame) {
    // Frames arriving outside REMOTE are dropped.
    if (state == MicState.REMOTE) {
      frameCount++;
      queue.add(frame);
    }
  }

  public synchronized void stopRemote() {
    // Ends a remote session; ignored unless REMOTE.
    if (state != MicState.REMOTE)
      return;
    state=MicState.IDLE;
    queue.add(new d(frameCount * 10));

  }
}
