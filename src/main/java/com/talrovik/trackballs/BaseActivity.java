/*
 * Runs the game inside an AndEngine activity with an 800 by 480 camera. AndEngine calls
 * onCreateEngineOptions, then onCreateResources, which fills ResourcesManager, the click sound and
 * UserData, and then onCreateScene, which has SceneManager load the menu. onCreate also starts
 * RevMob and configures AdColony with this activity as the availability listener, whose callback
 * stores the answer in a static flag. The back key goes to the current scene, and onStart and
 * onStop bracket a timed analytics event when FlurryManager.ENABLE_FLURRY is set.
 */
package com.talrovik.trackballs;

import java.io.IOException;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

import android.os.Bundle;

import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.revmob.RevMob;
import com.talrovik.trackballs.Managers.ResourcesManager;
import com.talrovik.trackballs.Managers.SceneManager;
import com.talrovik.trackballs.Managers.UserData;
import com.talrovik.trackballs.music.SoundsAndMusic;

public class BaseActivity extends SimpleBaseGameActivity implements AdColonyAdListener, AdColonyAdAvailabilityListener {

	public static final int CAMERA_WIDTH = 800, CAMERA_HEIGHT = 480;

	public static boolean paused;
	public static boolean isAdcolonyAdAvailable;

	public boolean AdsEnabled;
	public int FailCount1;
	public RevMob revmob;

	@Override
	public EngineOptions onCreateEngineOptions() {
		return new EngineOptions(new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT));
	}

	@Override
	protected void onCreateResources() throws IOException {
		// Order matters: the menu built in onCreateScene reads ResourcesManager's font and vbom
		// and UserData's preferences, so both must be loaded here first or createScene fails on
		// null fields.
		ResourcesManager.getInstance().load(mEngine, this);
		SoundsAndMusic.load(this);
		UserData.getInstance().init(this);
	}

	@Override
	protected Scene onCreateScene() {
		SceneManager.getInstance().loadMenuScene(mEngine);
		return SceneManager.getInstance().getCurrentScene();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		revmob = RevMob.start(this);
		AdColony.configure(this, "version:1.0,store:google", "YOUR_ADCOLONY_APP_ID", "vzd8d678dac84b47b5a1");
		AdColony.addAdAvailabilityListener(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (FlurryManager.ENABLE_FLURRY)
			FlurryManager.logTimedEventOnActivityStart(this, "TrackBalls");
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (FlurryManager.ENABLE_FLURRY)
			FlurryManager.endTimedEventOnActivityStop(this, "TrackBalls");
	}

	@Override
	public void onBackPressed() {
		// super is not called, so the activity finishes only when the current scene's handler does
		// it, as the menu's does.
		SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
	}

	@Override
	public void onAdColonyAdAvailabilityChange(boolean available, String zoneId) {
		isAdcolonyAdAvailable = available;
	}
}
