/*
 * Moves the knob by the pointer's horizontal travel since the previous press or drag event. It
 * then clamps the knob to its range, reports the new value and repaints.
 */
package com.dorrivan.fenrir.widgets;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class SliderDragListener extends MouseMotionAdapter {
  final KSlider slider;

  SliderDragListener(KSlider slider) {
    this.slider=slider;
  }

  public void mouseDragged(MouseEvent me) {
    Point p=me.getPoint();
    // Motion is relative, e.g. lastX 50 and x 58 move the knob 8 pixels right, wherever the press
    // landed.
    slider.position+=(p.x-slider.lastX);
    slider.lastX=p.x;
    if(slider.position<slider.minPosition) {
      slider.position=slider.minPosition;
    }
    if(slider.position>slider.maxPosition) {
      slider.position=slider.maxPosition;
    }
    if(slider.valueListener !=null) {
      slider.valueListener.valueChanged(slider.getValue());
    }
    slider.repaint();
  }
}
