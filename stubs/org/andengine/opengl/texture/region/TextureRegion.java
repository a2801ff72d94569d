// Stand-in for AndEngine's TextureRegion.
package org.andengine.opengl.texture.region;

/**
 * Only checks that the asset opens; no texture is loaded, unlike AndEngine's regions cut from a
 * texture.
 */
public class TextureRegion {
	public TextureRegion(android.content.Context context, String path) throws java.io.IOException {
		context.getAssets().open(path).close();
	}
}
