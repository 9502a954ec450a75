package com.sellerix.rec;

/**
 * State of the microphone.
 */
enum MicState {
  /**
   * IDLE between sessions; LOCAL takes frames from onFrame, REMOTE from addRemoteFrame.
   */
  IDLE, LOCAL, REMOTE
}
