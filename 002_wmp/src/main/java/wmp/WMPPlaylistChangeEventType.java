/*
 * Gives the integer playlist-change codes 0 to 11 named WMPPlaylistChangeEventType instances on
 * top of JComEnumeration. The constants are created once, and intToEnumeratedValue maps a raw code
 * back to the matching constant or to a new instance for codes outside that range. equals works on
 * the stored code, so both kinds of instance compare consistently.
 */
package wmp;

import ezjcom.JComEnumeration;

public class WMPPlaylistChangeEventType extends JComEnumeration {
	public static WMPPlaylistChangeEventType wmplcUnknown = new WMPPlaylistChangeEventType(0);
	public static WMPPlaylistChangeEventType wmplcClear = new WMPPlaylistChangeEventType(1);
	public static WMPPlaylistChangeEventType wmplcInfoChange = new WMPPlaylistChangeEventType(2);
	public static WMPPlaylistChangeEventType wmplcMove = new WMPPlaylistChangeEventType(3);
	public static WMPPlaylistChangeEventType wmplcDelete = new WMPPlaylistChangeEventType(4);
	public static WMPPlaylistChangeEventType wmplcInsert = new WMPPlaylistChangeEventType(5);
	public static WMPPlaylistChangeEventType wmplcAppend = new WMPPlaylistChangeEventType(6);
	public static WMPPlaylistChangeEventType wmplcPrivate = new WMPPlaylistChangeEventType(7);
	public static WMPPlaylistChangeEventType wmplcNameChange = new WMPPlaylistChangeEventType(8);
	public static WMPPlaylistChangeEventType wmplcMorph = new WMPPlaylistChangeEventType(9);
	public static WMPPlaylistChangeEventType wmplcSort = new WMPPlaylistChangeEventType(10);
	/**
	 * wmplcLast carries 11, the highest code listed in the switch below.
	 */
	public static WMPPlaylistChangeEventType wmplcLast = new WMPPlaylistChangeEventType(11);

	/**
	 * Stores the code in the inherited __Ezj_value, which equals reads back through
	 * getEnumeratedIntValue.
	 */
	protected WMPPlaylistChangeEventType(int value) { super(); __Ezj_value=value; }
	public boolean equals(Object object) {
		// Returns false for null or for instances of other JComEnumeration types, even if those
		// carry the same number.
		return (object instanceof WMPPlaylistChangeEventType && object!=null && ((WMPPlaylistChangeEventType)object).getEnumeratedIntValue()==__Ezj_value);
	}
	/**
	 * Case by case, 0 to 11 return the shared constant, for example 5 gives wmplcInsert and 10
	 * gives wmplcSort.
	 */
	public static WMPPlaylistChangeEventType intToEnumeratedValue(int __Ezj_value_) {
		switch (__Ezj_value_) {
			case 0: return wmplcUnknown;
			case 1: return wmplcClear;
			case 2: return wmplcInfoChange;
			case 3: return wmplcMove;
			case 4: return wmplcDelete;
			case 5: return wmplcInsert;
			case 6: return wmplcAppend;
			case 7: return wmplcPrivate;
			case 8: return wmplcNameChange;
			case 9: return wmplcMorph;
			case 10: return wmplcSort;
			case 11: return wmplcLast;
			// Codes outside 0 to 11 are kept rather than rejected; the returned object holds the
			// raw number and matches no constant under equals.
			default:
				return new WMPPlaylistChangeEventType(__Ezj_value_);
		}
	}
}
