// Stand-in for AndEngine's PhysicsConnector. Nothing rotates here.
package org.andengine.extension.physics.box2d;

import org.andengine.entity.shape.Shape;

import com.badlogic.gdx.physics.box2d.Body;

public class PhysicsConnector {
	private final Shape shape;
	private final Body body;
	private final boolean updatePosition;

	/**
	 * updateRotation is ignored, while AndEngine's connector also copies the body angle to the
	 * shape's rotation.
	 */
	public PhysicsConnector(Shape shape, Body body, boolean updatePosition, boolean updateRotation) {
		this.shape = shape;
		this.body = body;
		this.updatePosition = updatePosition;
	}

	void onUpdate() {
		if (updatePosition)
			shape.setPosition(body.getPosition().x * PhysicsWorld.PIXEL_TO_METER_RATIO_DEFAULT,
					body.getPosition().y * PhysicsWorld.PIXEL_TO_METER_RATIO_DEFAULT);
	}
}
