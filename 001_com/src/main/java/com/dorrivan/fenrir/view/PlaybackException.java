/*
 * Checked exception raised by playback back ends when an operation fails. It carries no message or
 * cause.
 */
package com.dorrivan.fenrir.view;

public class PlaybackException extends Exception {
}
