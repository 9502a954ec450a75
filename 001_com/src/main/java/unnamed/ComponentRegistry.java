package unnamed;

import java.io.IOException;

/**
 * Registry of named Word components with designated input, output and default.
 */
public interface ComponentRegistry extends edu.cmu.sphinx.util.props.p 
{
    /**
     * All four property constants are null.
     */
    String PROP_COMPONENT = null;
    
    String PROP_INPUT = null;

    String PROP_OUTPUT = null;

    String PROP_DEFAULT = null;
    
    
	/**
	 * Loads the components.
	 *
	 * @throws IOException if a problem occurs loading any of
	 *         the components.
	 */
	public void load() throws IOException;
	
	
	/**
	 * Retrieves the named component.
	 *
	 * @param name the name of the component
	 *
	 * @return the named component
	 */
	public Word getComponent(String name);
	
	/**
	 * Returns the input.
	 * @return The input as a Word
	 */
	public abstract Word getInput();
	
	/**
	 * Returns the output.
	 * @return The output as a Word
	 */
	public abstract Word getOutput();
	
	/**
	 * Returns the default Word.
	 * @return the default word
	 */
	public abstract Word getDefault();
	
	/**
	 * Returns all possible Words.
	 * @return all Words in an array.
	 */
	public abstract Word[] getAllComponents();
}
