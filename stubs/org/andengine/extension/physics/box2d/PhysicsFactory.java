// Stand-in for AndEngine's PhysicsFactory.
package org.andengine.extension.physics.box2d;

import org.andengine.entity.shape.Shape;

import com.badlogic.gdx.physics.box2d.*;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

/**
 * Builds Box2D bodies centred on a shape's scene centre, turning pixel sizes into metres with the
 * default ratio only, since no method here takes a ratio argument as AndEngine's overloads do.
 */
public class PhysicsFactory {
	private static final float RATIO = PhysicsWorld.PIXEL_TO_METER_RATIO_DEFAULT;

	public static FixtureDef createFixtureDef(float density, float elasticity, float friction, boolean sensor,
			short categoryBits, short maskBits, short groupIndex) {
		FixtureDef def = new FixtureDef();
		def.density = density;
		def.restitution = elasticity;
		def.friction = friction;
		def.isSensor = sensor;
		def.filter.categoryBits = categoryBits;
		def.filter.maskBits = maskBits;
		def.filter.groupIndex = groupIndex;
		return def;
	}

	public static Body createBoxBody(PhysicsWorld world, Shape shape, BodyType type, FixtureDef def) {
		PolygonShape box = new PolygonShape();
		box.setAsBox(shape.getWidth() / 2 / RATIO, shape.getHeight() / 2 / RATIO);
		return createBody(world, shape, type, def, box);
	}

	public static Body createCircleBody(PhysicsWorld world, Shape shape, BodyType type, FixtureDef def) {
		CircleShape circle = new CircleShape();
		circle.setRadius(shape.getWidth() / 2 / RATIO);
		return createBody(world, shape, type, def, circle);
	}

	private static Body createBody(PhysicsWorld world, Shape shape, BodyType type, FixtureDef def,
			com.badlogic.gdx.physics.box2d.Shape bodyShape) {
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = type;
		float[] center = shape.getSceneCenterCoordinates();
		bodyDef.position.set(center[0] / RATIO, center[1] / RATIO);
		Body body = world.createBody(bodyDef);
		def.shape = bodyShape;
		body.createFixture(def);
		bodyShape.dispose();
		return body;
	}
}
