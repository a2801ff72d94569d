// Stand-in for AndEngine's Engine. It draws nothing.
package org.andengine.engine;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

import android.view.*;

public class Engine implements View.OnTouchListener {
	private final Camera camera;
	private final ArrayList<Runnable> runnables = new ArrayList<>();
	private Scene scene;

	public Engine(EngineOptions options) { camera = options.getCamera(); }
	public Camera getCamera() { return camera; }
	public void setScene(Scene scene) { this.scene = scene; }
	public void runOnUpdateThread(Runnable runnable) { runnables.add(runnable); }

	public void onUpdate(float pSecondsElapsed) {
		while (!runnables.isEmpty())
			runnables.remove(0).run();
		// Unlike AndEngine, which skips the scene update while no scene is set, this stub calls it
		// and fails on null.
		scene.onUpdate(pSecondsElapsed);
	}

	// In camera coordinates, y up.
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		scene.onSceneTouchEvent(new TouchEvent(event.getX() * camera.getWidth() / view.getWidth(),
				(view.getHeight() - event.getY()) * camera.getHeight() / view.getHeight(), event.getActionMasked()));
		return true;
	}
}
