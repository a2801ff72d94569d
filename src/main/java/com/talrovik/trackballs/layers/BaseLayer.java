/*
 * Base for overlays that SceneManager.showGameLayer sets as the current scene's child scene: the
 * constructor attaches an empty title, onShow fills it from getTitle at each showing, and
 * addButton hides the layer before running the action.
 */
package com.talrovik.trackballs.layers;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;

import com.talrovik.trackballs.BaseActivity;
import com.talrovik.trackballs.Managers.GameManager;
import com.talrovik.trackballs.Managers.ResourcesManager;
import com.talrovik.trackballs.Managers.SceneManager;

public abstract class BaseLayer extends Scene {

	private final Text title;

	protected BaseLayer() {
		ResourcesManager r = ResourcesManager.getInstance();
		title = new Text(BaseActivity.CAMERA_WIDTH / 2.0f, 360, r.helptitlefont, "", 40, r.vbom);
		attachChild(title);
	}

	public void onShow() {
		title.setText(getTitle());
	}

	protected abstract String getTitle();

	protected void addButton(float y, String label, Runnable action) {
		SceneManager.addButton(this, y, label, () -> {
			// Hiding first clears the child scene of the scene that holds this layer, before the
			// action may switch scenes.
			SceneManager.getInstance().hideGameLayer();
			action.run();
		});
	}

	protected void loadGameScene() {
		SceneManager.getInstance().loadGameScene(ResourcesManager.getInstance().engine);
	}

	protected void backToMenu() {
		GameManager.getInstance().resetGame();
		SceneManager.getInstance().loadMenuScene(ResourcesManager.getInstance().engine);
	}
}
