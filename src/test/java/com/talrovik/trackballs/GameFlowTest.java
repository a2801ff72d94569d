/*
 * Drives the whole game through Robolectric: each test builds and starts the activity, idles the
 * main looper to let time pass, and taps buttons and balls by turning camera coordinates into view
 * touches. Helpers find the shown scene, which is the child layer when one is up, look up text
 * buttons by label, and pick a ball once motion has stopped. Assertions read singleton state,
 * shared preferences and the log lines that the ad, analytics and sound classes write.
 */
package com.talrovik.trackballs;

import static org.junit.Assert.*;

import java.time.Duration;
import java.util.List;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.util.math.MathUtils;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import android.os.Looper;
import android.view.*;

import com.talrovik.trackballs.Managers.*;
import com.talrovik.trackballs.layers.*;

@RunWith(RobolectricTestRunner.class)
public class GameFlowTest {
	private final GameScene game = GameScene.getInstance();
	private final GameManager manager = GameManager.getInstance();
	private ActivityController<BaseActivity> controller;
	private BaseActivity activity;

	@Before
	public void launch() {
		// Static fields outlive each test's activity, so they are reset here; the fixed seed makes
		// code drawing on MathUtils.RANDOM give the same sequence on every run.
		BaseActivity.isAdcolonyAdAvailable = BaseActivity.paused = false;
		MathUtils.RANDOM.setSeed(7);
		controller = Robolectric.buildActivity(BaseActivity.class).setup();
		activity = controller.get();
		advance(0.1);
	}

