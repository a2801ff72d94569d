/*
 * Base for full-screen scenes that SceneManager can load more than once: load wipes children,
 * touch areas, update handlers and any child layer, lifts ignoreUpdate, takes engine, activity,
 * vbom and camera from ResourcesManager, and only then calls the subclass's createScene.
 */
package com.talrovik.trackballs;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.talrovik.trackballs.Managers.ResourcesManager;
import com.talrovik.trackballs.Managers.SceneManager.SceneType;

public abstract class BaseScene extends Scene {

	protected Engine engine;
	protected BaseActivity activity;
	protected ResourcesManager resourcesManager;
	protected VertexBufferObjectManager vbom;
	protected Camera camera;

	// Clears the last load and binds the scene to the current activity.
	public void load() {
		detachChildren();
		clearTouchAreas();
		clearUpdateHandlers();
		clearChildScene();
		setIgnoreUpdate(false);
		// These are re-read on each load, so a scene reused after the activity is recreated works
		// with the new activity.
		resourcesManager = ResourcesManager.getInstance();
		engine = resourcesManager.engine;
		activity = resourcesManager.activity;
		vbom = resourcesManager.vbom;
		camera = resourcesManager.camera;
		createScene();
	}

	public abstract void createScene();

	public abstract void onBackKeyPressed();

	public abstract SceneType getSceneType();

	public abstract void disposeScene();
}
