/*
 * Empty class whose only trait is that it is Serializable.
 */
package unnamed;

import java.io.Serializable;

public class SerializableMarker implements Serializable {
}
