// Stand-in for AndEngine's TouchEvent.
package org.andengine.input.touch;

/**
 * Holds one fixed position and action set by a public constructor; only the down action can be
 * queried.
 */
public class TouchEvent {
	private final float x, y;
	private final int action;

	public TouchEvent(float x, float y, int action) {
		this.x = x;
		this.y = y;
		this.action = action;
	}

	public float getX() { return x; }
	public float getY() { return y; }
	public boolean isActionDown() { return action == android.view.MotionEvent.ACTION_DOWN; }
}
