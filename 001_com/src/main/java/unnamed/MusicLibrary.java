package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.Verifier;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * In-memory library of artists, albums and tracks, saved to and loaded from the "db" XML file.
 * Nothing here removes an entry.
 */
public class MusicLibrary implements Serializable {

    //
    // Members.
    //

    /**
     * Total track count in the library.
     */
    public int trackCount = 0;

    /**
     * Total album count in the library.
     */
    public int albumCount = 0;

    /**
     * Total artist count in the library.
     */
    public int artistCount = 0;

    /**
     * Artists indexed by id.
     */
    private Map artistsById = new HashMap();

    /**
     * Albums indexed by id.
     */
    private Map albumsById = new HashMap();

    /**
     * Tracks indexed by id.
     */
    private Map tracksById = new HashMap();

    /**
     * Artists indexed by name.
     */
    private SortedMap artistsByName = new TreeMap();

    //
    // Accessors.
    //

    public Collection getTracks() {
        return tracksById.values();
    }

    public Collection getAlbums() {
        return albumsById.values();
    }

    public Collection getArtists() {
        return artistsById.values();
    }


    //
    // The operations below are for synthesizing all the above data structures
    // in a consistent manner. We generally do not remove anything once it has
    // been created!
    //

    public void addTrack(SongEntry track) {
        // Ids are handed out densely: the current count is the new id, then the count grows. After
        // three adds the ids are 0, 1 and 2, and trackCount is 3.
        tracksById.put(trackCount, track);
        track.number = trackCount++;
    }

    /**
     * Same dense numbering as tracks, using albumCount.
     */
    public void addAlbum(GraphNode album) {
        albumsById.put(albumCount, album);
        album.id = albumCount++;
    }

    public void addArtist(NamedNode artist) {
        artistsById.put(artistCount, artist);
        artist.id = artistCount++;
        // Artist names are unique keys. A second artist with the same text replaces the first in
        // artistsByName but keeps its own id.
        artistsByName.put(artist.getText(), artist);
    }


    //
    // Non-persistent members.
    //

    /**
     * True if the original sort resulted in errors or exceptions.
     */
    public boolean hadErrors = false;


    /**
     * Add a track under its artist and album.
     */
    public void addTrackToArtistAlbum(String artistName,
                                      String albumName,
                                      String trackName,
                                      int trackOrder,
                                      File trackFile) {

        //
        // Run the following transform on all the incoming name strings:
        //    1) trim leading and trailing spaces.
        //    2) verifyCharacterData. XXX Does any other normalization need to be
        //    done on the name?
        //

        artistName = artistName.trim();
        // Names are compared after trimming, so "Blue " and "Blue" reach the same entry. findTrack
        // must be given trimmed names too.
        albumName = albumName.trim();
        trackName = trackName.trim();

        // A name that is empty after trimming marks the library as having errors and drops the
        // track.
        if (artistName.length() == 0 ||
            albumName.length() == 0 ||
            trackName.length() == 0) {
            hadErrors = true;
            return;
        }

        String s;
        // checkCharacterData returns null for legal XML character data and a reason otherwise.
        // Names that fail cannot be written as XML text, and they are dropped without setting
        // hadErrors.
        if (null != (s = Verifier.checkCharacterData(artistName))) {
            // XXX What to do here? Might have to fix the data in the filesystem and/or fix the sorting rules.
            return;
        }

        if (null != (s = Verifier.checkCharacterData(albumName))) {
            // XXX What to do here? Might have to fix the data in the filesystem and/or fix the sorting rules.
            return;
        }

        if (null != (s = Verifier.checkCharacterData(trackName))) {
            // XXX What to do here? Might have to fix the data in the filesystem and/or fix the sorting rules.
            return;
        }

        //
        // Check artist for existence; add if necessary.
        //
        NamedNode artist = getArtist(artistName);
        if (artist == null) {
            artist = new NamedNode(artistName);
            addArtist(artist);
        }

        //
        // Check album for existence; add if necessary.
        //
        GraphNode album = (GraphNode) artist.children.get(albumName);
        // Albums are keyed by name within their artist, so the same title under two artists gives
        // two albums.
        if (album == null) {
            album = new GraphNode(albumName, artist);
            artist.children.put(albumName, album);
            addAlbum(album);
        }

        //
        // Check track for existence; add if necessary.
        //
        if (album.edges.get(trackOrder) != null) {
            // An occupied order slot is replaced by the lowest free one. With orders 0, 1 and 3
            // taken, a requested 1 becomes 2.
            for (trackOrder = 0; album.edges.get(trackOrder) != null;
                 ++trackOrder);
        }
        // A track with the same trimmed name in this album is reused, and the order picked above
        // then goes unused.
        SongEntry track = (SongEntry) album.properties.get(trackName);
        if (track == null) {
            track = new SongEntry(trackOrder, trackName, album);
            album.edges.put(trackOrder, track);
            album.properties.put(trackName, track);
            addTrack(track);
        }
        // Every call adds the file, whether the track is new or already existed.
        track.addFile(trackFile);
    }

