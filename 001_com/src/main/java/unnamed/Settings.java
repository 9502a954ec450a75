/*
 * Holds user preferences (library directories, mixer id, table and tree backgrounds, startup and
 * sharing flags, skin file and an extension order) and stores them as XML in settings.xml in a
 * per-platform application data directory. load builds one shared instance on its first call,
 * starting from constructor defaults and overwriting them from the file, and save writes the
 * fields back through toXml. getAppDataDir resolves and creates that directory lazily, and
 * getAppFile names files inside it, including those clearSavedFiles deletes.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

import com.sellerix.rec.ErrorReporter;

public class Settings implements Serializable, Cloneable {

	/**
	 * A TreeSet of File objects, kept in File's natural order without duplicates; toXml writes
	 * them as canonical paths.
	 */
	public SortedSet directories = new TreeSet();
	public Integer mixerId = 0;

	public String artistTableBackground, albumTableBackground, songTableBackground, playlistTableBackground,
		artistTreeBackground, albumTreeBackground, playlistTreeBackground, topBackground;
    public boolean playOnStartup = false, sharing = true;
    /**
     * File extensions in order, joined with single spaces in the XML and split on single spaces
     * when loaded.
     */
    public List dragOrder = new LinkedList();
    public File skinFile = new File("defaultTheme.skin");

	public Settings() {
        dragOrder.add("ogg");
        dragOrder.add("flac");
        dragOrder.add("mp3");
        dragOrder.add("m4a");
        dragOrder.add("m4p");
        dragOrder.add("wmp");
	}

    public static String cachedVersion = null;
    public static String getVersion() {
        // Caches the first line of the file named version in the working directory; a read failure
        // caches Unknown version, while an empty file leaves it null, so the next call reads
        // again.
        if (cachedVersion == null) {
            try {
                LineNumberReader r = new LineNumberReader(new FileReader("version"));
                cachedVersion = r.readLine();
                r.close();
            } catch (Exception e) {
                cachedVersion = "Unknown version";
            }
        }
        return cachedVersion;
    }

    @Override
	public boolean equals(Object o) {
		// Only directories and mixerId take part; backgrounds, flags, skin file and dragOrder are
		// ignored.
		if (o instanceof Settings) {
			Settings toMatch = (Settings) o;
			return directories.equals(toMatch.directories) &&
                mixerId == toMatch.mixerId;
		}
		return false;
	}

	@Override
	public Settings clone() throws CloneNotSupportedException {
		// The copy from super.clone() is discarded; the result carries mixerId and a new set with
		// the same directories, and every other field has constructor defaults.
		super.clone();
		Settings ret = new Settings();
		ret.mixerId = mixerId;
		ret.directories.addAll(directories);
		return ret;
	}

	// *********************** serialization *********************

    public void save() {

        Document doc = new Document(toXml());

        XMLOutputter xmlSerializer = new XMLOutputter();
        xmlSerializer.setFormat(Format.getPrettyFormat());

        // A write failure is printed and followed by ErrorReporter.reset(); no exception reaches
        // the caller.
        try (FileOutputStream out = new FileOutputStream(Settings.getAppFile("settings.xml"))) {
            xmlSerializer.output(doc, out);
        } catch (IOException e) {e.printStackTrace();ErrorReporter.reset();
        }
	}

    private static String emptyToNull(String s) {
        // load passes every background through here, so an empty element leaves the field null
        // rather than an empty string.
        return s == null || s.length() == 0 ? null : s;
    }

    static Settings instance;
    public static Settings load() {
        // Later calls return the cached object, so the file is read at most once per run.
        if (instance != null) return instance;
        instance = new Settings();

        Element root;
        try {
            SAXBuilder jdomer = new SAXBuilder();
            // The settings file never needs external entities
            jdomer.setFeature("http://xml.org/sax/features/external-general-entities", false);
            jdomer.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            root = jdomer.build(new FileInputStream(Settings.getAppFile("settings.xml"))).getRootElement();
            // A root with another name or namespace makes this call return null while instance
            // already holds the defaults, so the next call returns those.
            if (!root.getName().equals("sellerix") || !root.getNamespace().equals(namespace))
                return null;

            // A missing mixerId or skinFile element gives null text and an exception here, so the
            // whole file falls back to defaults; missing flags parse as false instead.
            instance.mixerId = Integer.parseInt(root.getChildTextTrim("mixerId", namespace));
            instance.artistTableBackground = emptyToNull(root.getChildTextTrim("artistTableBackground", namespace));
            instance.artistTreeBackground = emptyToNull(root.getChildTextTrim("artistTreeBackground", namespace));
            instance.albumTableBackground = emptyToNull(root.getChildTextTrim("albumTableBackground", namespace));
            instance.albumTreeBackground = emptyToNull(root.getChildTextTrim("albumTreeBackground", namespace));
            instance.songTableBackground = emptyToNull(root.getChildTextTrim("songTableBackground", namespace));
            instance.playlistTableBackground = emptyToNull(root.getChildTextTrim("playlistTableBackground", namespace));
            instance.playlistTreeBackground = emptyToNull(root.getChildTextTrim("playlistTreeBackground", namespace));
            instance.topBackground = emptyToNull(root.getChildTextTrim("topBackground", namespace));
            instance.playOnStartup = Boolean.parseBoolean(root.getChildTextTrim("playOnStartup", namespace));
            instance.sharing = Boolean.parseBoolean(root.getChildTextTrim("sharing", namespace));
            String s = root.getChildTextTrim("skinFile", namespace);
            // Drop the old .tskn file for the new skin file!
            if (s.endsWith("tskn")) s = "defaultTheme.skin";
            instance.skinFile = new File(s);
            String dragOrderText = root.getChildTextTrim("dragOrder", namespace);
            instance.dragOrder.clear();
            for (String i : dragOrderText.split(" "))
                instance.dragOrder.add(i);
            for (Element e : (List<Element>)root.getChild("directories", namespace).getChildren("dir", namespace)) {
                String dir = e.getText();
                instance.directories.add(new File(dir));
			}
        } catch (Exception e) {
            // A missing, unreadable or incomplete file leaves no half-read settings behind
            System.out.println("Settings file not read (" + e + ").  Using default settings.");
            instance = new Settings();
        }
        return instance;
	}

    /**
     * The same namespace serves writing and the root check in load, so a file written under
     * another namespace is rejected.
     */
    private static Namespace namespace = Namespace.getNamespace("http://xspf.org/ns/0/");
    private Element toXml() {
        Element form = new Element("sellerix", namespace);
        form.setAttribute("version", "1");

        form.addContent(new Element("mixerId", namespace).addContent(Integer.toString(mixerId)));
        form.addContent(new Element("artistTableBackground", namespace).addContent(artistTableBackground));
        form.addContent(new Element("artistTreeBackground", namespace).addContent(artistTreeBackground));
        form.addContent(new Element("albumTableBackground", namespace).addContent(albumTableBackground));
        form.addContent(new Element("albumTreeBackground", namespace).addContent(albumTreeBackground));
        form.addContent(new Element("songTableBackground", namespace).addContent(songTableBackground));
        form.addContent(new Element("playlistTableBackground", namespace).addContent(playlistTableBackground));
        form.addContent(new Element("playlistTreeBackground", namespace).addContent(playlistTreeBackground));
        form.addContent(new Element("topBackground", namespace).addContent(topBackground));
        form.addContent(new Element("playOnStartup", namespace).addContent(Boolean.toString(playOnStartup)));
        Element element = new Element("sharing", namespace).addContent(Boolean.toString(sharing));
        form.addContent(element);

        try {
            element = new Element("skinFile", namespace).addContent(skinFile.getCanonicalPath());
        } catch (IOException e) {
            e.printStackTrace();ErrorReporter.reset();
        }
        form.addContent(element);
        Element directoriesElement = new Element("directories", namespace);
        form.addContent(directoriesElement);
		for (File directory : (SortedSet<File>) directories) {
			element = new Element("dir", namespace);
			try {
				// A directory whose canonical path cannot be resolved is written as an empty dir
				// element.
				element.addContent(directory.getCanonicalPath());
			} catch (IOException e) {e.printStackTrace();ErrorReporter.reset();
			}
			directoriesElement.addContent(element);
        }
        String dragOrderText = "";
        // The default list becomes ogg flac mp3 m4a m4p wmp once the trailing space is trimmed.
        for (String i : (List<String>)dragOrder)
            dragOrderText += i + " ";
        form.addContent(new Element("dragOrder", namespace).addContent(dragOrderText.trim()));
        return form;
    }

    // *********************** app data ****************************

    private static File appDataDir = null;


    public static void clearSavedFiles() {
        // Each name resolves inside the app data directory; an absent file just makes delete
        // return false, which is ignored.
        getAppFile("db").delete();
        getAppFile("dictSong").delete();
        getAppFile("ii").delete();
        getAppFile("iii").delete();
        getAppFile("iiii").delete();
        getAppFile("lm").delete();
        getAppFile("lm2").delete();
        getAppFile("lm3").delete();
        getAppFile("lmPlaylists").delete();
        getAppFile("settings.xml").delete();
    }

    /**
     * Set once when the class loads, from a lowercase prefix of os.name; any system that is
     * neither Mac OS X nor Windows counts as linux.
     */
    private static OperatingSystem platform = detectPlatform();
    private static OperatingSystem detectPlatform(){
        String os = System.getProperty("os.name").toLowerCase();
        if (os.startsWith("mac os x"))
            return OperatingSystem.o$x;
        if (os.startsWith("windows"))
            return OperatingSystem.window$;
        else
            return OperatingSystem.linux;
    }

    public static boolean isMacOs() {
        return platform == OperatingSystem.o$x;
    }
    public static boolean isWindows() {
        return platform == OperatingSystem.window$;
    }

    static String appName = "Sellerix";
    public static File getAppDataDir() {
        // Resolved and created on the first call only, then cached: Mac OS uses
        // Library/Application Support under the user home, Windows a ProgramData folder inside the
        // home, and other systems a dot directory named by appName in lower case, made with mkdir.
        if (appDataDir == null) {
            File appDir;
            if (isMacOs()) {
                File home = new File(System.getProperty("user.home"));
                appDir = new File(home, "Library/Application Support/" + appName);
                if (!appDir.exists())
                    appDir.mkdirs();
            }
            else if (isWindows()) {
                File home = new File(System.getProperty("user.home"));
                appDir = new File(home, "/ProgramData/" + appName);
                if (!appDir.exists())
                    appDir.mkdirs();
            }
            else {
                File home = new File(System.getProperty("user.home"));
                appDir = new File(home, "." + appName.toLowerCase());
                if (!appDir.exists())
                    appDir.mkdir();
            }
            appDataDir = appDir;
        }

        return appDataDir;
    }

    public static File getAppFile(String filename) {
        // Only builds the path; the file need not exist, though getAppDataDir creates the
        // directory.
        return new File(getAppDataDir(), filename);
    }
}
