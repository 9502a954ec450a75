package com.dorrivan.fenrir.view;

/**
 * Ends the player's command loop; running it does nothing.
 */
class StopCommand extends PlayerCommand {
  StopCommand(AudioPlayer player) {
    super(player);
  }

  /**
   * Left empty; the run loop exits after executing a command of this type.
   */
  @Override
  public void execute() {

  }
}
