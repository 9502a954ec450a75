/*
 * Access point for the current VoiceRecognizer, which may be null. Callers check for null to
 * decide whether player-dependent controls do anything.
 */
package com.dorrivan.fenrir.view;

import unnamed.VoiceRecognizer;

public interface PlayerHolder {
    VoiceRecognizer getPlayer();
    void setPlayer(VoiceRecognizer player);
}
