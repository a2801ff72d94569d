// Stand-in for the AdColony SDK: no server; it logs what it is asked to do and never reports an ad as available.
package com.jirbo.adcolony;

import android.app.Activity;
import android.util.Log;

public class AdColony {

	public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
		Log.d("AdColony", "configure " + String.join(",", zoneIds));
	}

	public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
		Log.d("AdColony", "addAdAvailabilityListener");
	}
}
