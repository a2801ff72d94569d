/*
 * Builds the main menu from two text buttons: PLAY resets level and score and loads the game
 * scene, and the sound button flips the stored mute preference and relabels itself from it.
 */
package com.talrovik.trackballs;

import org.andengine.entity.text.Text;

import com.talrovik.trackballs.Managers.GameManager;
import com.talrovik.trackballs.Managers.SceneManager;
import com.talrovik.trackballs.Managers.UserData;

public class MainMenuScene extends BaseScene {

	private Text sound;

	@Override
	public void createScene() {
		SceneManager.addButton(this, 300, "PLAY", () -> {
			GameManager.getInstance().resetGame();
			SceneManager.getInstance().loadGameScene(engine);
		});
		sound = SceneManager.addButton(this, 180, soundLabel(), () -> {
			UserData.getInstance().setSoundMuted(!UserData.getInstance().isSoundMuted());
			// sound is assigned when addButton returns, which is before any touch can run this
			// lambda, so it is set here.
			sound.setText(soundLabel());
		});
	}

	private String soundLabel() {
		return UserData.getInstance().isSoundMuted() ? "SOUND: OFF" : "SOUND: ON";
	}

	@Override
	public void onBackKeyPressed() {
		activity.finish();
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_MENU;
	}

	@Override
	public void disposeScene() {
		detachSelf();
	}
}
