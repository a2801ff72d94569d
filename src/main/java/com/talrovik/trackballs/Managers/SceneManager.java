/*
 * Switches the engine between the menu and the game scene and overlays layers on the current scene
 * as child scenes. setScene disposes the old scene, loads the new one, and then hands it to the
 * engine and records it. mIsLayerShown follows whether a layer is up.
 */
package com.talrovik.trackballs.Managers;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

import com.talrovik.trackballs.BaseActivity;
import com.talrovik.trackballs.BaseScene;
import com.talrovik.trackballs.GameScene;
import com.talrovik.trackballs.MainMenuScene;
import com.talrovik.trackballs.layers.BaseLayer;

public class SceneManager {

	private static final SceneManager INSTANCE = new SceneManager();

	public enum SceneType {
		SCENE_MENU, SCENE_GAME
	}

	public boolean mIsLayerShown;

	private BaseScene currentScene;

	public static SceneManager getInstance() { return INSTANCE; }
	public BaseScene getCurrentScene() { return currentScene; }
	public void loadMenuScene(Engine engine) { setScene(engine, new MainMenuScene()); }
	/**
	 * The game scene is one shared instance that is reloaded each time, whereas the menu is
	 * created anew.
	 */
	public void loadGameScene(Engine engine) { setScene(engine, GameScene.getInstance()); }

	private void setScene(Engine engine, BaseScene scene) {
		if (currentScene != null)
			currentScene.disposeScene();
		// BaseScene.load clears any child scene, so the flag is cleared along with it.
		mIsLayerShown = false;
		scene.load();
		engine.setScene(scene);
		currentScene = scene;
	}

	public void showGameLayer(BaseLayer layer, boolean suspendDrawing, boolean suspendUpdates, boolean suspendTouch) {
		// onShow runs before attaching so that the layer's title is current when it appears.
		layer.onShow();
		currentScene.setChildScene(layer, suspendDrawing, suspendUpdates, suspendTouch);
		mIsLayerShown = true;
	}

	public void hideGameLayer() {
		currentScene.clearChildScene();
		mIsLayerShown = false;
	}

	// A text button centred at height y. Touching it runs the action.
	public static Text addButton(Scene scene, float y, String label, Runnable action) {
		ResourcesManager r = ResourcesManager.getInstance();
		Text button = new Text(BaseActivity.CAMERA_WIDTH / 2.0f, y, r.helptitlefont, label, 20, r.vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Acting on down only makes a down-up tap run the action once; returning true
				// consumes both events.
				if (pSceneTouchEvent.isActionDown())
					action.run();
				return true;
			}
		};
		scene.attachChild(button);
		scene.registerTouchArea(button);
		return button;
	}
}
