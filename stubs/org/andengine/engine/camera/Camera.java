// Stand-in for AndEngine's Camera.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;

public class Camera {
	private final float width, height;

	/**
	 * Drops x and y, which AndEngine's Camera keeps.
	 */
	public Camera(float x, float y, float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float getWidth() { return width; }
	public float getHeight() { return height; }
	public void setHUD(HUD hud) {}
}
