/*
 * Runs one round of a ball-tracking game: balls spawn at random points inside invisible walls, one
 * carries a highlight, and after 3 seconds they all get random velocities and the highlight is
 * removed. Five seconds later they stop, become touchable, and a 5-second answer timer starts.
 * Touching the marked ball scores and opens a completion layer, while a wrong touch or the timer
 * running out goes through levelFailed. The timers form a chain, each registering the next from
 * its callback. The pause button unregisters the ball touch areas and check() re-registers them.
 */
package com.talrovik.trackballs;

import android.util.Log;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.talrovik.trackballs.Managers.GameManager;
import com.talrovik.trackballs.Managers.ResourcesManager;
import com.talrovik.trackballs.Managers.SceneManager;
import com.talrovik.trackballs.Managers.UserData;
import com.talrovik.trackballs.dbutil.GameFrameworkPrefInApp;
import com.talrovik.trackballs.layers.LevelCompleteLayer;
import com.talrovik.trackballs.layers.LevelFailed;
import com.talrovik.trackballs.layers.LevelWonLayer;
import com.talrovik.trackballs.layers.PauseLayer;
import com.talrovik.trackballs.music.SoundsAndMusic;
import com.jirbo.adcolony.AdColonyVideoAd;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.shape.Shape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.util.GLState;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.adt.color.Color;
import org.andengine.util.math.MathUtils;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseLinear;

public class GameScene extends BaseScene implements IOnAreaTouchListener {

	// ----------------------------------------
	// VARIABLES
	// ----------------------------------------

	private static final GameScene INSTANCE = new GameScene();

	int lifeLost;

	int delay = 2, smallBallCount;

	IUpdateHandler iUpdate = null;
	Text textScore, mainText;
	// this is the integer to track time
	private int timer = 5;

	public Text levelText, life;
	protected HUD gameHUD;
	protected Text scoreText;

	protected Background gamebg;

	public Sprite background, blankCircle, pause, highlight;

	Random random;

	Font regularfont;
	protected int score = 0;

	protected ParallaxBackground.ParallaxEntity moveParallaxEntity;

	protected PhysicsWorld physicsWorld;
	/**
	 * Parallel lists filled together in createBigBalls, so index n in one matches index n in the
	 * other; the timers walk bodiesOnScreen for motion and ballsOnScreen for touch areas.
	 */
	ArrayList<Sprite> ballsOnScreen;
	ArrayList<Body> bodiesOnScreen;
	int touched, targetReached;
	boolean rightTap;

	private int fromNum, toNum;
	private int mainInt = fromNum;

	// ----------------------------------------
	// METHODS
	// ----------------------------------------

	public static GameScene getInstance() {

		return INSTANCE;
	}

	private void createBackground() {

		// Dithering is switched on in preDraw, so it applies every time the background is drawn.
		background = new Sprite(0, 0,
				ResourcesManager.getInstance().game_background_region, vbom) {
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
		};
		background.setSize(BaseActivity.CAMERA_WIDTH,
				BaseActivity.CAMERA_HEIGHT);
		// With anchor (0,0) the position is the bottom-left corner, so subtracting half the size
		// centers the sprite; when the camera is CAMERA_WIDTH wide the x works out to 0.
		background.setAnchorCenter(0, 0);
		background.setPosition(
				camera.getWidth() / 2 - background.getWidth() / 2,
				camera.getHeight() / 2 - background.getHeight() / 2);
		attachChild(background);
	}

	private void createHUD() {
		gameHUD = new HUD();
		camera.setHUD(gameHUD);
	}

	protected void addToScore(int i) {
		score += i;
		scoreText.setText("Score: " + score);

	}

	private void createPhysics() {

		// Steps 60 times per second with zero gravity, so balls move only by the velocities the
		// timers set.
		physicsWorld = new FixedStepPhysicsWorld(60, new Vector2(0, 0), false);
		registerUpdateHandler(physicsWorld);
		// The listener is attached before any body exists, so the first ball contacts are already
		// reported.
		physicsWorld.setContactListener(CollisionDetection());

	}

	protected int getScore() {
		return score;

	}

