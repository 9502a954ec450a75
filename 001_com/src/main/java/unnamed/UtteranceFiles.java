/*
 * Creates an utterances directory under the working directory and offers two static CRC32 helpers.
 * One checksums the whole content of a file, the other checksums a number derived from a long.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.CRC32;

public class UtteranceFiles {
	
	private File utteranceDir = new File("utterances");
	
	public UtteranceFiles()
	{
		// mkdir's result is ignored, so an existing directory or a failed create goes unnoticed.
		utteranceDir.mkdir();
		
	}
	
	static public long computeLongCrc(long value) 
    {
    	CRC32 crc = new CRC32();
    	crc.reset();
    	
    	// Uses integer division, so 10 and 11 both become "58" and give the same CRC.
    	crc.update(Long.toString(value / 2 + 53).getBytes());
    	
    	return crc.getValue();
    }
	
	static public long computeFileCrc(File file) throws IOException 
	{
		CRC32 check = new CRC32();
		
		check.reset();
		
		byte[] buffer = new byte[1000];
		// Reads in 1000-byte chunks until end of file. try-with-resources closes the stream even
		// when a read throws.
		try (FileInputStream in = new FileInputStream(file))
		{
			int length = in.read(buffer);
			while (length != -1)
			{
				check.update(buffer, 0, length);
				
				length = in.read(buffer);
			}
		}
		
		return check.getValue();
	};
		
}
