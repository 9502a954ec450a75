package com.dorrivan.fenrir.util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.ImageIcon;

/**
 * Reads the entries of a .skin or .jar file, which are both zip archives.
 */
public class ImageLoader {
	private final String path;

	public ImageLoader(String path) {
		this.path = path;
	}

	/**
	 * Returns null when the archive or the entry cannot be read, so callers keep their own image.
	 */
	public static ImageIcon loadIcon(ImageLoader loader, String name) {
		try {
			return new ImageIcon(loader.readBytes(name));
		} catch (IOException e) {
			return null;
		}
	}

	public byte[] readBytes(String name) throws IOException {
		ZipFile zip = new ZipFile(path);
		try {
			ZipEntry entry = zip.getEntry(name);
			if (entry == null) {
				throw new FileNotFoundException(name + " is not in " + path);
			}
			InputStream in = zip.getInputStream(entry);
			return in.readAllBytes();
		} finally {
			zip.close();
		}
	}
}
