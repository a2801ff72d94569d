/*
 * Overlay for a failed level: RETRY reloads the game scene at the same level and score, while MENU
 * resets both and returns to the menu.
 */
package com.talrovik.trackballs.layers;

import com.talrovik.trackballs.Managers.GameManager;

public class LevelFailed extends BaseLayer {

	public LevelFailed() {
		addButton(240, "RETRY", this::loadGameScene);
		addButton(140, "MENU", this::backToMenu);
	}

	@Override
	protected String getTitle() {
		return "LEVEL FAILED  SCORE: " + GameManager.getInstance().getCurrentScore();
	}
}
