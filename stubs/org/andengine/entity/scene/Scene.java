// Stand-in for AndEngine's Scene.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.input.touch.TouchEvent;

public class Scene extends org.andengine.entity.Entity {
	private final ArrayList<ITouchArea> touchAreas = new ArrayList<>();
	private IOnAreaTouchListener listener;
	private Scene childScene;
	private boolean childSceneModalTouch;

	public ArrayList<ITouchArea> getTouchAreas() { return touchAreas; }
	public void registerTouchArea(ITouchArea area) { touchAreas.add(area); }
	public void unregisterTouchArea(ITouchArea area) { touchAreas.remove(area); }
	public void clearTouchAreas() { touchAreas.clear(); }
	public void setOnAreaTouchListener(IOnAreaTouchListener listener) { this.listener = listener; }
	public Scene getChildScene() { return childScene; }
	public void clearChildScene() { childScene = null; }

	/**
	 * modalDraw and modalUpdate are ignored, while in AndEngine they stop the parent scene drawing
	 * and updating beneath the child.
	 */
	public void setChildScene(Scene childScene, boolean modalDraw, boolean modalUpdate, boolean modalTouch) {
		this.childScene = childScene;
		childSceneModalTouch = modalTouch;
	}

	// The child scene, then touch areas under the point, last registered first, and the listener.
	public boolean onSceneTouchEvent(TouchEvent event) {
		if (childScene != null && (childScene.onSceneTouchEvent(event) || childSceneModalTouch))
			return true;
		ArrayList<ITouchArea> areas = new ArrayList<>(touchAreas);
		for (int i = areas.size() - 1; i >= 0; i--) {
			ITouchArea area = areas.get(i);
			float[] local = area.convertSceneCoordinatesToLocalCoordinates(event.getX(), event.getY());
			if (area.contains(event.getX(), event.getY()) && (area.onAreaTouched(event, local[0], local[1])
					|| listener != null && listener.onAreaTouched(event, area, local[0], local[1])))
				return true;
		}
		return false;
	}
}
