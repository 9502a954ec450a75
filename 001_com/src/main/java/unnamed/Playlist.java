/*
 * Holds an ordered list of SongEntry objects with a playback cursor, plus a reverse map from each
 * track to its position. Tracks are added one at a time or by walking artist to album to track.
 * addTrack and removeTrack keep that map in step with the list, so setCurrentTrack can jump
 * straight to a track. next and previous move the cursor with wrap-around, and getCurrentTrack
 * reads it. The static parse and write methods convert a collection of playlists to and from one
 * XSPF-namespaced XML document, using the same element names in both directions.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class Playlist implements Comparable {
   public String name = "";
   public Integer id = -1;
   private int currentIndex = 0;
   /**
    * Insertion order is playback order; trackIndexes maps each track back to its position in this
    * list.
    */
   public ArrayList<SongEntry> tracks = new ArrayList<SongEntry>();
   //The index map. Watch out: duplicates aren't tested.
   
   Map trackIndexes = new HashMap();
   

   /**
    * Pre-incremented in the constructor, so the first Playlist gets id 0 and each later one gets
    * the next integer.
    */
   static int nextId = -1;
   
   public Playlist(){
	   id = ++nextId;
   }

   /**
    * Treats each child of the artist as an album and appends that album's tracks, keeping the
    * order of the children and then of the edges.
    */
   public void addArtist(NamedNode artist){ 
      for(Iterator <GraphNode>albumIt = artist.getChildren().iterator(); albumIt.hasNext();){
         addAlbum(albumIt.next());
      }
   }

   
   public void addAlbum(GraphNode album){
      for(Iterator<SongEntry> trackIt = album.getEdges().iterator(); trackIt.hasNext();){
         addTrack(trackIt.next());
      }
   }

   public void addTrack(SongEntry track){
	   // Records the position the track is about to take. Adding the same track at 0 and again at
	   // 2 leaves the map pointing at 2.
	   trackIndexes.put(track, tracks.size());
	   tracks.add(track);
   }

   public SongEntry getCurrentTrack(){
      //Ensure that the queue exists before moving
      if (tracks.size() == 0){
         return null;
      }
      // An index at or past the end, for example after next() or removeTrack, is reset to 0 here,
      // so this getter can change state.
      if (currentIndex >= tracks.size()){
         currentIndex = 0;
      }
      return tracks.get(currentIndex);
   }
   
   public void resetIndex(){
      currentIndex = 0;
   }
   
   public int getIndex(){
      return currentIndex;
   }
   
   public void setCurrentTrack(SongEntry track){
      // A track not in this playlist makes the lookup null, and unboxing it throws
      // NullPointerException.
      currentIndex = (Integer)trackIndexes.get(track);
   }
   
   public void next(){
      //Ensure that the queue exists before moving
      if (tracks.size() == 0){
         return;
      }
      currentIndex++;
      // The wrap happens only above size. With 3 tracks, stepping from 2 gives 3 and then 0, and
      // getCurrentTrack reads 3 as index 0.
      if (currentIndex > tracks.size()) {
         currentIndex = 0;
      }
   }
   public void previous(){
      //Ensure that the queue exists before moving
      if (tracks.size() == 0){
         return;
      }
      currentIndex--;
      // With 3 tracks, stepping back from 0 gives 2.
      if (currentIndex < 0) {
         currentIndex = tracks.size() - 1;
      }
   }
   
   public String toString(){
      return name;
   }

   public int size(){
	   return tracks.size();
   }

   public int compareTo(Object arg0) {
      Playlist pl = (Playlist)arg0;
      // Orders playlists by name, ignoring case; a non-Playlist argument throws
      // ClassCastException.
      return name.compareToIgnoreCase(pl.name);
   }

   public void setIndex(Integer index) {
      // Not bounds-checked. A value past the end is reset by getCurrentTrack, a negative one makes
      // tracks.get throw, and null throws on unboxing.
      currentIndex = index;
   }

   public void removeTrack(int i) {
      // An index outside 0 to size-1 throws IndexOutOfBoundsException before the map is touched.
      SongEntry track = tracks.remove(i);
      if (track != null){
         trackIndexes.remove(track);
      }
      //The tracks after it have moved up one
      for (int j = i; j < tracks.size(); j++){
         // Reindexes every track from i onward. Removing index 0 from [A, B, C] maps B to 0 and C
         // to 1. currentIndex is left as it was.
         trackIndexes.put(tracks.get(j), j);
      }
   }
   
   public DefaultMutableTreeNode toTreeNode(){
      // The root wraps this playlist, and its attributes map each track to its child node so a
      // track's node can be found later.
      AttributeTreeNode root = new AttributeTreeNode(this);
      for(Iterator listIt = tracks.iterator(); listIt.hasNext();){
        SongEntry track = (SongEntry)listIt.next();
        DefaultMutableTreeNode trackNode = new DefaultMutableTreeNode(track);
        root.add(trackNode);
        root.attributes.put(track, trackNode);
      }
      return root;
   }
   
   /**
    * Shared by parse and toElement; elements outside this namespace are not matched when reading.
    */
   private static Namespace XSPF_NS = Namespace.getNamespace("http://xspf.org/ns/0/");

   /**
    * Returns a list of playlists parsed from a stream, or null if the
    * stream does not hold a playlists document
    */
   public static List parse(InputStream source, MusicLibrary library) throws JDOMException, IOException {
      SAXBuilder builder = new SAXBuilder();
      //Keep external entities out of parsed playlists
      builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
      builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      Element root = builder.build(source).getRootElement();
      List retval = new LinkedList();
      // Any other root name or namespace makes the result null rather than an empty list.
      if (root.getName().equals("playlists") && root.getNamespace().equals(XSPF_NS)){
         List playLists = root.getChildren("playlist", XSPF_NS);
         if (playLists != null){
            for(Iterator playListIt = playLists.iterator(); playListIt.hasNext();){
               // Playlists are added in document order.
               Playlist list = parsePlaylist(library,(Element)playListIt.next());
               retval.add(list);
            }
         }
      } else {
         retval = null;
      }
      return retval;
   }
   
   private static Playlist parsePlaylist(MusicLibrary library, Element element) {
      Playlist retval = new Playlist();
      retval.name = element.getChildTextTrim("title", XSPF_NS);
      // getChildTextTrim gives null only when there is no title element; an empty title stays "".
      if (retval.name == null){
         retval.name = "Unnamed Playlist";
      }
      //The track list might be missing
      Element trackList = element.getChild("trackList", XSPF_NS);
      List trackElements = trackList == null ? null : trackList.getChildren("track", XSPF_NS);
      if(trackElements != null){
         for(Iterator trackIt = trackElements.iterator(); trackIt.hasNext(); ){
            Element track = (Element)trackIt.next();
            parseTrack(library, retval, track);
         }
      }
      return retval;
   }

   private static void parseTrack(MusicLibrary library, Playlist retval, Element track) {
      String artistName = track.getChildTextTrim("creator", XSPF_NS);
      String songName = track.getChildTextTrim("title", XSPF_NS);
      String albumName = track.getChildTextTrim("album", XSPF_NS);
      SongEntry nt = null;
      //Check the library for a preexisting entry that matches
      //This handles tracks that are already in the library that this playlist refers to
      if (library != null){
    	  // A match from the library is reused, so the playlist refers to the library's own entry.
    	  nt = library.findTrack(artistName, albumName, songName);
      }
      //Otherwise, generate a track from available metadata
      //This handles tracks that are not in the library
      if (nt == null){
    	  //TODO link the tracks to their correct album/artist nodes
         //if we are not going to find the track in the library
          NamedNode artist = new NamedNode(artistName);
          // Each unmatched track gets new artist and album nodes, even when the names repeat, with
          // track number 0 and possibly null names.
          GraphNode album = new GraphNode(albumName, artist);
    	  nt = new SongEntry(0, songName, album);
      }
      retval.addTrack(nt);
   }

   public static void write (OutputStream outStream, Collection lists) throws IOException {
      Element root = new Element("playlists", XSPF_NS);
      // Each Playlist becomes one playlist element under a single playlists root.
      root.setAttribute("version", "1");
      Document doc = new Document(root);
      for(Iterator listIt = lists.iterator(); listIt.hasNext();){
         //TODO filter according to node type
         Playlist list = (Playlist)listIt.next();
         root.addContent(toElement(list));
      }
      XMLOutputter outr = new XMLOutputter();
      outr.setFormat(Format.getPrettyFormat());
      outr.output(doc, outStream);
   }

   private static Element toElement(Playlist list) {
      Element root = new Element("playlist", XSPF_NS);
      root.setAttribute("version", "1");
      Element trackList = new Element("trackList", XSPF_NS);
      // trackList is added before title, so title comes after it in the output; parsing finds both
      // by name, so the order does not matter when reading back.
      root.addContent(trackList);
      //Add the name
      Element listName = new Element("title", XSPF_NS);
      listName.setText(list.name);
      root.addContent(listName);
      for(Iterator trackIt = list.tracks.iterator(); trackIt.hasNext();){
         SongEntry track = (SongEntry)trackIt.next();
         Element trackE = new Element("track", XSPF_NS);
         trackList.addContent(trackE);
         
         Element title = new Element("title", XSPF_NS);
         title.setText(track.getText());
         trackE.addContent(title);
         
         Element album = new Element("album", XSPF_NS);
         album.setText(track.album.getText());
         trackE.addContent(album);
         
         Element creator = new Element("creator", XSPF_NS);
         // The creator is the text of the album's group node, which parseTrack reads back as the
         // artist name.
         creator.setText(track.album.group.getText());
         trackE.addContent(creator);
         
         // The location is written as a file URI only when a preferred file exists; parseTrack
         // does not read it.
         if (track.getPreferredFile() != null){
            Element location = new Element("location", XSPF_NS);
            location.setText(track.getPreferredFile().toURI().toString());
            trackE.addContent(location);
         }
         
      }
      return root;
   }
}
