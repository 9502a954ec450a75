/*
 * Represents the integer play-state codes 0 to 12 as shared WMPPlayState instances built on
 * JComEnumeration. intToEnumeratedValue converts a raw code to an instance, and equals compares
 * instances by code.
 */
package wmp;

import ezjcom.JComEnumeration;

public class WMPPlayState extends JComEnumeration {
	public static WMPPlayState wmppsUndefined = new WMPPlayState(0);
	public static WMPPlayState wmppsStopped = new WMPPlayState(1);
	public static WMPPlayState wmppsPaused = new WMPPlayState(2);
	public static WMPPlayState wmppsPlaying = new WMPPlayState(3);
	public static WMPPlayState wmppsScanForward = new WMPPlayState(4);
	public static WMPPlayState wmppsScanReverse = new WMPPlayState(5);
	public static WMPPlayState wmppsBuffering = new WMPPlayState(6);
	public static WMPPlayState wmppsWaiting = new WMPPlayState(7);
	public static WMPPlayState wmppsMediaEnded = new WMPPlayState(8);
	public static WMPPlayState wmppsTransitioning = new WMPPlayState(9);
	public static WMPPlayState wmppsReady = new WMPPlayState(10);
	public static WMPPlayState wmppsReconnecting = new WMPPlayState(11);
	/**
	 * wmppsLast holds the highest listed code, 12.
	 */
	public static WMPPlayState wmppsLast = new WMPPlayState(12);

	protected WMPPlayState(int value) { super(); __Ezj_value=value; }
	public boolean equals(Object object) {
		// Equality is by code alone: any WMPPlayState carrying 3 equals wmppsPlaying.
		return (object instanceof WMPPlayState && object!=null && ((WMPPlayState)object).getEnumeratedIntValue()==__Ezj_value);
	}
	/**
	 * For 0 to 12 it returns the matching constant, for example 8 gives wmppsMediaEnded.
	 */
	public static WMPPlayState intToEnumeratedValue(int __Ezj_value_) {
		switch (__Ezj_value_) {
			case 0: return wmppsUndefined;
			case 1: return wmppsStopped;
			case 2: return wmppsPaused;
			case 3: return wmppsPlaying;
			case 4: return wmppsScanForward;
			case 5: return wmppsScanReverse;
			case 6: return wmppsBuffering;
			case 7: return wmppsWaiting;
			case 8: return wmppsMediaEnded;
			case 9: return wmppsTransitioning;
			case 10: return wmppsReady;
			case 11: return wmppsReconnecting;
			case 12: return wmppsLast;
			// Any other code, for example 13, is wrapped in a new object on each call rather than
			// rejected.
			default:
				return new WMPPlayState(__Ezj_value_);
		}
	}
}
