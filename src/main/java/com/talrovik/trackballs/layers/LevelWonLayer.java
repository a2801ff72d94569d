/*
 * Shared overlay for winning the game, showing the final score with a single MENU button that
 * resets the game and returns to the menu.
 */
package com.talrovik.trackballs.layers;

import com.talrovik.trackballs.Managers.GameManager;

public class LevelWonLayer extends BaseLayer {

	private static final LevelWonLayer INSTANCE = new LevelWonLayer();

	private LevelWonLayer() {
		addButton(240, "MENU", this::backToMenu);
	}

	public static LevelWonLayer getInstance() {
		return INSTANCE;
	}

	@Override
	protected String getTitle() {
		return "YOU WON!  SCORE: " + GameManager.getInstance().getCurrentScore();
	}
}
