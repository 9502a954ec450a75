/*
 * Paints the shared top background image from LuxView, stretched to fill the component, before
 * painting any children on top.
 */
package com.dorrivan.fenrir.view;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

public class BackgroundPanel extends JComponent{

	public BackgroundPanel(){
		super();
		
	}
	
	public void paint(Graphics g){
		Dimension d = this.getSize();
		
		if (LuxView.topBackground != null){
			g.drawImage(LuxView.topBackground.getImage(), 0, 0, d.width, d.height,  null, null );
		}
		
		// Drawn after the image so that children appear over the background.
		super.paint(g);
	}
}
