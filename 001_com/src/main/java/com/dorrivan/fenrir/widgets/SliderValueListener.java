/*
 * Callback that gets the slider's new 0–1000 value after each change.
 */
package com.dorrivan.fenrir.widgets;

public interface SliderValueListener {
  void valueChanged(int newValue);
}
