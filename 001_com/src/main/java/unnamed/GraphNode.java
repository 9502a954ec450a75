/*
 * Represents a named graph node that belongs to a NamedNode group and holds edges in a key-sorted
 * TreeMap, so getEdges returns them in key order. next() hands back the group.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A node on a Graph
 */

public class GraphNode implements Token, Serializable, Comparable {

    String name;

    public SortedMap edges = new TreeMap();

    Map properties = new HashMap();

    public NamedNode group;

    public int id;

    public GraphNode(String name, NamedNode group) {
        this.name = name;
        this.group = group;
    }

    public String getText() {
        return name;
    }

    public Token next() {
        return group;
    }

    public Collection getEdges() {
        return edges.values();
    }

    /**
     * Orders nodes by group first and then by name, so nodes of one group sort together. An
     * argument that is not a GraphNode causes a ClassCastException.
     */
    public int compareTo(Object o) {
        GraphNode other = (GraphNode) o;
        int result = group.compareTo(other.group);
        if (result != 0) {
            return result;
        }
        return name.compareTo(other.name);
    }

    @Override
    public String toString() {
        return name;
    }
}
