/*
 * Scrolls the viewport that holds a table by dragging and by the mouse wheel. Each drag step moves
 * the view by the pointer's offset from the press point and records the position and time of that
 * step. A release turns the last step into a velocity and starts inertiaTimer, which runs a
 * ScrollStepListener built on this listener. The viewport is the panel's parent or, when that
 * parent is a SongTablePanel, the grandparent.
 */
package com.dorrivan.fenrir.view;

import java.awt.Container;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.swing.JViewport;
import javax.swing.Timer;

class DragScrollListener extends MouseAdapter implements MouseMotionListener, MouseWheelListener {

    boolean dragging;
    Point pressPoint;
    double velocity;
    double startScrollY;
    long lastTimeMillis;
    Timer inertiaTimer;
    final BaseEditTable panel;

    protected int getScrollY() {
        Container container = panel.getParent();
        if (container instanceof SongTablePanel) {
            container = container.getParent();
        }
        JViewport viewport = (JViewport) container;
        return viewport.getViewPosition().y;
    }

    public DragScrollListener(BaseEditTable table) {
        super();
        dragging = false;
        velocity = 0.0D;
        lastTimeMillis = 0L;
        // The timer is built with zero delay and stopped at once; mousePressed sets its 30 ms
        // delay before it is ever started.
        inertiaTimer = new Timer(0, new ScrollStepListener(this));
        panel = table;
        inertiaTimer.stop();
    }

    public void mousePressed(MouseEvent event) {
        dragging = true;
        pressPoint = event.getPoint();
        inertiaTimer.setDelay(30);
        // The press records the position and time that the release velocity is measured from, in
        // case no drag step follows.
        startScrollY = getScrollY();
        lastTimeMillis = System.currentTimeMillis();
        inertiaTimer.stop();
    }

    public void mouseReleased(MouseEvent event) {
        inertiaTimer.stop();
        dragging = false;
        int i = getScrollY();
        long now = System.currentTimeMillis();
        // Pixels moved since the last drag step divided by the milliseconds since then, times 30,
        // gives pixels per 30 ms tick; a release in the same millisecond counts as one. For example,
        // 60 px in 20 ms gives 90.
        velocity = (i - startScrollY) / Math.max(1, now - lastTimeMillis) * 30.0;
        inertiaTimer.start();
    }

    public void mouseDragged(MouseEvent event) {
        Point point = event.getPoint();
        // A positive offset, a drag downward, lowers the view position, so the content follows the
        // pointer.
        int i = point.y - pressPoint.y;
        Container container = panel.getParent();
        // As in getScrollY, a SongTablePanel may stand between the panel and the viewport
        if (container instanceof SongTablePanel) {
            container = container.getParent();
        }
        if (container instanceof JViewport) {
            JViewport viewport = (JViewport) container;
            Point viewPosition = viewport.getViewPosition();
            lastTimeMillis = System.currentTimeMillis();
            // Each drag step resets startScrollY to the position before this move, so on release
            // the velocity covers only the last step.
            startScrollY = viewPosition.y;
            viewPosition.y -= i;
            // A step that would end at 0 or above the top is dropped whole; for example, at y 10 a
            // 15 px drag down gives -5 and the view stays at 10.
            if (viewPosition.y > 0) {
                viewport.setViewPosition(viewPosition);
            }
        }
    }

    /**
     * Needed for MouseMotionListener; plain movement without a button does nothing.
     */
    public void mouseMoved(MouseEvent event) {
    }

    public void mouseWheelMoved(MouseWheelEvent event) {
        Container container = panel.getParent();
        // As in getScrollY, a SongTablePanel may stand between the panel and the viewport
        if (container instanceof SongTablePanel) {
            container = container.getParent();
        }
        if (container instanceof JViewport) {
            JViewport viewport = (JViewport) container;
            // Only unit scrolling is handled, and the unit count is added as pixels, so 3 units
            // move the view 3 px; block scrolling is ignored.
            if (event.getScrollType() == MouseWheelEvent.WHEEL_UNIT_SCROLL) {
                int i = event.getUnitsToScroll();
                Point point = viewport.getViewPosition();
                point.y += i;
                viewport.setViewPosition(point);
            }
        }
    }
}
