/*
 * Marker interface: a NodeInfo subtype that adds no members.
 */
package unnamed;

public interface TrackSource extends NodeInfo {

}
