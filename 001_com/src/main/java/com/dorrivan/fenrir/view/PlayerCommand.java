package com.dorrivan.fenrir.view;

/**
 * An action to be sent to the player.<br/>
 * Commands are ordered by priority, then by the time they were enqueued, so that
 * they can be kept in a PriorityBlockingQueue.
 */
abstract class PlayerCommand implements Comparable {
  final AudioPlayer player;
  int priority;
  /**
   * Taken at construction, not when the command is put on the queue.
   */
  long enqueuedAt;

  PlayerCommand(AudioPlayer player) {
    this.player = player;
    enqueuedAt = System.currentTimeMillis();
  }

  abstract void execute();

  /**
   * Lower priority values sort first. Equal priorities fall back to creation time, earliest first.
   */
  public int compareTo(Object o) {
    PlayerCommand other = (PlayerCommand) o;
    int result = this.priority - other.priority;
    if (result == 0) {
      // FIFO-ize equal priorities
      result = (int) (enqueuedAt - other.enqueuedAt);
    }
    return result;
  }
}
