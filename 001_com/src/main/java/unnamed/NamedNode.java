/*
 * A named token that is compared and printed by its name alone, with children kept in a key-sorted
 * map; next() always returns null, so it never leads on to another token.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.SortedMap;
import java.util.TreeMap;

public class NamedNode implements Token, Serializable, Comparable {
    String name;
	public int id;
	public SortedMap children = new TreeMap();

	public NamedNode(String name) {
		this.name = name;
	}

	/**
	 * @return the text of this token
	 */
	public String getText() {
		return name;
	}

	/**
	 * @return null
	 */
	public Token next() {
		return null;
	}

	public Collection getChildren() {
		return children.values();
	}

	public int compareTo(Object o) {
		return name.compareTo(((NamedNode) o).name);
	}

    @Override
    public String toString() {
        return name;
    }
}