    NamedNode unknownArtist = null;
    GraphNode unknownAlbum = null;
            
    /**
     * Add an unsorted track.
     */
    public void addUnsortedTrack(String trackName,
                                 int trackOrder,
                                 File trackFile) {

        //
        // Trim leading and trailing spaces of the incoming name.
        //

        trackName = trackName.trim();

        // The "<null>" artist and album are created once, on the first unsorted track, unless a
        // library read back from its file already holds them. They receive all later unsorted
        // tracks.
        if (unknownArtist == null) {
            unknownArtist = getArtist("<null>");
            unknownAlbum = unknownArtist == null ? null : (GraphNode) unknownArtist.children.get("<null>");
        }
        if (unknownAlbum == null) {
            unknownArtist = new NamedNode("<null>");
            addArtist(unknownArtist);

            unknownAlbum = new GraphNode("<null>", unknownArtist);
            unknownArtist.children.put("<null>", unknownAlbum);
            addAlbum(unknownAlbum);
        }
        
        // No duplicate check here: every call creates a new track with a new id, even for a name
        // already in the album. An order already taken becomes the lowest free one, as in
        // addTrackToArtistAlbum.
        if (unknownAlbum.edges.get(trackOrder) != null) {
            for (trackOrder = 0; unknownAlbum.edges.get(trackOrder) != null; ++trackOrder);
        }
        SongEntry track = new SongEntry(trackOrder, trackName, unknownAlbum);
        unknownAlbum.edges.put(trackOrder, track);
        unknownAlbum.properties.put(trackName, track);
        addTrack(track);
        track.addFile(trackFile);
    }


    public NamedNode getArtist(String artistName) {
        return (NamedNode) artistsByName.get(artistName);
    }

    public SongEntry getTrack(Integer trackNumber) {
        return (SongEntry) tracksById.get(trackNumber);
    }

    /**
     * Exact lookup by artist, album and track name. Returns null as soon as any level is missing.
     */
    public SongEntry findTrack(String artist,
                               String album,
                               String track) {
        NamedNode artistNode = getArtist(artist);
        if (artistNode == null) {
            return null;
        }

        GraphNode albumNode = (GraphNode) artistNode.children.get(album);
        if (albumNode == null) {
            return null;
        }

        SongEntry trackNode = (SongEntry) albumNode.properties.get(track);
        if (trackNode == null) {
            return null;
        }

        return trackNode;
    }


    private static Namespace namespace =
        Namespace.getNamespace("http://www.library.example/ns/0/");


