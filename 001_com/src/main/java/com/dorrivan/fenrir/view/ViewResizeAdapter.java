package com.dorrivan.fenrir.view;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Lays the view out again whenever its size changes.
 */
class ViewResizeAdapter extends ComponentAdapter {

    final LuxView view;

    ViewResizeAdapter(LuxView luxView) {
        view = luxView;
    }

    public void componentResized(ComponentEvent event) {
        view.layoutComponents();
    }
}
