// Stand-in for Flurry's analytics agent: no server; it logs what it is asked to do.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {

	private static final String TAG = "FlurryAgent";

	public static void onStartSession(Context context, String apiKey) { Log.d(TAG, "onStartSession"); }
	public static void onPageView() { Log.d(TAG, "onPageView"); }
	public static void logEvent(String event, boolean timed) { Log.d(TAG, "logEvent " + event); }
	public static void onEndSession(Context context) { Log.d(TAG, "onEndSession"); }
	public static void endTimedEvent(String event) { Log.d(TAG, "endTimedEvent " + event); }
}