	private void advance(double seconds) {
		Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	// A finger down and up at camera coordinates.
	private void tap(float x, float y) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// Camera y points up and view y points down, so y is flipped: on a 480-pixel-high view,
		// camera y 40 becomes 440, the inverse of the conversion in Engine.onTouch.
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP })
			view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * view.getWidth() / 800,
					view.getHeight() - y * view.getHeight() / 480, 0));
	}

	private Scene shown() {
		Scene scene = SceneManager.getInstance().getCurrentScene();
		return scene.getChildScene() != null ? scene.getChildScene() : scene;
	}

	private Text text(String text) {
		// Searches only the direct children of the shown scene and returns null when no label
		// matches, which makes press fail with a NullPointerException.
		for (int i = 0; i < shown().getChildCount(); i++)
			if (shown().getChildByIndex(i) instanceof Text t && t.getText().toString().equals(text))
				return t;
		return null;
	}

	private void press(String button) {
		tap(text(button).getX(), text(button).getY());
	}

	// Once the balls stop inside the walls, taps the wanted ball where no other lies.
	private void pick(boolean highlighted) {
		// 8.1 seconds is the point at which ballsMoveThenStopForTheAnswer sees the question shown
		// and the balls touchable.
		advance(8.1);
		assertTrue(game.ballsOnScreen.stream().allMatch(b -> b.getX() > 20 && b.getX() < 790 && b.getY() > 70 && b.getY() < 470));
		for (Sprite ball : game.ballsOnScreen)
			for (int d = 0; d < 25 && "highlighted".equals(ball.getUserData()) == highlighted; d++) {
				float x = ball.getX() + d % 5 * 5 - 10, y = ball.getY() + d / 5 * 5 - 10;
				if (game.ballsOnScreen.stream().filter(b -> b.contains(x, y)).count() == 1) {
					tap(x, y);
					return;
				}
			}
		fail();
	}

	private void failRounds(int rounds) {
		for (int i = 0; i < rounds; i++) {
			press(shown() instanceof LevelFailed ? "RETRY" : "PLAY");
			pick(false);
		}
	}

	private void assertMenuAndReset() {
		assertTrue(shown() instanceof MainMenuScene && manager.getLevel() == 1 && manager.getCurrentScore() == 0);
	}

	private boolean logged(String message) {
		return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(message));
	}

	private double positions() {
		// Folds all positions into one number: a ball at (100, 200) adds 200100, so tests can
		// compare one sum, with a tolerance of 1, to tell moving balls from stopped ones.
		return game.ballsOnScreen.stream().mapToDouble(b -> b.getX() + 1000 * b.getY()).sum();
	}

	@Test
	public void launchShowsMenuWithAnalyticsAndBackFinishes() {
		assertTrue(shown() instanceof MainMenuScene && logged("logEvent TrackBalls") && !logged("onEndSession"));
		activity.onBackPressed();
		controller.pause().stop();
		assertTrue(activity.isFinishing() && logged("onEndSession") && logged("endTimedEvent TrackBalls"));
	}

	@Test
	public void playShowsRoundWithStoredHighScoreInTheNewActivity() {
		press("PLAY");
		UserData.getInstance().setHighScoreForMode1(700);
		controller.pause().stop().destroy();
		// A new activity is built after destroy. assertSame then shows that the game scene took
		// the new activity on reload, while the high score came back from preferences.
		activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
		press("PLAY");
		assertSame(activity, game.activity);
		assertEquals(3, game.ballsOnScreen.size());
		assertEquals(1, game.ballsOnScreen.stream().filter(b -> "highlighted".equals(b.getUserData())).count());
		for (String hud : List.of("1", "5", "0", "700", "TRACK THE HIGHLIGHTED BALL"))
			assertNotNull(hud, text(hud));
	}

	@Test
	public void soundSwitchIsStoredAndMutesTheClick() {
		press("SOUND: ON");
		// The new menu reads OFF from preferences; the next two presses leave sound muted, so the
		// correct pick must play no click.
		activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
		press("SOUND: OFF");
		press("SOUND: ON");
		press("PLAY");
		pick(true);
		assertTrue(UserData.getInstance().isSoundMuted() && shown() == LevelCompleteLayer.getInstance());
		assertFalse(logged("play sfx/click.wav"));
	}

	@Test
	public void ballsMoveThenStopForTheAnswer() {
		press("PLAY");
		double spawn = positions();
		advance(3.1);
		assertTrue(game.highlight.getParent() == null && !game.mainText.isVisible());
		assertNotEquals(spawn, positions(), 1);
		assertEquals(1, game.getTouchAreas().size());
		advance(5);
		assertNotNull(text("FIND THE BALL THAT WAS HIGHLIGHTED?"));
		assertTrue(game.mainText.isVisible() && game.getTouchAreas().containsAll(game.ballsOnScreen));
		double stopped = positions();
		advance(2.5);
		assertEquals(stopped, positions(), 1);
		assertEquals("3", game.life.getText().toString());
	}

	@Test
	public void correctPickShowsLevelCompleteAndNextStartsAFreshRound() {
		press("PLAY");
		int children = game.getChildCount();
		pick(true);
		assertTrue(logged("play sfx/click.wav") && UserData.getInstance().getHighScoreForMode1() == 100);
		assertNotNull(text("LEVEL 1 COMPLETE  SCORE: 100"));
		press("NEXT");
		assertTrue(manager.getLevel() == 2 && manager.getCurrentScore() == 100 && game.getTouchAreas().size() == 1);
		// One more child than on level 1, in step with getTarget going from 3 to 4.
		assertEquals(children + 1, game.getChildCount());
		assertFalse(game.isIgnoreUpdate() || SceneManager.getInstance().mIsLayerShown);
	}

	@Test
	public void wrongBallOrNoAnswerFailsTheLevel() {
		failRounds(1);
		press("RETRY");
		// No tap at all: 13.2 seconds with no answer must fail the level a second time.
		advance(13.2);
		assertTrue(shown() instanceof LevelFailed && activity.FailCount1 == 2);
	}

	@Test
	public void pauseResumeAndMenu() {
		press("PLAY");
		advance(8.1);
		tap(80, 40);
		assertTrue(shown() instanceof PauseLayer && game.isIgnoreUpdate() && game.getTouchAreas().size() == 1);
		press("RESUME");
		advance(0.1);
		assertFalse(game.isIgnoreUpdate() || BaseActivity.paused);
		assertEquals(4, game.getTouchAreas().size());
		manager.nextLevel();
		tap(80, 40);
		press("MENU");
		assertMenuAndReset();
	}

	@Test
	public void backInRoundGoesToMenuUnlessALayerShows() {
		press("PLAY");
		manager.nextLevel();
		tap(80, 40);
		// With the pause layer up, back must not leave the round, since RESUME is pressed next;
		// the second back, with no layer shown, returns to the menu.
		activity.onBackPressed();
		press("RESUME");
		activity.onBackPressed();
		assertMenuAndReset();
	}

	@Test
	public void retryReplaysTheLevelAndMenuResets() {
		press("PLAY");
		pick(true);
		press("NEXT");
		pick(false);
		failRounds(1);
		assertTrue(manager.getLevel() == 2 && text("LEVEL FAILED  SCORE: 100") != null);
		press("MENU");
		assertMenuAndReset();
	}

	@Test
	public void level15IsWonAndMenuResets() {
		press("PLAY");
		// Fourteen passes reach level 15, whose win shows YOU WON with 15 × 100 = 1500.
		for (int level = 1; level < 15; level++) {
			pick(true);
			press("NEXT");
		}
		pick(true);
		assertNotNull(text("YOU WON!  SCORE: 1500"));
		press("MENU");
		assertMenuAndReset();
	}

	@Test
	public void everyFifthFailureShowsAnAd() {
		// Failures 1 to 4 show no ad and the fifth shows RevMob's; once AdColony reports an ad,
		// the next five failures show its video.
		failRounds(4);
		assertTrue(activity.AdsEnabled && !logged("showFullscreen"));
		failRounds(1);
		assertTrue(logged("showFullscreen"));
		activity.onAdColonyAdAvailabilityChange(true, "vzd8d678dac84b47b5a1");
		failRounds(5);
		assertTrue(logged("show vzd8d678dac84b47b5a1"));
	}

	@Test
	public void paidPlayerSeesNoAds() {
		// commit writes at once, so the purchase flag is stored before the first round.
		activity.getSharedPreferences("inApp", 0).edit().putBoolean("isAdsFreeVersionPurchased", true).commit();
		failRounds(5);
		assertFalse(activity.AdsEnabled || logged("showFullscreen") || logged("show vzd8d678dac84b47b5a1"));
	}
}
