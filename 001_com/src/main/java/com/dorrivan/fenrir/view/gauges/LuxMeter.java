/*
 * Analogue meter that paints a dial image, a microphone label and a red needle pivoting at (90,
 * 120). As an AudioDataListener, onFrame takes the RMS of each frame's values, passes it through
 * LogMath.d, divides by 6 and hands it to updateNeedle. updateNeedle smooths the fall, sets the
 * angle and throttles repaints, and paintComponent reads that angle. A png, gif or jpeg file can
 * replace the default dial image.
 */
package com.dorrivan.fenrir.view.gauges;

import com.dorrivan.fenrir.view.FileLoadable;
import com.sellerix.rec.AudioDataListener;
import com.sellerix.rec.ErrorReporter;

import edu.cmu.sphinx.frontend.h;
import edu.cmu.sphinx.util.LogMath;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;
import java.io.File;
import java.io.IOException;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

@SuppressWarnings("serial")
public class LuxMeter extends JComponent implements FileLoadable,AudioDataListener {
    private Icon defaultIcon;		// The image that the needle is painted over
    private Icon icon;
    private Shape clipShape;		// Clip the icon to the shape
    /**
     * In degrees, where 0 points straight up and positive values swing right.
     */
    private double angle;		// Angle of needle on dial
    private final int needleLength = 110;
    private final int pivotX = 90;
    private final int pivotY = 120;
	private boolean microphoneOn = false;
	private boolean noMusic = false;

    public LuxMeter() {
    	this.defaultIcon = new ImageIcon(getClass().getResource("vumeter.png"));
    	this.icon = defaultIcon;
    	this.angle=-49.00000000000001;
        setSize(defaultIcon.getIconWidth(), defaultIcon.getIconHeight());
        // Set a default clip shape and preferred size for the component
        this.clipShape = new Rectangle2D.Float(0, 0, defaultIcon.getIconWidth(), defaultIcon.getIconHeight()-4);
        setPreferredSize(new Dimension(defaultIcon.getIconWidth(), defaultIcon.getIconHeight()));
        setMinimumSize(new Dimension(defaultIcon.getIconWidth(), defaultIcon.getIconHeight()));
        setMaximumSize(new Dimension(defaultIcon.getIconWidth(), defaultIcon.getIconHeight()));
        setAlignmentX(Component.LEFT_ALIGNMENT);
        setFocusable(false); 				 //never receive focus.
    }

    @Override
        protected void paintComponent(Graphics g) {
    		Graphics2D g2d = (Graphics2D)g;
    		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);
            g.setClip(clipShape);
      
            // keep the lit face for three seconds after the needle was near the top
            if (angle>35.5) {
        		lastActive = System.currentTimeMillis();
            	// icon and defaultIcon start as the same image; loadFile replaces only
            	// defaultIcon.
            	icon.paintIcon(this, g, -4, -4);
            }
            else if (lastActive==null || lastActive + 3000 <= System.currentTimeMillis()) {
            	defaultIcon.paintIcon(this, g, -4, -4);
            	lastActive=null;
            } else {
              	icon.paintIcon(this, g, -4, -4);
            }

    			if (microphoneOn) {
                    g.setColor(new Color(255,55,55,200));
                    g.drawString("Microphone On", 42, 64);
    		} else {
    			g.setColor(new Color(3,55,255,200));
    			g.drawString("Microphone Off", 42, 64);
    		}
    		if (noMusic) {
    			g.setColor(new Color(255,55,55));
    			g.drawString("No Music", 58, 64);
    		}

    		g.setColor(new Color(217,59,48));
	    	// Sine gives the horizontal offset and cosine the vertical one, so 45 degrees puts the
	    	// tip 77 pixels right of and above the pivot. y is subtracted because screen y grows
	    	// downward.
	    	double x = Math.sin(Math.toRadians(angle)) * needleLength;
	    	double y = Math.cos(Math.toRadians(angle)) * needleLength;
	    	
	    	g2d.setStroke(new BasicStroke(2, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER));
	            g.drawLine(pivotX, pivotY, pivotX + (int)x, pivotY - (int)y);
        }
        
        @Override
        public boolean contains(int x, int y) {
            // Hit testing follows the clip rectangle, which is 4 pixels shorter than the image.
            return clipShape.contains(x, y);
        }

        double smoothedLevel = 0.0;
    	long lastRepaint = 0;
		Long lastActive = 0L;

        private void updateNeedle(double level) {
        	// let the needle fall back by at most 4 per update
        	if (smoothedLevel-4 > level) {
        		this.smoothedLevel-=4;
        	}
        	else {
        		this.smoothedLevel = level;
        	}
        	// Level 0 maps to -45 degrees, 0.5 to 0 and 1 to 45. The lit face therefore needs a
        	// smoothed level above about 0.894 to pass 35.5.
        	this.angle = smoothedLevel*90 - 45;
        	long now = System.currentTimeMillis();
        	// Repaints happen at most once per 33 ms; skipped updates still set the angle for the
        	// next paint.
        	if (now > lastRepaint +33) {
        		lastRepaint = now;       	
        		repaint();
        	}
        }
        
    	public void onFrame(h data) {
			edu.cmu.sphinx.frontend.c feature = (edu.cmu.sphinx.frontend.c) data;
			double rms;
			double[] fVec = feature.a();

			double chunkPower = 0;
			for (double value : fVec) {
				chunkPower += value * value;
			}
			// For values {3, 4} the power is 25, the mean 12.5 and the rms about 3.54.
			rms = Math.sqrt(chunkPower / fVec.length);
			double dbvalue = LogMath.d((float) rms);
			updateNeedle(dbvalue / 6);
		}

		@Override
		public void onBytes(byte[] bytes) {
		}

		public void loadFile(File file) {
			String name = file.getName().toLowerCase();
			// The name is checked case-insensitively; other files are ignored without a repaint.
			if (name.endsWith("png") || name.endsWith("gif") || name.endsWith("jpg") || name.endsWith("jpeg")) {
				try {
					defaultIcon = new ImageIcon(file.getCanonicalPath());
				} catch (IOException e) {
					e.printStackTrace();
					ErrorReporter.reset();
				}
			this.repaint();
			}
		}

}
