/*
 * Contract for components that take a file chosen elsewhere, such as an image.
 */
package com.dorrivan.fenrir.view;

import java.io.File;

public interface FileLoadable {

	public void loadFile(File file);
}
