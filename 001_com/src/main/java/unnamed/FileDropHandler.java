/*
 * Swing drop handling that accepts only the Java file-list flavor and passes a dropped file to the
 * target component. canImport and importData both run the same flavor test through containsFlavor.
 * importData then calls importFiles, which loads a file only when the target is a FileLoadable.
 */
package unnamed;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

import com.dorrivan.fenrir.view.FileLoadable;
import com.sellerix.rec.ErrorReporter;

public class FileDropHandler extends TransferHandler {
	
	public boolean canImport(JComponent component, DataFlavor[] flavors){
		return containsFlavor(DataFlavor.javaFileListFlavor, flavors);
	}
	
	/**
	 * Linear scan using DataFlavor.equals; an empty array gives false.
	 */
	public boolean containsFlavor(DataFlavor flavor, DataFlavor [] flavors){
		for (DataFlavor inFlavor: flavors){
			if(inFlavor.equals(flavor)){
				return true;
			}
		}
		return false;
	}

    public boolean importData(JComponent c, Transferable t) {
        try {
        	// The Transferable's own flavors are checked again here, because the handler may be
        	// called without a prior canImport.
        	if (containsFlavor(DataFlavor.javaFileListFlavor, t.getTransferDataFlavors())){
        		return importFiles(c, t);
        	} else{ 
        		return false;
        	}
        } catch (UnsupportedFlavorException ufe) {
        	//shouldn't happen, because it is checked before calling this method
        	ufe.printStackTrace();
        	ErrorReporter.reset();
        	// Both failure paths print the stack trace, call ErrorReporter.reset() and report the
        	// drop as not imported.
        	return false;
        } catch (IOException ieo) {
        	ieo.printStackTrace();
        	ErrorReporter.reset();
            return false;
        }
    }

	@SuppressWarnings("unchecked")
	private boolean importFiles(JComponent c, Transferable t)
			throws UnsupportedFlavorException, IOException {
		if (c instanceof FileLoadable){
			FileLoadable target = (FileLoadable)c;
			List <File> files = (List<File>)t.getTransferData(DataFlavor.javaFileListFlavor);
			// Only a drop of exactly one file loads anything; a drop of two or more files is read
			// and then ignored.
			if (files.size()==1){
				target.loadFile(files.get(0));
			}
		}
		// Success is reported whenever no exception occurred, whether or not a file was loaded.
		return true;
	}

}
