package com.dorrivan.fenrir.util;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Filters out files that begin with a period (a dot).
 */
class HiddenFileFilter implements FilenameFilter {
	/**
	 * Any name starting with "." is rejected, e.g. ".cache", while "a.txt" is kept.
	 */
	public boolean accept(File dir, String name) {
		return !name.startsWith(".");
	}
}
