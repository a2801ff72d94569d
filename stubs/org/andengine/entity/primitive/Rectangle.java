// Stand-in for AndEngine's Rectangle.
package org.andengine.entity.primitive;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Rectangle extends org.andengine.entity.shape.Shape {
	/**
	 * The manager is ignored here, while AndEngine's Rectangle builds its vertex buffer with it.
	 */
	public Rectangle(float x, float y, float width, float height, VertexBufferObjectManager vbom) {
		super(x, y, width, height);
	}
}
