/*
 * Moves the main frame by dragging the component this listens on. A press records the start point,
 * and each drag shifts the frame by the pointer's offset from that point.
 */
package com.dorrivan.fenrir.view;

import com.dorrivan.fenrir.app.Main;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

class WindowDragListener extends MouseAdapter implements MouseMotionListener {

    Point dragStart;
    boolean pressed = false;
    final LuxView view;

    WindowDragListener(LuxView luxView) {
        view = luxView;
    }

    public void mousePressed(MouseEvent event) {
        pressed = true;
        // The press point is stored in component coordinates and is never updated while dragging.
        dragStart = event.getPoint();
    }

    public void mouseReleased(MouseEvent e) {
        pressed = false;
    }

    /**
     * The component moves with the frame, so each event point is measured from the same start. For
     * example, a press at (10,10) and a drag event at (15,12) moves the frame by (5,2).
     */
    public void mouseDragged(MouseEvent event) {
        Point point = event.getPoint();

        // The new position is computed from the frame's current screen location, so each event
        // applies its offset on top of the last move.
        Point frameLocation = Main.mainFrame.getLocationOnScreen();
        int deltaX = point.x - dragStart.x;
        int deltaY = point.y - dragStart.y;

        Point newFrameLocation = new Point(frameLocation.x + deltaX, frameLocation.y + deltaY);
        Main.mainFrame.setLocation(newFrameLocation);
        point = event.getPoint();
    }

    public void mouseMoved(MouseEvent me) {
    }
}
