// Stand-in for AndEngine's Shape.
package org.andengine.entity.shape;

import org.andengine.engine.camera.Camera;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

public abstract class Shape extends org.andengine.entity.Entity implements org.andengine.entity.scene.ITouchArea {
	public Shape(float x, float y, float width, float height) { super(x, y, width, height); }
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) { return false; }
	/**
	 * Empty here, while AndEngine's Shape sets up blending before drawing.
	 */
	protected void preDraw(GLState pGLState, Camera pCamera) {}
}
