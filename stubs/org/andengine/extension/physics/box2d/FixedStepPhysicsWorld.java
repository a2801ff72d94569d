// Stand-in for AndEngine's FixedStepPhysicsWorld.
package org.andengine.extension.physics.box2d;

/**
 * Passes all three arguments unchanged to PhysicsWorld.
 */
public class FixedStepPhysicsWorld extends PhysicsWorld {
	public FixedStepPhysicsWorld(int stepsPerSecond, com.badlogic.gdx.math.Vector2 gravity, boolean allowSleep) {
		super(stepsPerSecond, gravity, allowSleep);
	}
}
