/*
 * A JTree that paints a stretched background image behind its rows. It can load that image from a
 * dropped or chosen file. It also keeps a scrolled-to path centred vertically and sizes its
 * viewport to the tree's minimum width.
 */
package com.dorrivan.fenrir.view;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.File;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class BackgroundTree extends JTree implements FileLoadable {
	ImageIcon background=null;

	public BackgroundTree(DefaultTreeModel model){
		super(model);
		// Non-opaque so that the image drawn in paint shows through the rows that super.paint
		// draws over it.
		this.setOpaque(false);

	}
	
	public void scrollPathToVisible(TreePath path) {
    if (path != null) {
        makeVisible(path);
        Rectangle bounds = getPathBounds(path);
        if (bounds != null) {
            Rectangle visible = getVisibleRect();
            // Scrolls only when the tree is taller than the viewport. Example: bounds.y 500,
            // viewport height 200 and tree height 1000 give y = min(max(0, 400), 800) = 400, which
            // centres the row.
            if (getHeight() > visible.height){
	            visible.y = Math.min(
	                Math.max(0, bounds.y - visible.height / 2), 
	                getHeight() - visible.height);
	            scrollRectToVisible(visible);
            }
        }
    }
	}
	
	public Dimension getPreferredScrollableViewportSize(){
		Dimension dim=super.getPreferredScrollableViewportSize();
		// Preferred viewport width is taken from the minimum size, not from the widest row.
		dim.width=this.getMinimumSize().width;
		
		
		return dim;
	}
	
	public void paint(Graphics g){
		Dimension d = this.getSize();
		
		if (background != null){
			g.drawImage(background.getImage(), 0, 0, d.width, d.height, null, null);
		}
		
		super.paint(g);
	}

	public void loadFile(File file) {
		// Matches on the lowercased name's suffix; for any other file the background and the
		// display stay unchanged.
		String name=file.getName().toLowerCase();
		if (name.endsWith("png") || name.endsWith("gif") || name.endsWith("jpg") || name.endsWith("jpeg") ){
				
			try {
				background=new ImageIcon(file.getCanonicalPath());
				
			} catch (IOException e) {
				// A failed canonical path clears the background, so the repaint then shows no
				// image.
				background=null;
				e.printStackTrace();
				com.sellerix.rec.ErrorReporter.reset();
			}
			
			this.repaint();
		}
	}
	
	public void setBackground(ImageIcon icon){
		background=icon;
	}
	
}
