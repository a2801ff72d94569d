/*
 * Holds, in one shared instance, the engine, activity, camera, vertex buffer manager, textures and
 * fonts that scenes and layers read from its public fields. load must run before any scene or
 * layer is built, since BaseScene.load, SceneManager.addButton and the BaseLayer constructor read
 * these fields.
 */
package com.talrovik.trackballs.Managers;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import android.graphics.Typeface;

import com.talrovik.trackballs.BaseActivity;

public class ResourcesManager {

	private static final ResourcesManager INSTANCE = new ResourcesManager();

	public Engine engine;
	public BaseActivity activity;
	public Camera camera;
	public VertexBufferObjectManager vbom;

	public TextureRegion game_background_region, blankCircleTextureRegion, highlightTextureRegion,
			pauseButtonTextureRegion, target_icon_region, life_icon_region, score_icon_region, highscore_icon_region;

	public Font scoreFont, helptitlefont, font;

	public float scalingFactorX;

	public static ResourcesManager getInstance() { return INSTANCE; }

	public void load(Engine engine, BaseActivity activity) throws IOException {
		this.engine = engine;
		this.activity = activity;
		camera = engine.getCamera();
		vbom = activity.getVertexBufferObjectManager();
		// Real screen width over camera width, in float: a 1280-pixel screen gives 1280 / 800 =
		// 1.6, where integer division would give 1.
		scalingFactorX = activity.getResources().getDisplayMetrics().widthPixels / (float) BaseActivity.CAMERA_WIDTH;
		game_background_region = region("background");
		blankCircleTextureRegion = region("ball");
		highlightTextureRegion = region("highlight");
		pauseButtonTextureRegion = region("pause");
		target_icon_region = region("target");
		life_icon_region = region("life");
		score_icon_region = region("score");
		highscore_icon_region = region("highscore");
		scoreFont = new Font(Typeface.DEFAULT_BOLD, 24);
		helptitlefont = new Font(Typeface.DEFAULT_BOLD, 32);
		font = new Font(Typeface.DEFAULT_BOLD, 28);
	}

	private TextureRegion region(String name) throws IOException {
		// Each region comes from gfx/<name>.png; a failing load throws IOException out of load and
		// onCreateResources.
		return new TextureRegion(activity, "gfx/" + name + ".png");
	}
}
