/*
 * Wraps analytics calls around an activity's lifetime: the start call opens a session, records a
 * page view and begins a timed event, and the stop call closes the session and ends that same
 * event.
 */
package com.talrovik.trackballs;

import android.content.Context;

import com.flurry.android.FlurryAgent;

public final class FlurryManager {

	private static final String TAG = FlurryManager.class.getSimpleName();

	public static final boolean ENABLE_FLURRY = true;

	public static void logTimedEventOnActivityStart(Context activity, String event) {
		FlurryAgent.onStartSession(activity, "YOUR_FLURRY_API_KEY");
		FlurryAgent.onPageView();
		FlurryAgent.logEvent(event, true);
	}

	public static void endTimedEventOnActivityStop(Context activity, String event) {
		FlurryAgent.onEndSession(activity);
		FlurryAgent.endTimedEvent(event);
	}
}