	@Override
	public void createScene() {

		// Both lists are rebuilt on every createScene, so bodies from an earlier round are not
		// walked by the new timers.
		ballsOnScreen = new ArrayList<Sprite>();
		bodiesOnScreen = new ArrayList<Body>();
		if (!GameFrameworkPrefInApp
				.getIsAdsFreeVersionPurchased(this.activity)) {
			activity.AdsEnabled = true;
		} else
			activity.AdsEnabled = false;

		// Order matters: createPhysics must run before createWalls and createBigBalls, which need
		// physicsWorld, and createPauseButton before createScoreBoard, which positions the score
		// icon from the pause sprite.
		createBackground();
		createHUD();
		createPhysics();
		createPauseButton();
		createScoreBoard();

		random = new Random();
		createWalls();
		ArrayList<Float> spawnXs = new ArrayList<Float>();
		ArrayList<Float> spawnYs = new ArrayList<Float>();

		int i = 0;
		// Loops until the ball count reaches the target; i counts attempts, not balls, so a
		// skipped point leaves a gap in the tags. The first attempt always succeeds because both
		// lists start empty, so a ball tagged 0 and highlighted always exists.
		while (ballsOnScreen.size() < GameManager.getInstance().getTarget()) {
			float x = MathUtils.random(150.0f,
					BaseActivity.CAMERA_WIDTH - 150.0f);
			float y = MathUtils.random(
					150.0f,
					BaseActivity.CAMERA_HEIGHT - 150.0f);

			// A point is skipped only when its x appears anywhere in spawnXs and its y anywhere in
			// spawnYs, not necessarily as the same pair.
			if (spawnXs != null && !spawnXs.isEmpty() && spawnXs.contains(x)
					&& spawnYs.contains(y)) {

			}

			else {
				spawnXs.add(x);
				spawnYs.add(y);
				createBigBalls(i, x, y);
			}

			i++;
		}

		createMainText();

		// Fires levelFailed 5 seconds after it is registered; only movingTimeTimer registers it,
		// so a correct touch must land within that window.
		final TimerHandler answerTimerHandler = new TimerHandler(5.0f,
				new ITimerCallback() {
					public void onTimePassed(final TimerHandler pTimerHandler) {
						levelFailed();
					}
				}) {

			@Override
			public void onUpdate(float pSecondsElapsed) {
				super.onUpdate(pSecondsElapsed);
				GameScene.this.activity.runOnUiThread(new Runnable() {

					@Override
					public void run() {

						life.setText(""
								+ (timer - (int) getTimerSecondsElapsed()));

					}
				});

			}

		};

		// Registered by trackHighlightedBallTimer, so it fires 3 + 5 = 8 seconds after the scene
		// starts updating.
		final TimerHandler movingTimeTimer = new TimerHandler(5, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {

				GameScene.this.activity.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						mainText.setText("FIND THE BALL THAT WAS HIGHLIGHTED?");
						mainText.setVisible(true);
						mainText.setAnchorCenter(0, 0);
						mainText.setPosition(BaseActivity.CAMERA_WIDTH / 2.0f - mainText.getWidth() / 2,
								mainText.getY());
						// The answer countdown is registered inside the UI-thread runnable, so it
						// starts only once that runnable has run.
						registerUpdateHandler(answerTimerHandler);

					}
				});

				// Balls become touchable only here, so no guess can be made while they are still
				// moving.
				for (Sprite s : ballsOnScreen) {
					registerTouchArea(s);
				}

