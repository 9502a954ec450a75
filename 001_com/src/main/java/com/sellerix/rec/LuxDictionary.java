/*
 * A pronunciation dictionary whose lookups ignore case. A PhonemeTranscriber is created once when
 * the class loads; if loading fails, the stack trace is printed and the field stays null.
 */
package com.sellerix.rec;

import java.io.IOException;

import unnamed.PronunciationDictionary;
import unnamed.Word;

public class LuxDictionary extends PronunciationDictionary {
  static PhonemeTranscriber transcriber;

  static {
    try {
      transcriber=new PhonemeTranscriber();
    } catch (IOException e) {
      e.printStackTrace();
      ErrorReporter.reset();
    }
  }

  @Override
  public Word getWord(String word) {
    Word result=null;
    String lcWord=word.toLowerCase();
    // A String entry is built into a Word by createWord, a Word entry is returned as is, and any
    // other type gives null.
    Object obj=entries.get(lcWord);
    if(obj==null) return null;
    if(obj instanceof String) {
      result=createWord(lcWord);
    } else if(obj instanceof Word) {
      result=(Word)obj;
    }
    return result;

  }
}
