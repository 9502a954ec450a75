package com.dorrivan.fenrir.util;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Normalize text.
 */
public class TextNormalizer {
	private java.util.regex.Pattern pattern;
	private HashMap replacements;

	/** Creates new TextNormalizer object */
	public TextNormalizer(HashMap replacements) {
		// Keys are joined unescaped, so regex metacharacters in them act as pattern syntax.
		this.replacements = replacements;

		// Capacity guess of 7 characters per key plus its separator.
		StringBuilder sb = new StringBuilder(replacements.size() * 7);
		for (Iterator i = replacements.keySet().iterator(); i
				.hasNext();) {
			sb.append((String) i.next()).append("|");
		}

		// With no keys there is nothing to replace, and no pattern.
		if (sb.length() == 0) {
			return;
		}

		// Delete final '|'
		sb.deleteCharAt(sb.length() - 1);

		pattern = java.util.regex.Pattern.compile(sb.toString());
	}

	/** Normalize the input text */
	public String normalize(String text) {

		// Remove long numbers
		text = this.removeLongNumbers(text);

		// Spell out 2000 as two thousand
		text = this.spellTwoThousand(text);

		// Split 4 digit numbers into pairs of digits
		text = this.spaceDigitPairs(text);

		// Spell out numbers like 800
		text = this.spellHundreds(text);

		// Without replacements only the number steps apply.
		if (pattern == null) {
			return text;
		}

		StringBuffer result = new StringBuffer(text.length());
		int end = 0;

		// The steps above run in a fixed order: long numbers, 2000s, digit pairs, then hundreds.
		// Each step depends on the earlier ones having run.
		java.util.regex.Matcher matcher = pattern.matcher(text);
		String replacement = null;
		while (matcher.find()) {
			// Get the matching string
			String matchStr = matcher.group();

			// Get the replacement for the matched string
			replacement = (String) replacements.get(matchStr
					.trim());

			// Replacement values go through appendReplacement, so "$" and "\" in them are treated
			// as group references and escapes. A match with no map entry gives null; that match
			// and the text before it stay for the next append.
			try {
				// Insert the replacement into the replacement buffer
				matcher.appendReplacement(result, replacement);
			} catch (NullPointerException ne) {
				continue;
			}

			// Update end of previous match - used to append remainder of input
			// string after last match
			end = matcher.end();
		}

		// Append remaining input string to result in the buffer
		result.append(text.substring(end));

		return result.toString();
	}

	/**
	 * Runs after spellTwoThousand and before spellHundreds. For example, 1984 becomes "19 84", so
	 * spellHundreds no longer finds a three-digit run.
	 */
	private static String spaceDigitPairs(String text) {
		java.util.regex.Pattern pattern = java.util.regex.Pattern
				.compile("(\\d\\d)(\\d\\d)");
		StringBuffer result = new StringBuffer(text.length());
		int end = 0;

		java.util.regex.Matcher matcher = pattern.matcher(text);
		while (matcher.find()) {
			String group1 = matcher.group(1);
			String group2 = matcher.group(2);
			matcher.appendReplacement(result, group1 + " " + group2);

			// Update end of previous match - used to append remainder of input
			// string after last match
			end = matcher.end();
		}

		// Append remaining input string to result in the buffer
		result.append(text.substring(end));

		return result.toString();
	}

	/**
	 * Runs first, removing runs of 5 or more digits entirely, so later steps see at most 4 digits
	 * in a row.
	 */
	private static String removeLongNumbers(String text) {
		java.util.regex.Pattern pattern = java.util.regex.Pattern
				.compile("\\d{5,}");
		StringBuffer result = new StringBuffer(text.length());
		int end = 0;

		java.util.regex.Matcher matcher = pattern.matcher(text);
		while (matcher.find()) {
			matcher.appendReplacement(result, "");

			// Update end of previous match - used to append remainder of input
			// string after last match
			end = matcher.end();
		}

		// Append remaining input string to result in the buffer
		result.append(text.substring(end));

		return result.toString();
	}

	/**
	 * Examples: 800 becomes "8 hundred", 805 becomes "8 oh 5", and 842 becomes "8 42".
	 */
	private static String spellHundreds(String text) {
		java.util.regex.Pattern pattern = java.util.regex.Pattern
				.compile("(\\d)(\\d\\d)");
		StringBuffer result = new StringBuffer(text.length());
		int end = 0;

		java.util.regex.Matcher matcher = pattern.matcher(text);
		while (matcher.find()) {
			String group1 = matcher.group(1);
			String group2 = matcher.group(2);
			if (group2.equals("00")) {
				matcher.appendReplacement(result, group1 + " hundred");
			} else if (group2.charAt(0) == '0') {
				matcher.appendReplacement(result, group1 + " oh "
						+ group2.charAt(1));
			} else {
				matcher.appendReplacement(result, group1 + " " + group2);
			}

			// Update end of previous match - used to append remainder of input
			// string after last match
			end = matcher.end();
		}

		// Append remaining input string to result in the buffer
		result.append(text.substring(end));

		return result.toString();
	}

	/**
	 * Runs before spaceDigitPairs. For example, 2005 becomes "two thousand and 5" and 2000 becomes
	 * "two thousand".
	 */
	private static String spellTwoThousand(String text) {
		java.util.regex.Pattern pattern = java.util.regex.Pattern
				.compile("200(\\d)");
		StringBuffer result = new StringBuffer(text.length());
		int end = 0;

		java.util.regex.Matcher matcher = pattern.matcher(text);
		while (matcher.find()) {
			String group1 = matcher.group(1);
			if (group1.equals("0")) {
				matcher.appendReplacement(result, "two thousand");
			} else {
				matcher
						.appendReplacement(result, "two thousand and "
								+ group1);
			}

			// Update end of previous match - used to append remainder of input
			// string after last match
			end = matcher.end();
		}

		// Append remaining input string to result in the buffer
		result.append(text.substring(end));

		return result.toString();
	}
}
