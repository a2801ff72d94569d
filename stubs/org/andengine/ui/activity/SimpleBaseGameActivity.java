// Stand-in for AndEngine's SimpleBaseGameActivity: it updates the engine every 16 ms while resumed.
package org.andengine.ui.activity;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import android.app.Activity;
import android.os.*;
import android.view.View;

public abstract class SimpleBaseGameActivity extends Activity implements Runnable {
	protected Engine mEngine;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final VertexBufferObjectManager vbom = new VertexBufferObjectManager();

	public abstract EngineOptions onCreateEngineOptions();
	protected abstract void onCreateResources() throws IOException;
	protected abstract Scene onCreateScene();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		try {
			onCreateResources();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		mEngine.setScene(onCreateScene());
		View view = new View(this);
		view.setOnTouchListener(mEngine);
		setContentView(view);
	}

	@Override
	protected void onResume() {
		super.onResume();
		handler.postDelayed(this, 16);
	}

	@Override
	protected void onPause() {
		super.onPause();
		handler.removeCallbacks(this);
	}

	@Override
	public void run() {
		// Passes a fixed 0.016 s on the main thread, while AndEngine updates on its own thread
		// with the measured elapsed time.
		mEngine.onUpdate(0.016f);
		handler.postDelayed(this, 16);
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() { return vbom; }
	public void runOnUpdateThread(Runnable runnable) { mEngine.runOnUpdateThread(runnable); }
}