				for (Body b : bodiesOnScreen) {
					b.setLinearVelocity(0, 0);
				}

			}
		});

		// First link of the chain: 3 seconds to look at the highlighted ball before everything
		// moves.
		TimerHandler trackHighlightedBallTimer = new TimerHandler(3, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				if (bodiesOnScreen != null && !bodiesOnScreen.isEmpty()) {
					for (Body b : bodiesOnScreen) {
						// Each body gets an integer velocity between -5 and 6 on each axis, in
						// physics units per second.
						b.setLinearVelocity(MathUtils.random(-5, 6),
								MathUtils.random(-5, 6));
					}
				}

				// The highlight is detached on the update thread, so it is not removed from the
				// scene graph outside the engine's update pass.
				GameScene.this.activity.runOnUpdateThread(new Runnable() {

					@Override
					public void run() {
						highlight.detachSelf();

					}
				});

				// Hides the opening prompt while the balls move; movingTimeTimer shows it again
				// with new text.
				mainText.setVisible(false);
				registerUpdateHandler(movingTimeTimer);

			}
		});

		registerUpdateHandler(trackHighlightedBallTimer);

	}

	/**
	 * Reached from the answer timer or from a touch on any ball that is not the highlighted one.
	 */
	private void levelFailed() {
		Log.d("TRackBalls", "not highlighted " + ballsOnScreen.size());

		// Removing the touch areas stops any further guesses once the round is lost.
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if (ballsOnScreen != null && !ballsOnScreen.isEmpty()) {
					for (Sprite s : ballsOnScreen) {
						unregisterTouchArea(s);
					}
				}

			}
		});

		// The failure count lives on the activity, so it keeps counting across rounds; an ad is
		// shown on every fifth failure (5, 10, 15 …) unless ad removal was purchased, using the
		// video ad when available and the full-screen ad otherwise.
		activity.FailCount1++;
		if (!GameFrameworkPrefInApp
				.getIsAdsFreeVersionPurchased(activity)) {
			Log.d("TRackBalls", "not highlighted removeads purchased "
					+ ballsOnScreen.size());

			if (activity.FailCount1 % 5 == 0) {
				if ((BaseActivity.isAdcolonyAdAvailable)) {
					Log.d("TRackBalls",
							"not highlighted adcolony available");
					final AdColonyVideoAd ad1 = new AdColonyVideoAd(
							"vzd8d678dac84b47b5a1").withListener(activity);
					ad1.show();

				}

				else {

					activity.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							activity.revmob.showFullscreen(activity);

						}
					});

				}

			}

		}

		// The current score is saved as the high score before leaving, as in the success path.
		if (GameManager.getInstance().getCurrentScore() > UserData
				.getInstance().getHighScoreForMode1()) {
			UserData.getInstance().setHighScoreForMode1(
					GameManager.getInstance().getCurrentScore());
		}
		// Ignoring updates stops onManagedUpdate for this scene, which halts the registered
		// timers, the physics world and check() while the layer is shown.
		setIgnoreUpdate(true);
		SceneManager.getInstance().showGameLayer(new LevelFailed(), false,
				true, true);

	}

	private void createMainText() {

		// The capacity of 100 characters lets the later, longer prompt replace this text without
		// overflowing its buffer.
		mainText = new Text(BaseActivity.CAMERA_WIDTH / 2.0f,
				BaseActivity.CAMERA_HEIGHT / 2.0f,
				resourcesManager.helptitlefont,
				"TRACK THE HIGHLIGHTED BALL", 100,
				resourcesManager.vbom);
		mainText.setAnchorCenter(0, 0);
		mainText.setPosition(BaseActivity.CAMERA_WIDTH / 2.0f - mainText.getWidth()/2,
				BaseActivity.CAMERA_HEIGHT / 2.0f - mainText.getHeight() / 2);
		mainText.setTextOptions(new TextOptions(HorizontalAlign.CENTER));
		attachChild(mainText);

	}


	/**
	 * Runs each frame from onManagedUpdate; when the static paused flag is set it re-registers the
	 * ball touch areas that the pause button removed, then clears the flag so this happens once
	 * per resume.
	 */
	private void check() {
		if (BaseActivity.paused) {
			if (ballsOnScreen != null && !ballsOnScreen.isEmpty()) {
				for (Sprite s : ballsOnScreen) {
					registerTouchArea(s);
				}
			}

			BaseActivity.paused = false;
		}
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		check();
	}

	/**
	 * Builds four invisible static boxes around the play area; each uses alpha 0, so they collide
	 * but are not seen.
	 */
	private void createWalls() {
		Shape ground = new Rectangle(10, BaseActivity.CAMERA_HEIGHT - 10,
				BaseActivity.CAMERA_WIDTH - 10, 10,
				activity.getVertexBufferObjectManager());
		ground.setColor(new Color(0f, 0f, 0f, 0.0f));
		ground.setAnchorCenter(0, 0);
		this.attachChild(ground);
		// Walls use category 5 and mask 6 while balls use category 6 and mask 5, so each passes
		// the other's mask and balls bounce off the walls.
		FixtureDef GFDef = PhysicsFactory.createFixtureDef(0, 0, 0, false,
				(short) 5, (short) 6, (short) 1);
		Body GB = PhysicsFactory.createBoxBody(this.physicsWorld, ground,
				BodyDef.BodyType.StaticBody, GFDef);
		// These labels only need to be non-null; the contact listener calls toString on every
		// body's user data and reacts only to "BIG".
		GB.setUserData("GROUND");

		Shape roof = new Rectangle(10, 60, BaseActivity.CAMERA_WIDTH - 20, 10,
				activity.getVertexBufferObjectManager());
		roof.setColor(new Color(0f, 0f, 0f, 0.0f));
		roof.setAnchorCenter(0, 0);
		this.attachChild(roof);

		FixtureDef RFDef = PhysicsFactory.createFixtureDef(0, 0, 0, false,
				(short) 5, (short) 6, (short) 1);
		Body RB = PhysicsFactory.createBoxBody(this.physicsWorld, roof,
				BodyDef.BodyType.StaticBody, RFDef);
		RB.setUserData("ROOF");

		Shape LeftWall = new Rectangle(10, 60, 10, BaseActivity.CAMERA_HEIGHT
				- 80, activity.getVertexBufferObjectManager());
		LeftWall.setColor(new Color(0f, 0f, 0f, 0.0f));
		LeftWall.setAnchorCenter(0, 0);
		this.attachChild(LeftWall);

		FixtureDef LBFDef = PhysicsFactory.createFixtureDef(0, 0, 0, false,
				(short) 5, (short) 6, (short) 1);
		Body LB = PhysicsFactory.createBoxBody(this.physicsWorld, LeftWall,
				BodyDef.BodyType.StaticBody, LBFDef);
		LB.setUserData("ROOF");

		Shape RightWall = new Rectangle(BaseActivity.CAMERA_WIDTH - 10, 60, 10,
				BaseActivity.CAMERA_HEIGHT - 10,
				activity.getVertexBufferObjectManager());
		RightWall.setColor(new Color(0f, 0f, 0f, 0.0f));
		RightWall.setAnchorCenter(0, 0);
		this.attachChild(RightWall);

		FixtureDef RBFDef = PhysicsFactory.createFixtureDef(0, 0, 0, false,
				(short) 5, (short) 6, (short) 1);
		Body RBT = PhysicsFactory.createBoxBody(this.physicsWorld, RightWall,
				BodyDef.BodyType.StaticBody, RBFDef);
		RBT.setUserData("ROOF");

	}

	public void createBigBalls(int i, float positionX, float positionY) {

		Sprite ball = new Sprite(positionX, positionY,
				resourcesManager.blankCircleTextureRegion, ResourcesManager
						.getInstance().activity.getVertexBufferObjectManager());

		ball.setSize(resourcesManager.scalingFactorX * 40,
				resourcesManager.scalingFactorX * 40);
		attachChild(ball);
		// Density 0.5, full elasticity and zero friction, so bounces keep the ball's speed.
		final FixtureDef ballDef = PhysicsFactory.createFixtureDef(.5f, 1, 0,
				false, (short) 6, (short) 5, (short) -1);
		final Body bigBallBody = PhysicsFactory.createCircleBody(physicsWorld,
				ball, BodyDef.BodyType.DynamicBody, ballDef);
		// The connector copies the body's position to the sprite each step but not its rotation.
		physicsWorld.registerPhysicsConnector(new PhysicsConnector(ball,
				bigBallBody, true, false));
		bigBallBody.setUserData("BIG");
		Log.d("createBigBalls", "integer w " + i);
		// The tag records the spawn attempt number, not the index in ballsOnScreen.
		ball.setTag(i);

		// the first ball is the one to track
		if (i == 0) {
			// This string is what onAreaTouched compares, ignoring case, to decide whether a touch
			// is a correct pick.
			ball.setUserData("highlighted");
			// Kept in a field so trackHighlightedBallTimer can detach it later; as a child of the
			// ball it moves with it.
			highlight = new Sprite(0, 0,
					resourcesManager.highlightTextureRegion,
					resourcesManager.vbom);
			highlight.setSize(resourcesManager.scalingFactorX * 40,
					resourcesManager.scalingFactorX * 40);
			highlight.setAnchorCenter(0, 0);
			ball.attachChild(highlight);

		} else
			ball.setUserData("other");

		// Set again on every call, but always to this scene, so the last call decides nothing new.
		setOnAreaTouchListener(this);
		ballsOnScreen.add(ball);
		bodiesOnScreen.add(bigBallBody);
		Log.d("Track Balls", "ballsOnScreen " + ballsOnScreen.size());

	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// Only the down action counts, so the move and up events of the same touch do not count as
		// extra guesses.
		if (pSceneTouchEvent.isActionDown()) {

			Sprite touchedBall = (Sprite) pTouchArea;

			if (touchedBall.getUserData().toString()
					.equalsIgnoreCase("highlighted")) {

				Log.d("TRackBalls", "highlighted " + ballsOnScreen.size());

				GameManager.getInstance().incrementScore(100);
				if (!UserData.getInstance().isSoundMuted())
					SoundsAndMusic.mrightclick.play();

				if (GameManager.getInstance().getCurrentScore() > UserData
						.getInstance().getHighScoreForMode1()) {
					UserData.getInstance().setHighScoreForMode1(
							GameManager.getInstance().getCurrentScore());
				}

				// Freezes the scene so the answer timer cannot also fire levelFailed after a
				// correct pick.
				setIgnoreUpdate(true);

				if (GameManager.getInstance().getLevel() % 5 == 0
						&& !GameFrameworkPrefInApp
								.getIsAdsFreeVersionPurchased(activity)) {
					activity.runOnUiThread(new Runnable() {

						@Override
						public void run() {

						}
					});
				}

				// Level 15 ends the game with the won layer; any other level goes to the
				// level-complete layer.
				if (GameManager.getInstance().getLevel() == 15)
					SceneManager.getInstance().showGameLayer(
							LevelWonLayer.getInstance(), false, true, true);
				else
					SceneManager.getInstance().showGameLayer(
							LevelCompleteLayer.getInstance(), false, true, true);

			} else {

				levelFailed();
			}
		}
		return false;
	}

	public void createPauseButton() {

		pause = new Sprite(0, 0,
				ResourcesManager.getInstance().pauseButtonTextureRegion,
				ResourcesManager.getInstance().activity
						.getVertexBufferObjectManager()) {
			// Reacts to any touch action on the button, not only the down event, and returns true
			// for each of them.
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (GameManager.getInstance().getCurrentScore() > UserData
						.getInstance().getHighScoreForMode1()) {
					UserData.getInstance().setHighScoreForMode1(
							GameManager.getInstance().getCurrentScore());
				}

				// The scene is frozen and the ball touch areas are removed while the pause layer
				// is shown; check() restores the touch areas once updates resume and the paused
				// flag is set.
				SceneManager.getInstance().getCurrentScene()
						.setIgnoreUpdate(true);

				if (ballsOnScreen != null && !ballsOnScreen.isEmpty()) {
					for (Sprite s : ballsOnScreen) {
						unregisterTouchArea(s);
					}

				}
				SceneManager.getInstance()
						.showGameLayer(new PauseLayer(), false, true, true);
				return true;
			}
		};
		pause.setSize(30 * ResourcesManager.getInstance().scalingFactorX,
				30 * ResourcesManager.getInstance().scalingFactorX);

		// Fixed at (80, 40), which the score icon in createScoreBoard uses as its reference.
		pause.setPosition(80, 40);
		registerTouchArea(pause);
		attachChild(pause);
	}

	private void createScoreBoard() {

		final Sprite targetSprite = new Sprite(0, 0,
				ResourcesManager.getInstance().target_icon_region,
				resourcesManager.vbom);
		targetSprite.setSize(40, 40);
		// Places the level icon so it ends at four fifths of the camera width; on a camera 800
		// wide that is 640 - 40 = 600.
		targetSprite.setPosition(camera.getWidth() / 5 * 4 - targetSprite.getWidth(),
				40);
		attachChild(targetSprite);

		// The text "0123456789" sets a capacity of ten characters, so later values can be up to
		// ten characters long.
		levelText = new Text(targetSprite.getX() + targetSprite.getWidthScaled()+ 5,40,
				ResourcesManager.getInstance().scoreFont, "0123456789",
				ResourcesManager.getInstance().activity
                        .getVertexBufferObjectManager());
		levelText.setText(String.valueOf(GameManager.getInstance().getLevel()));


		final Sprite lifeSprite = new Sprite(0, 0,
				ResourcesManager.getInstance().life_icon_region,
				resourcesManager.vbom);
		lifeSprite.setSize(40, 40);
		// The timer icon sits two icon widths from the right edge, e.g. 800 - 80 = 720.
		lifeSprite.setPosition(camera.getWidth() - lifeSprite.getWidth()* 2,
				40);
		attachChild(lifeSprite);

		life = new Text(lifeSprite.getX() + lifeSprite.getWidthScaled()+ 5,
				40, ResourcesManager.getInstance().scoreFont, "0123456789",
				ResourcesManager.getInstance().activity
                        .getVertexBufferObjectManager());
		life.setText("" + timer);

		Sprite scoreSprite = new Sprite(0, 0,
				ResourcesManager.getInstance().score_icon_region,
				resourcesManager.vbom);

		scoreSprite.setSize(40, 40);
		// Depends on createPauseButton having run first, or pause would be null here.
		scoreSprite.setPosition(pause.getX() + pause.getWidthScaled() + 5, 40);

		textScore = new Text(scoreSprite.getX() + scoreSprite.getWidthScaled() + 5,40,
				ResourcesManager.getInstance().scoreFont, "0123456789",
				ResourcesManager
						.getInstance().activity
						.getVertexBufferObjectManager());

		textScore.setText(String.valueOf(GameManager.getInstance()
				.getCurrentScore()));


		Sprite highscoreSprite = new Sprite(0, 0,
				ResourcesManager.getInstance().highscore_icon_region,
				resourcesManager.vbom);
		highscoreSprite.setSize(40, 40);
		highscoreSprite.setPosition(BaseActivity.CAMERA_WIDTH / 5.0f * 2.0f, 40);

		// Sized to the high score's digit count at creation and never updated in this scene.
		Text highScore = new Text(highscoreSprite.getX() + highscoreSprite.getWidthScaled(),
				40, ResourcesManager.getInstance().scoreFont,
				String.valueOf(UserData.getInstance().getHighScoreForMode1()),
				ResourcesManager
						.getInstance().activity
						.getVertexBufferObjectManager());

		attachChild(levelText);
		attachChild(highScore);
		attachChild(highscoreSprite);
		attachChild(scoreSprite);
		attachChild(textScore);
		attachChild(life);
	}

	@Override
	public void onBackKeyPressed() {
		// Back is ignored while an overlay layer is shown; otherwise the game state is reset
		// before returning to the menu.
		if (!SceneManager.getInstance().mIsLayerShown) {
			GameManager.getInstance().resetGame();
			SceneManager.getInstance().loadMenuScene(engine);

		}
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_GAME;
	}

	@Override
	public void disposeScene() {
		// The HUD set in createHUD is removed so it does not remain on the shared camera after
		// this scene is gone.
		camera.setHUD(null);// remove the hud
		this.detachSelf();
	}

	ContactListener CollisionDetection() {

		return new ContactListener() {

			public void preSolve(Contact contact, Manifold oldManifold) {
			}

			public void postSolve(Contact contact, ContactImpulse impulse) {
			}

			public void endContact(Contact contact) {

			}

			public void beginContact(Contact contact) {

				Fixture x1 = contact.getFixtureA();
				Fixture x2 = contact.getFixtureB();

				// Only contacts where both bodies carry the "BIG" label change the timer; contacts
				// with walls are ignored.
				if (x1.getBody().getUserData().toString().equals("BIG")
						&& x2.getBody().getUserData().toString().equals("BIG")) {

					// The check allows one step below zero: at 0 it drops to -1, after which
					// contacts no longer change it.
					if (timer >= 0) {
						timer--;
						life.setText("" + timer);
						// Body positions are multiplied by 32 to go from physics units back to
						// scene coordinates for the label.
						createLifeLostText(x1.getBody().getPosition().x * 32
								, x1.getBody().getPosition().y *32
								, "-Life", Color.RED);

					}
				}

			}

		};
	}

	private void createLifeLostText(float x, float y, String string,
			Color color) {

		final Text lifeLostText = new Text(0, 0, resourcesManager.font, string,
				activity.getVertexBufferObjectManager());
		lifeLostText.setColor(color);
		lifeLostText.setSize(60 * ResourcesManager.getInstance().scalingFactorX,
				60 * ResourcesManager.getInstance().scalingFactorX);

		lifeLostText.setPosition(x, y);

		// Moves the label 100 units along y, from y to y - 100, over one second at constant speed.
		final IEntityModifier moveUp = new MoveYModifier(1, y, y - 100,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					public void onModifierFinished(
							IModifier<IEntity> pModifier, final IEntity pItem) {

						// Detaching is deferred to the update thread, so the text is not removed
						// during the modifier callback that runs inside its own update.
						activity.runOnUpdateThread(new Runnable() {
							@Override
							public void run() {
								pItem.detachSelf();

							}
						});
					}

				}, EaseLinear.getInstance());

		lifeLostText.registerEntityModifier(moveUp);

		attachChild(lifeLostText);

	}
}
