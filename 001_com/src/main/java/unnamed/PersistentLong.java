/*
 * Holds a Long belonging to a scanner and writes it to a file as eight bytes with
 * DataOutputStream. The constructor leaves the value null and the file unset, so subclasses must
 * supply both before save is called.
 */
package unnamed;

import com.sellerix.rec.ErrorReporter;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

abstract class PersistentLong {

    //
    // Members.
    //

    /**
     * The parent object.
     */
    final MusicLibraryScanner owner;

    /**
     * The long value.
     */
    protected Long value;

    /**
     * The file the value is saved to.
     */
    protected File file;


    //
    // Constructors.
    //

    /**
     * Full constructor.
     */
    PersistentLong(MusicLibraryScanner owner) {
        this.owner = owner;
        this.value = null;
    }


    //
    // Methods.
    //

    /**
     * Save the value.
     */
    public void save() {
        try {
            // A null value writes nothing, and any earlier file is left as it was.
            if (value != null) {
                try (DataOutputStream xos =
                    new DataOutputStream(new FileOutputStream(file))) {
                    xos.writeLong(value.longValue());
                    xos.flush();
                }
            }
        }
        catch (FileNotFoundException e) {
            // Write failures are printed and then ErrorReporter.reset is called. Nothing is
            // thrown, so callers cannot tell that a save failed.
            e.printStackTrace();
            ErrorReporter.reset();
        }
        catch (IOException e) {
            e.printStackTrace();
            ErrorReporter.reset();
        }
    }

}
