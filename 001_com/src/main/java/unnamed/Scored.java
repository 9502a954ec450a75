/*
 * Serializable item that scores frontend data, has an id and prints itself.
 */
package unnamed;

import java.io.Serializable;

public interface Scored extends Serializable{

	float getScore(edu.cmu.sphinx.frontend.h data);
	long getId();
	void print(String label);

}
