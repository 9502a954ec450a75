/*
 * Maps the integer open-state codes 0 to 21 to named shared instances and back, as a subclass of
 * JComEnumeration. Each constant stores its code in the inherited __Ezj_value.
 * intToEnumeratedValue turns a raw code into an instance, and equals compares instances by code,
 * so values built from unknown codes still compare correctly.
 */
package wmp;

import ezjcom.JComEnumeration;

public class WMPOpenState extends JComEnumeration {
	/**
	 * The constants are created at class initialization, and intToEnumeratedValue returns these
	 * same objects for codes 0 to 21.
	 */
	public static WMPOpenState wmposUndefined = new WMPOpenState(0);
	public static WMPOpenState wmposPlaylistChanging = new WMPOpenState(1);
	public static WMPOpenState wmposPlaylistLocating = new WMPOpenState(2);
	public static WMPOpenState wmposPlaylistConnecting = new WMPOpenState(3);
	public static WMPOpenState wmposPlaylistLoading = new WMPOpenState(4);
	public static WMPOpenState wmposPlaylistOpening = new WMPOpenState(5);
	public static WMPOpenState wmposPlaylistOpenNoMedia = new WMPOpenState(6);
	public static WMPOpenState wmposPlaylistChanged = new WMPOpenState(7);
	public static WMPOpenState wmposMediaChanging = new WMPOpenState(8);
	public static WMPOpenState wmposMediaLocating = new WMPOpenState(9);
	public static WMPOpenState wmposMediaConnecting = new WMPOpenState(10);
	public static WMPOpenState wmposMediaLoading = new WMPOpenState(11);
	public static WMPOpenState wmposMediaOpening = new WMPOpenState(12);
	public static WMPOpenState wmposMediaOpen = new WMPOpenState(13);
	public static WMPOpenState wmposBeginCodecAcquisition = new WMPOpenState(14);
	public static WMPOpenState wmposEndCodecAcquisition = new WMPOpenState(15);
	public static WMPOpenState wmposBeginLicenseAcquisition = new WMPOpenState(16);
	public static WMPOpenState wmposEndLicenseAcquisition = new WMPOpenState(17);
	public static WMPOpenState wmposBeginIndividualization = new WMPOpenState(18);
	public static WMPOpenState wmposEndIndividualization = new WMPOpenState(19);
	public static WMPOpenState wmposMediaWaiting = new WMPOpenState(20);
	public static WMPOpenState wmposOpeningUnknownURL = new WMPOpenState(21);

	/**
	 * Protected, so new codes can only be wrapped here, through intToEnumeratedValue, or by
	 * subclasses.
	 */
	protected WMPOpenState(int value) { super(); __Ezj_value=value; }
	public boolean equals(Object object) {
		// Compares the numeric codes rather than identity, so new WMPOpenState(13) equals
		// wmposMediaOpen. Any non-WMPOpenState argument, null included, fails the instanceof test
		// and returns false.
		return (object instanceof WMPOpenState && object!=null && ((WMPOpenState)object).getEnumeratedIntValue()==__Ezj_value);
	}
	/**
	 * Codes 0 to 21 return the shared constant, for example 12 returns wmposMediaOpening, so ==
	 * works for them.
	 */
	public static WMPOpenState intToEnumeratedValue(int __Ezj_value_) {
		switch (__Ezj_value_) {
			case 0: return wmposUndefined;
			case 1: return wmposPlaylistChanging;
			case 2: return wmposPlaylistLocating;
			case 3: return wmposPlaylistConnecting;
			case 4: return wmposPlaylistLoading;
			case 5: return wmposPlaylistOpening;
			case 6: return wmposPlaylistOpenNoMedia;
			case 7: return wmposPlaylistChanged;
			case 8: return wmposMediaChanging;
			case 9: return wmposMediaLocating;
			case 10: return wmposMediaConnecting;
			case 11: return wmposMediaLoading;
			case 12: return wmposMediaOpening;
			case 13: return wmposMediaOpen;
			case 14: return wmposBeginCodecAcquisition;
			case 15: return wmposEndCodecAcquisition;
			case 16: return wmposBeginLicenseAcquisition;
			case 17: return wmposEndLicenseAcquisition;
			case 18: return wmposBeginIndividualization;
			case 19: return wmposEndIndividualization;
			case 20: return wmposMediaWaiting;
			case 21: return wmposOpeningUnknownURL;
			// An unlisted code such as 22 or -1 yields a fresh instance on every call, so two
			// calls with 22 return distinct objects that are equal only under equals; it never
			// returns null.
			default:
				return new WMPOpenState(__Ezj_value_);
		}
	}
}
