/*
 * Pause overlay whose RESUME button hides it and lets the current scene update again, and whose
 * MENU button resets the game and returns to the menu.
 */
package com.talrovik.trackballs.layers;

import com.talrovik.trackballs.BaseActivity;
import com.talrovik.trackballs.Managers.SceneManager;

public class PauseLayer extends BaseLayer {

	public PauseLayer() {
		addButton(240, "RESUME", () -> {
			SceneManager.getInstance().getCurrentScene().setIgnoreUpdate(false);
			BaseActivity.paused = true;
		});
		addButton(140, "MENU", this::backToMenu);
	}

	@Override
	protected String getTitle() {
		return "PAUSED";
	}
}
