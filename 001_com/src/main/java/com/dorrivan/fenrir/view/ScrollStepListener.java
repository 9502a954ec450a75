/*
 * Timer step for inertial scrolling. Each tick divides the drag scroller's velocity by 1.1, moves
 * the enclosing viewport by the whole-pixel part, and stops the inertia timer once that part
 * truncates to zero.
 */
package com.dorrivan.fenrir.view;

import java.awt.Container;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JViewport;

class ScrollStepListener implements ActionListener {


	final DragScrollListener scroller;

	ScrollStepListener(DragScrollListener ds) {
		this.scroller = ds;
	}


	public void actionPerformed(ActionEvent arg0) {

		Container parent = scroller.panel.getParent();
		if (parent instanceof JViewport)
		{
			JViewport port = (JViewport) parent;
			Point view = port.getViewPosition();
			scroller.velocity /= 1.1; 
			int yd = (int) scroller.velocity;
			view.y += yd;
			if (yd == 0) {
				scroller.velocity = 0;
				scroller.inertiaTimer.stop();
			}
			else if (view.y > 0)
				port.setViewPosition(view);
		}
	} 
}
