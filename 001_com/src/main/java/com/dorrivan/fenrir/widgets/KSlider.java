/*
 * A horizontal slider drawn from three images: an unlit track, a lit track and a knob. The knob's
 * x offset, position, runs from minPosition to maxPosition, both taken from image widths, and is
 * shown to callers as a 0–1000 value. The press and drag helper classes read and write position
 * and lastX directly, so those fields are shared package state.
 */
package com.dorrivan.fenrir.widgets;

import com.dorrivan.fenrir.util.ImageLoader;
import com.dorrivan.fenrir.view.FileLoadable;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.File;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class KSlider  extends JComponent implements FileLoadable {
  /**
   * Default images come from class resources; applySkin may replace them.
   */
  private Icon knobIcon=new ImageIcon(getClass().getResource("knob.png"));
  private Icon litIcon=new ImageIcon(getClass().getResource("lit.png"));
  private Icon unlitIcon=new ImageIcon(getClass().getResource("unlit.png"));

  public void loadFile(File file) {

  }

  public void applySkin(ImageLoader loader) {
    // Each image is swapped only when the loader returns one, so a skin missing a file keeps that
    // default.
    ImageIcon kIcon=ImageLoader.loadIcon(loader,"slider/knob.png");
    if(kIcon !=null) knobIcon=kIcon;
    ImageIcon lIcon=ImageLoader.loadIcon(loader,"slider/lit.png");
    if(lIcon !=null) litIcon=lIcon;
    ImageIcon uIcon=ImageLoader.loadIcon(loader,"slider/unlit.png");
    if(uIcon !=null) unlitIcon=uIcon;
    // The bounds depend on image widths, and recomputing them also puts the knob back at
    // maxPosition.
    computeLayout();
  }

  int position;
  int maxPosition;
  int minPosition;

  SliderValueListener valueListener=null;

  public void setValue(int value) {
    //value is between 0 and 1000
    position=((maxPosition-minPosition)*value)/1000+minPosition;
    if(valueListener !=null) {
      valueListener.valueChanged(getValue());
    }
    repaint();
  }

  public int getValue() {
    //return value is between 0 and 1000
    int totalRange=maxPosition-minPosition;
    int posVal=(position-minPosition);

    // Integer division truncates; e.g. position 102 with min 8, max 197 gives 94*1000/189 = 497.
    // Needs maxPosition different from minPosition.
    return (posVal*1000)/totalRange;
  }

  public void setValueListener(SliderValueListener vl) {
    valueListener=vl;
  }

  /**
   * The x of the last press or drag event; drag steps are measured from it.
   */
  int lastX=-1;
  public KSlider() {
    computeLayout();
    addMouseMotionListener(new SliderDragListener(this));
    addMouseListener(new SliderPressListener(this));
  }

  private void computeLayout() {
    int slideHeight=unlitIcon.getIconHeight();
    int slideWidth=unlitIcon.getIconWidth();
    // E.g. a knob 20 wide gives min 8, and a lit image 200 wide then gives max 197.
    minPosition=(knobIcon.getIconWidth()/2)-2;
    maxPosition=(litIcon.getIconWidth()-minPosition)+5;
    position=maxPosition;
    setPreferredSize(new Dimension(slideWidth,slideHeight));
  }

  @Override
  public void paint(Graphics g) {
      unlitIcon.paintIcon(this,g,0,0);
      knobIcon.paintIcon(this,g,position,0);
      // The clip stops the lit track at the knob's left edge, so only the part left of the knob
      // looks filled.
      g.setClip(new Rectangle(0,0,position,litIcon.getIconHeight()));
      litIcon.paintIcon(this,g,0,0);
  }
}
