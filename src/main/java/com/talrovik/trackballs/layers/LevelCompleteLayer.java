/*
 * Shared overlay for a passed level, whose NEXT button advances the level and reloads the game
 * scene.
 */
package com.talrovik.trackballs.layers;

import com.talrovik.trackballs.Managers.GameManager;

public class LevelCompleteLayer extends BaseLayer {

	private static final LevelCompleteLayer INSTANCE = new LevelCompleteLayer();

	private LevelCompleteLayer() {
		addButton(240, "NEXT", () -> {
			GameManager.getInstance().nextLevel();
			loadGameScene();
		});
	}

	public static LevelCompleteLayer getInstance() {
		return INSTANCE;
	}

	@Override
	protected String getTitle() {
		GameManager game = GameManager.getInstance();
		// Built in onShow, before NEXT runs, so it names the level just finished: "LEVEL 1
		// COMPLETE  SCORE: 100".
		return "LEVEL " + game.getLevel() + " COMPLETE  SCORE: " + game.getCurrentScore();
	}
}
