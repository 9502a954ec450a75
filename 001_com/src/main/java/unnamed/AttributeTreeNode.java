/*
 * A Swing tree node that carries its user object plus a public attribute map, empty at first.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

public class AttributeTreeNode extends DefaultMutableTreeNode
{
	AttributeTreeNode(Object userObject)
	{
		super(userObject);
	}
	
	public Map attributes = new HashMap();
}
