/*
 * Turns free text such as artist and song names into lowercase word lists for language modelling.
 * A static initializer reads an encrypted replacements file into pairs for the phonetic mapper and
 * an ordered list of RegexReplacer rules, ending with fixed cleanup rules. tokenize runs the
 * cleaner, the mapper and the rules in that order, lowercases the result, splits it on spaces, and
 * can replace each word with a hex code kept in shared static maps.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public class TextNormalizer {

    private static List               rules;
    private static com.dorrivan.fenrir.util.TextNormalizer   phoneticMapper;
    static         NameMapper         cleaner = new RegexReplacer("[()/]+", " ");
    private static Map       codeByWord = new HashMap();
    public static Map        wordByCode = new HashMap();
    static boolean           encodingEnabled = false;

    static {
        // Static initializers run in textual order, so cleaner and both maps exist before this
        // block runs. If reading fails, rules keeps what loadRules had already added, which is an
        // empty list when the file cannot be opened.
        try {
            rules = loadRules();
        }
        catch (IOException e) {
            e.printStackTrace();
            com.sellerix.rec.ErrorReporter.reset();
            // Without the file only the number rules apply
            phoneticMapper = new com.dorrivan.fenrir.util.TextNormalizer(new HashMap());
        }
    }

    private static int nextCode = 0;

    private static List loadRules() throws IOException {
        Pattern unquotedPair = Pattern.compile("(.*?)(-->|==>)(.*?)");
        Pattern quotedPair = Pattern.compile("\"(.*?)(-->|==>)(.*?)\"");

        rules = new LinkedList();
        LinkedHashMap<String, String> map = new LinkedHashMap();

        final CipherInputStream is = new CipherInputStream(new FileInputStream("replacements"),
                edu.cmu.sphinx.util.c.a(Cipher.DECRYPT_MODE, "music.dict"));
        LineNumberReader r = new LineNumberReader(new InputStreamReader(is));

        for (String line = r.readLine(); line != null; line = r.readLine()) {
            Matcher m;

            //whole-word replacement rule, "-" stands for an empty replacement
            if (line.contains("==>")) {
                // The separator needs a space on each side; a line with ==> but without " ==> "
                // splits into one part and is dropped.
                String[] record = line.split(" ==> ", 2);
                if (record.length == 2 && record[1].trim().equals("-")) {
                    record[1] = "";
                }
                if (record.length == 2) {
                    // The left side is used as a regex and must match whole words: "feat ==>
                    // featuring" turns "a feat b" into "a featuring b", with groups 1 and 3
                    // keeping the surrounding spaces or text ends.
                    rules.add(new RegexReplacer("(^| )(" + record[0] + ")( |$)", "$1" + record[1].trim() + "$3"));
                }
                continue;
            }

            String s, k, v;
            // The quoted form keeps spaces inside the quotes, while the unquoted form trims both
            // sides.
            if ((m = quotedPair.matcher(line)).matches()) {
                s = m.group(1);
                k = m.group(2);
                v = m.group(3);
            }
            else {
                m = unquotedPair.matcher(line);
                if (m.matches()) {
                    s = m.group(1).trim();
                    v = m.group(3).trim();
                    k = m.group(2).trim();
                }
                else {
                    // A line that matches neither form stops the reading, so later lines are
                    // ignored, but the mapper and the fixed rules below are still built.
                    System.err.format("buildReplacementTable: error on line %d", r.getLineNumber());
                    break;
                }
            }
            if (!k.equals("-->") && !v.equals("")) {
                rules.add(new RegexReplacer(" " + s + " ", " " + v + " "));
            }
            else
                map.put(s, v);
        }

        // The LinkedHashMap keeps the pairs in file order; a repeated left side keeps its first
        // position but takes the last value.
        phoneticMapper = new com.dorrivan.fenrir.util.TextNormalizer(map);

        //strip quotes around words
        rules.add(new RegexReplacer("('+)([^ ]{2,}?)('+)", "$2"));
        // Runs before the symbol rule, which would otherwise turn & into a space: "rock & roll"
        // becomes "rock  and  roll", and the last rule then collapses the spaces.
        rules.add(new RegexReplacer("&", " and "));

        // translate non-alphabet symbols to spaces
        rules.add(new RegexReplacer("[^a-zA-Z'& ]+", " "));

        //drop stray apostrophes
        rules.add(new RegexReplacer(" '+ | '+$|^'+ ", " "));

        rules.add(new RegexReplacer(" {2,}", " "));
        return rules;
    }

    private static String normalize(String s)
    {
        // Runs of brackets and slashes become one space, and the added trailing space lets
        // patterns framed by spaces match the last word.
        String t = cleaner.map(s) + " ";
        t = phoneticMapper.normalize(t);
        for (NameMapper mapper : (List<NameMapper>) rules)
            t = mapper.map(t);
        return t;
    }

    /*
     * Normalizes the text and splits it into words.
     */
    public static List tokenize(String data)
    {
        data = data.trim();
        data = normalize(data);

        // Lowercasing comes after normalizing, so the replacement patterns are matched against the
        // original case.
        return splitWords(data.toLowerCase());
    }
    
    /*
     * Splits "data" into a list of words.
     */
    private static List splitWords(String data) {
        String[] split = data.trim().split(" ");
        List words = new LinkedList();

        for (String str : split) {
            str = str.trim();

            // Skips the empty pieces that repeated spaces would produce.
            if (str.length() > 0) {
                words.add(encodeWord(str));
            }
        }

        return words;
    }

    private static String encodeWord(String str) {
        // Codes come from a shared counter written in hex, so the first new word gets "0" and the
        // eleventh gets "a". A repeated word gets its existing code, and the maps are never
        // cleared.
        if (encodingEnabled) {
            String code = (String) codeByWord.get(str);

            if (code == null) {
                code = createCode();
                codeByWord.put(str, code);
                wordByCode.put(code, str);
            }

            return code;
        } else {
            return str;
        }
    }

    private static String createCode() {
        return Integer.toHexString(nextCode++).toLowerCase();
    }

    public static String decodeWord(String str) {
        if (encodingEnabled) {
            // An unknown code gives null while encoding is on.
            return (String) wordByCode.get(str);
        } else {
            return str;
        }
    }
    
    /*
     * Builds n-grams for the given list of words.
     */
    public static List buildNgrams(List words, int size, char combine) {
        // For each word, emits every n-gram of length 1 to size that ends at that word, longest
        // first: [a, b, c] with size 2 and '_' gives a, a_b, b, b_c, c. size must be at least 1,
        // because with 0 the first remove(0) runs on an empty list and throws.
        List ngrams = new LinkedList();
        List ngram = new ArrayList();

        for (Iterator words_iter = words.iterator(); words_iter.hasNext();) {
            String word = (String) words_iter.next();

            if (ngram.size() == size) {
                ngram.remove(0);
            }

            for (int i = 0; i < ngram.size(); i++) {
                ngram.set(i, joinWords((String) ngram.get(i), word, combine));
            }

            ngram.add(word);

            for (Iterator n = ngram.iterator(); n.hasNext();) {
                ngrams.add(n.next());
            }
        }

        return ngrams;
    }


    /*
     * Combines the given words into one string.
     */
    private static String joinWords(String word1, String word2, char combine) {
        // An empty first word yields only the second word, with no leading separator.
        if (word1.length() > 0) {
            return word1 + combine + word2;
        } else {
            return word2;
        }
    }
}