    /**
     * Save the library to the xml file.
     */
    public void saveToXml() {
        // This is the same file that loadFromXml reads.
        try (FileOutputStream fos = new FileOutputStream(Settings.getAppFile("db"))) {
            Element root = new Element("music", namespace);
            root.setAttribute("version", "1");
            Document doc = new Document(root);
            root.setAttribute("version", "1");
            // Artists come from the name-sorted map, so the file lists them in name order. Ids are
            // written so a reload keeps the same numbering.
            for (Iterator i = artistsByName.values().iterator(); i.hasNext(); ) {
                NamedNode artist = (NamedNode) i.next();
                Element ea = new Element("artist", namespace);
                ea.setText(artist.getText());
                ea.setAttribute("id", Integer.toString(artist.id));
                root.addContent(ea);
                for (Iterator j = artist.getChildren().iterator(); j.hasNext(); ) {
                    GraphNode album = (GraphNode) j.next();
                    Element eb = new Element("album", namespace);
                    eb.setAttribute("id", Integer.toString(album.id));
                    eb.setText(album.getText());
                    ea.addContent(eb);
                    for (Iterator k = album.getEdges().iterator(); k.hasNext(); ) {
                        SongEntry track = (SongEntry) k.next();
                        Element ec = new Element("track", namespace);
                        ec.setAttribute("id", Integer.toString(track.number));
                        ec.setText(track.getText());
                        Element ed = new Element("file", namespace);
                        File file = track.getPreferredFile();
                        // A track with no preferred file is written with an empty file element.
                        ed.setText(file != null ? file.getCanonicalPath() : "");
                        ec.addContent(ed);
                        // "number" holds the order within the album; "id" holds the library-wide
                        // track number.
                        ec.setAttribute("number", Integer.toString(track.order));
                        eb.addContent(ec);
                    }
                }
            }
            XMLOutputter outputter = new XMLOutputter();
            outputter.setFormat(Format.getPrettyFormat());
            outputter.output(doc, fos);
        }
        catch (Throwable e) {
            // Any failure, checked or not, reaches the caller unchanged.
            throw sneakyThrow(e);
        }
    }

    /**
     * Retrieve a library from the xml file.
     */
    public static MusicLibrary loadFromXml() {
        // Returns null if the root is not "music" in the library namespace. Any parse or I/O error
        // is rethrown unchanged.
        try {
            long start = System.currentTimeMillis();

            MusicLibrary library = new MusicLibrary();

            //
            // Open the file and read the xml. If the root element does not
            // match, fail immediately.
            //
            FileInputStream fis = new FileInputStream(Settings.getAppFile("db"));
            SAXBuilder builder = new SAXBuilder();
            // Turning off external entities keeps the parser from loading outside content named in
            // the document.
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            Document doc = builder.build(fis);
            Element root = doc.getRootElement();
            if (!root.getName().equals("music") ||
                !root.getNamespace().equals(namespace)) {
                return null;
            }

            for (Iterator i = root.getChildren("artist", namespace).iterator();
                 i.hasNext(); ) {
                Element ea = (Element) i.next();
                NamedNode artist = new NamedNode(ea.getTextTrim());
                artist.id = Integer.parseInt(ea.getAttributeValue("id"));
                library.artistsById.put(artist.id, artist);
                library.artistsByName.put(artist.getText(), artist);
                // Counts grow by one per element rather than taking the largest id read. Later add
                // calls use the count as the next id, so new ids stay distinct only when the
                // file's ids run from 0 without gaps.
                ++library.artistCount;

                for (Iterator j = ea.getChildren("album", namespace).iterator();
                     j.hasNext(); ) {
                    Element eb = (Element) j.next();
                    // Names are trimmed on read, matching the trimming done when tracks were
                    // added.
                    String an = eb.getTextTrim();
                    GraphNode album = new GraphNode(an, artist);
                    album.id = Integer.parseInt(eb.getAttributeValue("id"));
                    library.albumsById.put(album.id, album);
                    artist.children.put(an, album);
                    ++library.albumCount;

                    for (Iterator k = eb.getChildren("track", namespace).iterator();
                         k.hasNext(); ) {
                        Element ec = (Element) k.next();
                        String fn = ec.getChildTextTrim("file", namespace);
                        // A missing or non-numeric attribute throws NumberFormatException, which
                        // aborts the whole load.
                        int ordering = Integer.parseInt(ec.getAttributeValue("number"));
                        int id = Integer.parseInt(ec.getAttributeValue("id"));
                        String tn = ec.getTextTrim();
                        SongEntry track = new SongEntry(ordering, tn, album);
                        track.number = id;
                        // An empty file element gives a File with an empty path.
                        track.addFile(new File(fn));
                        library.tracksById.put(id, track);
                        album.edges.put(ordering, track);
                        album.properties.put(tn, track);
                        ++library.trackCount;
                    }
                }
            }
            System.out.format("read time for new db xml = %d\n",
                              System.currentTimeMillis() - start);

            return library;
        }

        catch (Throwable e) {
            throw sneakyThrow(e);
        }
    } 

    /**
     * Rethrow the given throwable unchanged without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)", so no
        // return is needed after it.
        throw (T) thrown;
    }

}
