package com.dorrivan.fenrir.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;

import org.junit.jupiter.api.Test;

/**
 * The text rules a library's names go through before they are spoken words.
 */
class TextNormalizerTest {

	@Test
	void aMatchWithNoReplacementStaysWithTheTextBeforeIt() {
		HashMap<String, String> replacements = new HashMap<String, String>();
		// the key is a pattern, so it also matches "mrs"
		replacements.put("mr.", "mister");
		assertEquals("mister smith and mrs jones",
				new TextNormalizer(replacements).normalize("mr. smith and mrs jones"));
	}
}
