/*
 * Keeps the level and running score of one play-through in a single shared instance; resetGame
 * returns to level 1 and score 0.
 */
package com.talrovik.trackballs.Managers;

public class GameManager {

	private static final GameManager INSTANCE = new GameManager();

	private int level = 1, currentScore;

	public static GameManager getInstance() { return INSTANCE; }
	/**
	 * Level 1 gives 3, level 2 gives 4.
	 */
	public int getTarget() { return level + 2; }
	public int getLevel() { return level; }
	public int getCurrentScore() { return currentScore; }
	public void incrementScore(int points) { currentScore += points; }
	public void nextLevel() { level++; }

	public void resetGame() {
		level = 1;
		currentScore = 0;
	}
}
