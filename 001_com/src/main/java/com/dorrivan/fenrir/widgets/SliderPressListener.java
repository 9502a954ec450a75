/*
 * Stores the press x in lastX, so the first drag measures from the press point.
 */
package com.dorrivan.fenrir.widgets;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SliderPressListener extends MouseAdapter {
  final KSlider slider;

  SliderPressListener(KSlider slider) {
    this.slider=slider;
  }

  public void mousePressed(MouseEvent me) {
    Point p=me.getPoint();
    slider.lastX=p.x;
  }
}
