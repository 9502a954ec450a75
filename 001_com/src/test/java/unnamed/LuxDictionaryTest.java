package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sellerix.rec.LuxDictionary;

class LuxDictionaryTest {

	@Test
	void readsTheSongDictionaryAsDictionaryBuilderWritesIt(@TempDir File dir) throws Exception {
		Files.write(new File(dir, "dictSong").toPath(),
				"jazz   JH AE Z\njazz(2)   JH AA Z\nzz   +NOISE+\n".getBytes());
		File folder = AudioFormat2.modelFile;
		AudioFormat2.modelFile = dir;
		try {
			LuxDictionary dict = new LuxDictionary();
			dict.load();
			Word jazz = dict.getWord("Jazz");
			assertEquals("jazz", jazz.getText());
			assertEquals(2, jazz.getArcs().length);
			assertEquals("[JH, AA, Z]", Arrays.toString(jazz.getArcs()[1].getPhones()));
			assertSame(jazz, jazz.getArcs()[0].getWord());
			assertSame(jazz, dict.getWord("jazz"));
			assertNull(dict.getWord("rock"));
		} finally {
			AudioFormat2.modelFile = folder;
		}
	}
}
