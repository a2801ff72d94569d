// Stand-in for the AdColony SDK's video ad: show() logs.
package com.jirbo.adcolony;

public class AdColonyVideoAd {
	private final String zoneId;

	public AdColonyVideoAd(String zoneId) { this.zoneId = zoneId; }
	public AdColonyVideoAd withListener(AdColonyAdListener listener) { return this; }
	public void show() { android.util.Log.d("AdColony", "show " + zoneId); }
}
