/*
 * Callbacks for captured audio, given both as a frame object and as raw bytes.
 */
package com.sellerix.rec;

import edu.cmu.sphinx.frontend.h;

public interface AudioDataListener {
  void onFrame(h audioFrame);

  void onBytes(byte[] rawFrame);
}
