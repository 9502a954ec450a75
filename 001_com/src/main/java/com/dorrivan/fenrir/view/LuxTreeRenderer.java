/*
 * Renders tree nodes as a single transparent label. Leaves get an icon and a tooltip chosen from
 * the file extension of the node's SongEntry. Branches get the look-and-feel open or closed folder
 * icon. Text comes from the tree, and the colour comes from LuxView's selected and normal text
 * colours.
 */
package com.dorrivan.fenrir.view;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

import unnamed.SongEntry;

class LuxTreeRenderer extends JLabel implements TreeCellRenderer {
    /**
     * Icons are loaded from resources next to this class once per renderer, and are then reused
     * for every cell.
     */
    private Icon flacIcon=new ImageIcon(this.getClass().getResource("flac.png"));
	private Icon oggIcon=new ImageIcon(this.getClass().getResource("oggVorbis.png"));
	private Icon mp3Icon=new ImageIcon(this.getClass().getResource("mp3.png"));
	private Icon m4aIcon=new ImageIcon(this.getClass().getResource("m4a.png"));
	private Icon m4pIcon=new ImageIcon(this.getClass().getResource("m4p.png"));
	private Icon wmaIcon=new ImageIcon(this.getClass().getResource("wma.png"));

   

    public LuxTreeRenderer() {
        super();
        // Transparent with no background, so the image painted by the tree shows behind each row.
        this.setOpaque(false);
        this.setBackground(null);


    }

    /**
     * The same label is returned for every cell. All of its state (font, text, colour, icon and
     * tooltip) is therefore reset on each call, so values from the previous row never carry over.
     */
    public Component getTreeCellRendererComponent(JTree tree, Object value,
            boolean sel, boolean expanded, boolean leaf, int row,
            boolean hasFocus) {

    	//Use the tree to get the node text.
    	
	 	this.setFont(tree.getFont());
	 	// Text comes from the tree's own conversion, normally the node's toString.
	 	String text=tree.convertValueToText(value, sel, expanded, leaf,row,hasFocus);
    	
    	setEnabled(tree.isEnabled());
    	
    	this.setText(text);
    	
    	if (sel){
    		this.setForeground(LuxView.treeSelectedTextColor);
    	}
    	
    	else{
    		this.setForeground(LuxView.treeTextColor);
    	}
    
    	    	
    	 //Set the icon, if any, for this node.
    	if (leaf){
    		 // getAudioFormat always returns one of the six constants handled below, so every leaf
    		 // gets an icon.
    		 AudioFileType format=getAudioFormat(value);
	    	 switch(format){
	    	 	case FLAC:
					     this.setIcon(flacIcon);
					     this.setToolTipText("FLAC file.");
					     break;
					     
				case MP3:
					     this.setIcon(mp3Icon);
					     this.setToolTipText("MP3 file.");
					     break;
	
	    	 	case OGG_VORBIS:
					     this.setIcon(oggIcon);
					     this.setToolTipText("Ogg Vorbis file.");
					     break;
					     
	    	 	case M4A:
					     this.setIcon(m4aIcon);
					     this.setToolTipText("m4a file.");
					     break;					     
					     
	    	 	case M4P:
					     this.setIcon(m4pIcon);
					     this.setToolTipText("m4p file.");
					     break;					     
					     
	    	 	case WMA:
					     this.setIcon(wmaIcon);
					     this.setToolTipText("wma file.");
					     break;					     

					     
					     
	    	 }
    	 }
    	
    	else{
    		// Folders carry no tooltip; it is cleared so that a leaf's tooltip does not remain on
    		// them.
    		this.setToolTipText(null);
    	
	    	if (expanded) {
	            this.setIcon(UIManager.getIcon("Tree.openIcon"));
	        } else {
	            this.setIcon(UIManager.getIcon("Tree.closedIcon"));
	        }
    	}
	
	        
        return this;
    }
    
    /**
     * Every node passed here must be a DefaultMutableTreeNode whose user object is a SongEntry, or
     * the casts throw. The preferred file's lowercased name is tested against each suffix in turn.
     * For example, "Song.FLAC" gives FLAC and "song.wav" gives MP3.
     */
    protected AudioFileType getAudioFormat(Object node){
    	SongEntry entry=(SongEntry)((DefaultMutableTreeNode)node).getUserObject();    	
    	
    	try{
    	
	    	if (entry.getPreferredFile().getName().toLowerCase().endsWith(".flac")){
	    		return AudioFileType.FLAC;
	    	}
	    	
	    	else if (entry.getPreferredFile().getName().toLowerCase().endsWith(".ogg")){
	    		return AudioFileType.OGG_VORBIS;
	    	}
	    	
	    	else if (entry.getPreferredFile().getName().toLowerCase().endsWith(".m4a")){
	    		return AudioFileType.M4A;
	    	}
	    	
	    	else if (entry.getPreferredFile().getName().toLowerCase().endsWith(".m4p")){
	    		return AudioFileType.M4P;
	    	}
	    	
	    	else if (entry.getPreferredFile().getName().toLowerCase().endsWith(".wma")){
	    		return AudioFileType.WMA;
	    	}
    	
    	}
    	catch(NullPointerException e) {
    		e.printStackTrace();
    	}
    	
    	//otherwise assume MP3
    	return AudioFileType.MP3;
    }
}
