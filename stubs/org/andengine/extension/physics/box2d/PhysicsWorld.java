// Stand-in for AndEngine's PhysicsWorld: it steps a real Box2D World.
package org.andengine.extension.physics.box2d;

import java.util.ArrayList;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.*;

public class PhysicsWorld implements org.andengine.engine.handler.IUpdateHandler {
	public static final float PIXEL_TO_METER_RATIO_DEFAULT = 32;

	private final World world;
	private final float step;
	private float unstepped;
	private final ArrayList<PhysicsConnector> connectors = new ArrayList<>();

	PhysicsWorld(int stepsPerSecond, Vector2 gravity, boolean allowSleep) {
		world = new World(gravity, allowSleep);
		step = 1f / stepsPerSecond;
	}

	public Body createBody(BodyDef def) { return world.createBody(def); }
	public void setContactListener(ContactListener listener) { world.setContactListener(listener); }
	public void registerPhysicsConnector(PhysicsConnector connector) { connectors.add(connector); }

	@Override
	public void onUpdate(float pSecondsElapsed) {
		// Steps in fixed slices of 1/stepsPerSecond and carries the remainder, while AndEngine's
		// base PhysicsWorld steps by the elapsed time itself.
		for (unstepped += pSecondsElapsed; unstepped >= step; unstepped -= step)
			world.step(step, 8, 3);
		connectors.forEach(PhysicsConnector::onUpdate);
	}
}
