// Stand-in for the RevMob ad SDK: no server; it logs what it is asked to do.
package com.revmob;

import android.app.Activity;
import android.util.Log;

public class RevMob {

	public static RevMob start(Activity activity) {
		Log.d("RevMob", "start");
		return new RevMob();
	}

	public void showFullscreen(Activity activity) { Log.d("RevMob", "showFullscreen"); }
}
