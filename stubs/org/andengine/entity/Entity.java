// Stand-in for AndEngine's Entity (GLES2-AnchorCenter). It draws nothing.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.adt.color.Color;

public class Entity implements IEntity {
	private float x, y, width, height, anchorX = 0.5f, anchorY = 0.5f;
	private boolean visible = true, ignoreUpdate;
	private Object userData;
	private Entity parent;
	private final ArrayList<Entity> children = new ArrayList<>();
	private final ArrayList<IUpdateHandler> handlers = new ArrayList<>();
	private final ArrayList<IEntityModifier> modifiers = new ArrayList<>();

	public Entity() {}

	public Entity(float x, float y, float width, float height) {
		setPosition(x, y);
		setSize(width, height);
	}

	public float getX() { return x; }
	public float getY() { return y; }
	public void setY(float y) { this.y = y; }
	public void setPosition(float x, float y) { this.x = x; this.y = y; }
	public float getWidth() { return width; }
	public float getHeight() { return height; }
	public float getWidthScaled() { return width; }
	public void setSize(float width, float height) { this.width = width; this.height = height; }
	public void setAnchorCenter(float x, float y) { anchorX = x; anchorY = y; }
	public boolean isVisible() { return visible; }
	public void setVisible(boolean visible) { this.visible = visible; }
	/**
	 * setTag and setColor drop their values; AndEngine's Entity stores both.
	 */
	public void setTag(int tag) {}
	public Object getUserData() { return userData; }
	public void setUserData(Object userData) { this.userData = userData; }
	public void setColor(Color color) {}
	public Entity getParent() { return parent; }
	public int getChildCount() { return children.size(); }
	public Entity getChildByIndex(int index) { return children.get(index); }
	public void registerUpdateHandler(IUpdateHandler handler) { handlers.add(handler); }
	public void clearUpdateHandlers() { handlers.clear(); }
	public void registerEntityModifier(IEntityModifier modifier) { modifiers.add(modifier); }
	public boolean isIgnoreUpdate() { return ignoreUpdate; }
	public void setIgnoreUpdate(boolean ignoreUpdate) { this.ignoreUpdate = ignoreUpdate; }

	/**
	 * AndEngine throws IllegalStateException when the child already has a parent; this stub
	 * detaches it first.
	 */
	public void attachChild(Entity child) {
		child.detachSelf();
		child.parent = this;
		children.add(child);
	}

	public boolean detachSelf() {
		if (parent == null)
			return false;
		parent.children.remove(this);
		parent = null;
		return true;
	}

	public void detachChildren() {
		children.forEach(child -> child.parent = null);
		children.clear();
	}

	public void onUpdate(float pSecondsElapsed) {
		if (!ignoreUpdate)
			onManagedUpdate(pSecondsElapsed);
	}

	// Over copies, so that they may register more.
	protected void onManagedUpdate(float pSecondsElapsed) {
		// Finished modifiers stay registered here; AndEngine removes them once they finish.
		new ArrayList<>(modifiers).forEach(m -> m.onUpdate(pSecondsElapsed, this));
		new ArrayList<>(handlers).forEach(h -> h.onUpdate(pSecondsElapsed));
		new ArrayList<>(children).forEach(c -> c.onUpdate(pSecondsElapsed));
	}

	// Relative to the lower-left corner.
	public float[] convertSceneCoordinatesToLocalCoordinates(float x, float y) {
		// Uses positions and anchors only; AndEngine also applies rotation and scale.
		for (Entity e = this; e != null; e = e.parent) {
			x -= e.x - e.width * e.anchorX;
			y -= e.y - e.height * e.anchorY;
		}
		return new float[] { x, y };
	}

	public float[] getSceneCenterCoordinates() {
		float[] origin = convertSceneCoordinatesToLocalCoordinates(0, 0);
		return new float[] { width / 2 - origin[0], height / 2 - origin[1] };
	}

	public boolean contains(float x, float y) {
		float[] local = convertSceneCoordinatesToLocalCoordinates(x, y);
		return local[0] >= 0 && local[0] <= width && local[1] >= 0 && local[1] <= height;
	}
}
