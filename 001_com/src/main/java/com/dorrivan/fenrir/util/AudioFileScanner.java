package com.dorrivan.fenrir.util;

import edu.cmu.sphinx.util.ProgressListener;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AudioFileScanner {
  /**
   * Returns a map from lowercase extension (such as "mp3") to the list of matching Files found
   * under the given directories. Every element of directories must be a File.
   */
  public static Map scanFiles(Set directories, ProgressListener feedback) {
    HashMap trackFileLists = new HashMap();
    collectFiles(trackFileLists, (File[]) directories.toArray(new File[0]), feedback);
    return trackFileLists;
  }

  // Matches the supported audio extensions; each extension has its own capture group.
  private static Pattern audioPattern = Pattern.compile(".*\\.(flac)$|.*\\.(ogg)$|.*\\.(wma)$|.*\\.(m4p)$|.*\\.(m4a)$|.*\\.(mp3)$");
  static FilenameFilter hiddenFileFilter = new HiddenFileFilter();

  /**
   * A null array is ignored, since listFiles returns null when a directory can't be read.
   * Directories are searched recursively through hiddenFileFilter.
   */
  public static void collectFiles(Map trackFileLists, File[] f, ProgressListener feedback) {
    if (f == null) {
      return;
    }
    for (int i = 0; i < f.length; i++) {
      File file = f[i];

      // Skip files that no longer exist
      if (!file.exists()) {
        continue;
      }
      if (file.isDirectory()) {
        collectFiles(trackFileLists, file.listFiles(hiddenFileFilter), feedback);
      } else {
        String name = file.getName();
        String extension = name;
        try {
          // Only the last five characters are matched, which is enough for ".flac". Names shorter
          // than five characters throw here and are matched whole.
          extension = name.substring(name.length() - 5);
        } catch (Exception e) {
        }

        // Do a filename filter to get only music files
        Matcher mat = audioPattern.matcher(extension.toLowerCase());
        if (mat.matches()) {

          // The first non-null group is the matched extension
          String group = null;
          // Each extension has its own capture group, so exactly one group is non-null after a
          // match.
          for (int g = 1; g <= mat.groupCount(); g++) {
            group = mat.group(g);
            if (group != null) {
              break;
            }
          }

          // Group the files by extension
          List fileList = (List) trackFileLists.get(group);
          if (fileList == null) {
            fileList = new ArrayList();
            trackFileLists.put(group, fileList);
          }
          fileList.add(file);
          // Called once per added file, so feedback must not be null when any audio file is found.
          feedback.a(file.getName(), 5);
        }

      }

    }
  }

}
