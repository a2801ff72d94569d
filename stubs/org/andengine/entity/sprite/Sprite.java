// Stand-in for AndEngine's Sprite.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends org.andengine.entity.shape.Shape {
	public Sprite(float x, float y, TextureRegion region, VertexBufferObjectManager vbom) {
		// Size is zero here, while AndEngine's Sprite takes it from the texture region.
		super(x, y, 0, 0);
	}
}
