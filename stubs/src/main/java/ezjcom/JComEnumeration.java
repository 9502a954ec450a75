// Stand-in for the commercial ezjcom Java-to-COM bridge: the base class of COM enumerations.
package ezjcom;

public class JComEnumeration {
	protected int __Ezj_value;

	public int getEnumeratedIntValue() {
		return __Ezj_value;
	}
}
