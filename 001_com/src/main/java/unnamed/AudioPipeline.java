package unnamed;

import java.io.IOException;
import java.util.Map;

public interface AudioPipeline extends edu.cmu.sphinx.util.props.p{
	public void initialize() throws IOException;
	public HmmPool getOutput();
	public Map getProperties();
	public void reset();
	public int getSampleRate();
	/** The size of one processing block in samples */
	public int getFrameSize();

}
