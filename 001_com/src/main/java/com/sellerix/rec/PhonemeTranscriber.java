/*
 * Looks up a word's phones in the loaded FreeTTS CMU lexicon and returns them as one uppercase
 * string separated by spaces.
 */
package com.sellerix.rec;

import com.sun.speech.freetts.en.us.CMULexicon;

import java.io.IOException;

public class PhonemeTranscriber {
  CMULexicon lexicon;

  public PhonemeTranscriber() throws IOException {
    lexicon=new CMULexicon();
    lexicon.load();
  }

  public String toPhonemes(String word) {
    String result="";
    String[] phones=lexicon.getPhones(word.toLowerCase(),"0");
    for (String phone : phones) {
      // Stress digits are stripped and "ax" becomes "AH", e.g. "ax0" gives "AH" and "aa1" gives
      // "AA" after uppercasing.
      phone=phone.replaceAll("[0-9]","");
      phone=phone.replaceAll("ax", "AH");
      result+=" "+phone;
    }
    return result.trim().toUpperCase();
  }
}
